/*
 * Pairs a SchoolBean with a ClassBean and writes both to a Parcel and back, so the pair can travel
 * between Android components as one object.
 */
package com.drametor.edutohomeapp.bean.child;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassEntity implements Parcelable {
     private SchoolBean school;
    private ClassBean aClass;

    public SchoolBean getSchool() {
        return school;
    }

    public void setSchool(SchoolBean school) {
        this.school = school;
    }

    public ClassBean getaClass() {
        return aClass;
    }

    public void setaClass(ClassBean aClass) {
        this.aClass = aClass;
    }

    public ClassEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // School is written before the class and read back in the same order. Either may be null,
        // since writeParcelable and readParcelable carry a null marker.
        dest.writeParcelable(this.school, flags);
        dest.writeParcelable(this.aClass, flags);
    }

    /**
     * Protected, so instances are rebuilt from a Parcel through CREATOR or a subclass.
     */
    protected ClassEntity(Parcel in) {
        this.school = in.readParcelable(SchoolBean.class.getClassLoader());
        this.aClass = in.readParcelable(ClassBean.class.getClassLoader());
    }

    public static final Creator<ClassEntity> CREATOR = new Creator<ClassEntity>() {
        @Override
        public ClassEntity createFromParcel(Parcel source) {
            return new ClassEntity(source);
        }

        @Override
        public ClassEntity[] newArray(int size) {
            return new ClassEntity[size];
        }
    };
}
