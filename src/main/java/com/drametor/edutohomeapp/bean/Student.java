/*
 * Holds the same four scalars as ScoreBean (id, studentId, resultId, float num) plus a nested
 * Child, an AClassBean and a boolean comment flag, and is Parcelable. ScoreInfoResponse builds its
 * list of these through Student.CREATOR. The Parcel order differs from the declaration order, so
 * writeToParcel and the Parcel constructor, not the field list, define the layout.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.child.Child;

public class Student implements Parcelable {
    private int id;
    private int studentId;
    private int resultId;
    private float num;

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

    /**
     * Static accessor that returns the same CREATOR instance declared at the end of the class.
     */
    public static Creator<Student> getCREATOR() {
        return CREATOR;
    }

    private AClassBean aClass;

    public AClassBean getaClass() {
        return aClass;
    }

    public void setaClass(AClassBean aClass) {
        this.aClass = aClass;
    }

    private Child student;

    public Child getStudent() {
        return student;
    }

    public void setStudent(Child student) {
        this.student = student;
    }

    private boolean comment;//是否点评 true点评

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public Student() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.student, flags);
        dest.writeByte(this.comment ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.aClass, flags);
        dest.writeInt(this.id);
        dest.writeInt(this.studentId);
        dest.writeInt(this.resultId);
        dest.writeFloat(this.num);
    }

    /**
     * Nested objects come back through their own class loaders; if student or aClass was null when
     * written, it is null here.
     */
    protected Student(Parcel in) {
        this.student = in.readParcelable(Child.class.getClassLoader());
        // Any non-zero byte reads as true, so the 1 or 0 written above maps back to true or false.
        this.comment = in.readByte() != 0;
        this.aClass = in.readParcelable(AClassBean.class.getClassLoader());
        this.id = in.readInt();
        this.studentId = in.readInt();
        this.resultId = in.readInt();
        this.num = in.readFloat();
    }

    /**
     * createTypedArrayList in ScoreInfoResponse calls createFromParcel directly for each element,
     * because writeTypedList stores no class name.
     */
    public static final Creator<Student> CREATOR = new Creator<Student>() {
        @Override
        public Student createFromParcel(Parcel source) {
            return new Student(source);
        }

        @Override
        public Student[] newArray(int size) {
            return new Student[size];
        }
    };
}
