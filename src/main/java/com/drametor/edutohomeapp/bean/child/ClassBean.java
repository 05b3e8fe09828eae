/*
 * Wraps a single class name so it can be parcelled between components. The string is the only
 * value written by writeToParcel and the only one read by the protected constructor that CREATOR
 * calls.
 */
package com.drametor.edutohomeapp.bean.child;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable in-school class.
 */
public class ClassBean implements Parcelable {
    private String className;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public ClassBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
    }

    /**
     * With one string on each side there is no ordering risk yet. A second field must be added to
     * both methods in the same position.
     */
    protected ClassBean(Parcel in) {
        this.className = in.readString();
    }

    public static final Creator<ClassBean> CREATOR = new Creator<ClassBean>() {
        @Override
        public ClassBean createFromParcel(Parcel source) {
            return new ClassBean(source);
        }

        @Override
        public ClassBean[] newArray(int size) {
            return new ClassBean[size];
        }
    };
}
