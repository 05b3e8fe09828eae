/*
 * Pairs an id with a type name so the two can travel in an Android Parcel; writeToParcel sends the
 * id and then typeName, and the Parcel constructor behind CREATOR must read them in that order.
 */
package com.drametor.edutohomeapp.bean.work;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherTypeBean implements Parcelable {

    /**
     * id : 5
     * typeName : 初中教师
     */

    private int id;
    private String typeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.typeName);
    }

    /**
     * Leaves id at 0 and typeName null until the setters run.
     */
    public TeacherTypeBean() {
    }

    /**
     * Reading typeName before id would misread the int and the string, so this order must mirror
     * writeToParcel.
     */
    protected TeacherTypeBean(Parcel in) {
        this.id = in.readInt();
        this.typeName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TeacherTypeBean> CREATOR = new Creator<TeacherTypeBean>() {
        @Override
        public TeacherTypeBean createFromParcel(Parcel source) {
            return new TeacherTypeBean(source);
        }

        @Override
        public TeacherTypeBean[] newArray(int size) {
            return new TeacherTypeBean[size];
        }
    };
}
