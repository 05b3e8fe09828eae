/*
 * Holds a record with identifiers (id, schoolId, classId, teacherTypeId, userId), title and
 * createTime strings, four int counters (gaoFen, zhongFen, diFen, buJige), an allNum count, three
 * double values (maxNum, minNum, averageNum) and an optional nested TeacherTypeBean. ScoreBean and
 * ScoreInfoResponse nest it through readParcelable, and ScoreResponse is a BaseList of it, so its
 * Parcel layout is read back whenever those objects are unparcelled. writeToParcel and the
 * protected Parcel constructor must list the fields in identical order with matching types.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.work.TeacherTypeBean;

public class ScoreLog implements Parcelable {
    private int id;
    private int schoolId;
    private int classId;
    /**
     * teacherTypeId is a plain int, parcelled separately from the teacherType object below;
     * nothing in this class keeps the two in step.
     */
    private int teacherTypeId;
    private int allNum;
    /**
     * The three String fields may be null; writeString and readString carry a null through
     * unchanged.
     */
    private String title;
    private String createTime;
    private String userId;
    private int gaoFen;
    private int zhongFen;
    private int diFen;
    private int buJige;
    /**
     * These three are doubles and must be written with writeDouble and read with readDouble.
     * Reading one with readInt would take only four of its eight bytes and shift every later
     * field.
     */
    private double maxNum;
    private double minNum;
    private double averageNum;

    private TeacherTypeBean teacherType;

    public ScoreLog() {
    }

    public TeacherTypeBean getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(TeacherTypeBean teacherType) {
        this.teacherType = teacherType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getTeacherTypeId() {
        return teacherTypeId;
    }

    public void setTeacherTypeId(int teacherTypeId) {
        this.teacherTypeId = teacherTypeId;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getGaoFen() {
        return gaoFen;
    }

    public void setGaoFen(int gaoFen) {
        this.gaoFen = gaoFen;
    }

    public int getZhongFen() {
        return zhongFen;
    }

    public void setZhongFen(int zhongFen) {
        this.zhongFen = zhongFen;
    }

    public int getDiFen() {
        return diFen;
    }

    public void setDiFen(int diFen) {
        this.diFen = diFen;
    }

    public int getBuJige() {
        return buJige;
    }

    public void setBuJige(int buJige) {
        this.buJige = buJige;
    }

    public double getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(double maxNum) {
        this.maxNum = maxNum;
    }

    public double getMinNum() {
        return minNum;
    }

    public void setMinNum(double minNum) {
        this.minNum = minNum;
    }

    public double getAverageNum() {
        return averageNum;
    }

    public void setAverageNum(double averageNum) {
        this.averageNum = averageNum;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.schoolId);
        dest.writeInt(this.classId);
        dest.writeInt(this.teacherTypeId);
        dest.writeInt(this.allNum);
        dest.writeString(this.title);
        dest.writeString(this.createTime);
        dest.writeString(this.userId);
        dest.writeInt(this.gaoFen);
        dest.writeInt(this.zhongFen);
        dest.writeInt(this.diFen);
        dest.writeInt(this.buJige);
        dest.writeDouble(this.maxNum);
        dest.writeDouble(this.minNum);
        dest.writeDouble(this.averageNum);
        dest.writeParcelable(this.teacherType, flags);
    }

    /**
     * Reads the sequence written by writeToParcel. The TeacherTypeBean comes last and is built
     * through its own class loader, so a null teacherType written there comes back as null.
     */
    protected ScoreLog(Parcel in) {
        this.id = in.readInt();
        this.schoolId = in.readInt();
        this.classId = in.readInt();
        this.teacherTypeId = in.readInt();
        this.allNum = in.readInt();
        this.title = in.readString();
        this.createTime = in.readString();
        this.userId = in.readString();
        this.gaoFen = in.readInt();
        this.zhongFen = in.readInt();
        this.diFen = in.readInt();
        this.buJige = in.readInt();
        this.maxNum = in.readDouble();
        this.minNum = in.readDouble();
        this.averageNum = in.readDouble();
        this.teacherType = in.readParcelable(TeacherTypeBean.class.getClassLoader());
    }

    /**
     * Used by Android, and by readParcelable in ScoreBean and ScoreInfoResponse, to rebuild
     * ScoreLog instances from a Parcel.
     */
    public static final Creator<ScoreLog> CREATOR = new Creator<ScoreLog>() {
        @Override
        public ScoreLog createFromParcel(Parcel source) {
            return new ScoreLog(source);
        }

        @Override
        public ScoreLog[] newArray(int size) {
            return new ScoreLog[size];
        }
    };
}
