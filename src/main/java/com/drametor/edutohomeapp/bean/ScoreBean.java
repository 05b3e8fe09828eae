/*
 * Carries four scalar values (id, studentId, resultId and a float num) together with two nested
 * objects, a ScoreLog and a TeacherTypeBean, and moves them between Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor form a pair that must list fields
 * in the same order, since the Parcel carries only values and no field names. CREATOR is how
 * Android rebuilds instances through that constructor.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.work.TeacherTypeBean;

public class ScoreBean implements Parcelable {
    private int id;
    private int studentId;
    private int resultId;
    private float num;

    /**
     * Nested ScoreLog, parcelled after the scalar fields; it may be null, because writeParcelable
     * records a null marker and readParcelable returns null for it.
     */
    private ScoreLog resultLog;

    public ScoreLog getResultLog() {
        return resultLog;
    }

    public void setResultLog(ScoreLog resultLog) {
        this.resultLog = resultLog;
    }

    private TeacherTypeBean teacherType;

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

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getResultId() {
        return resultId;
    }

    public void setResultId(int resultId) {
        this.resultId = resultId;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public ScoreBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.studentId);
        dest.writeInt(this.resultId);
        dest.writeFloat(this.num);
        dest.writeParcelable(this.resultLog, flags);
        dest.writeParcelable(this.teacherType, flags);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping two readInt calls would silently
     * put id into studentId, for example, since nothing in the Parcel checks names or types.
     */
    protected ScoreBean(Parcel in) {
        this.id = in.readInt();
        this.studentId = in.readInt();
        this.resultId = in.readInt();
        this.num = in.readFloat();
        this.resultLog = in.readParcelable(ScoreLog.class.getClassLoader());
        this.teacherType = in.readParcelable(TeacherTypeBean.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel when unpacking a ScoreBean and newArray when it needs a typed
     * array of them.
     */
    public static final Creator<ScoreBean> CREATOR = new Creator<ScoreBean>() {
        @Override
        public ScoreBean createFromParcel(Parcel source) {
            return new ScoreBean(source);
        }

        @Override
        public ScoreBean[] newArray(int size) {
            return new ScoreBean[size];
        }
    };
}
