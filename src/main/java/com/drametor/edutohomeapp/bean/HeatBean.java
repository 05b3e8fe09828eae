/*
 * Record of one student temperature reading, with class and student ids, a creation time, three
 * int flags and two descriptions paired with the isYc and isWc flags. It is parcelled field by
 * field, in an order that differs from the declaration order, and that order is shared between
 * writeToParcel and the Parcel constructor.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HeatBean implements Parcelable {
    public static final Parcelable.Creator<HeatBean> CREATOR = new Parcelable.Creator<HeatBean>() {
        @Override
        public HeatBean[] newArray(int size) {
            return new HeatBean[size];
        }

        @Override
        public HeatBean createFromParcel(Parcel source) {
            return new HeatBean(source);
        }
    };
    private int classId;
    private String createTime;
    private int id;
    /**
     * The int flags are stored as received; nothing here checks their values.
     */
    private int isNo;
    private int isWc;
    private int isYc;
    private int studentId;
    /**
     * Stored as a double and parcelled with writeDouble and readDouble, so the value is not
     * rounded in transit.
     */
    private double temperature;
    private String wcDesc;
    private String ycDesc;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStudentId() {
        return this.studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getClassId() {
        return this.classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public double getTemperature() {
        return this.temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public int getIsYc() {
        return this.isYc;
    }

    public void setIsYc(int isYc) {
        this.isYc = isYc;
    }

    public String getYcDesc() {
        return this.ycDesc;
    }

    public void setYcDesc(String ycDesc) {
        this.ycDesc = ycDesc;
    }

    public int getIsWc() {
        return this.isWc;
    }

    public void setIsWc(int isWc) {
        this.isWc = isWc;
    }

    public String getWcDesc() {
        return this.wcDesc;
    }

    public void setWcDesc(String wcDesc) {
        this.wcDesc = wcDesc;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsNo() {
        return this.isNo;
    }

    public void setIsNo(int isNo) {
        this.isNo = isNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.studentId);
        dest.writeInt(this.classId);
        dest.writeDouble(this.temperature);
        dest.writeInt(this.isYc);
        dest.writeString(this.ycDesc);
        dest.writeInt(this.isWc);
        dest.writeString(this.wcDesc);
        dest.writeString(this.createTime);
        dest.writeInt(this.isNo);
    }

    public HeatBean() {
    }

    protected HeatBean(Parcel in) {
        // Mirrors writeToParcel order; see there before adding fields.
        this.id = in.readInt();
        this.studentId = in.readInt();
        this.classId = in.readInt();
        this.temperature = in.readDouble();
        this.isYc = in.readInt();
        this.ycDesc = in.readString();
        this.isWc = in.readInt();
        this.wcDesc = in.readString();
        this.createTime = in.readString();
        this.isNo = in.readInt();
    }
}
