/*
 * Holds one class record and carries it between Android components through a Parcel. The fields
 * are written and read back in one fixed order, id, name, number, type, and the two sides must
 * stay in step.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable class record: id, name, class number and class type.
 */
public class AClassBean implements Parcelable {
    private int id;
    private String className;
    private String classNum;
    private int classType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassNum() {
        return classNum;
    }

    public void setClassNum(String classNum) {
        this.classNum = classNum;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public AClassBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.className);
        dest.writeString(this.classNum);
        dest.writeInt(this.classType);
    }

    /**
     * Rebuilds the record from a Parcel written by writeToParcel, so the reads must mirror that
     * write order exactly.
     */
    protected AClassBean(Parcel in) {
        this.id = in.readInt();
        this.className = in.readString();
        this.classNum = in.readString();
        this.classType = in.readInt();
    }

    public static final Creator<AClassBean> CREATOR = new Creator<AClassBean>() {
        @Override
        public AClassBean createFromParcel(Parcel source) {
            return new AClassBean(source);
        }

        @Override
        public AClassBean[] newArray(int size) {
            return new AClassBean[size];
        }
    };
}
