/*
 * Holds one student with identity, birthday, points and VIP state, plus both the ids and the
 * nested objects for class and school, and can be parcelled between screens. writeToParcel writes
 * thirteen values in declaration order, and the protected constructor reads them back in that
 * exact order, including the two nested parcelables, so the two methods must change together. The
 * nested objects go through writeParcelable, which records their class name with the data, and are
 * read back with their own class loaders.
 */
package com.drametor.edutohomeapp.bean.child;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.AClassBean;

/**
 * Parcelable student (child) with its class, school, points and VIP state.
 */
public class Child implements Parcelable {
    private int id;
    private String studentName;
    private String studentImg;
    private String studentNum;
    private int gender;
    private String birthday;
    /**
     * Points are a double and so pass through writeDouble and readDouble. Changing the type would
     * require changes in both parcel methods.
     */
    private double integral;
    private int isVip;//0 not VIP
    /**
     * A raw string kept next to isVip; nothing here checks that the two agree.
     */
    private String vipEndTime;
    /**
     * classId and schoolId are stored apart from aClass and school, and nothing here keeps each id
     * in step with its nested object.
     */
    private int classId;
    private int schoolId;
    private AClassBean aClass;
    private SchoolBean school;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentImg() {
        return studentImg;
    }

    public void setStudentImg(String studentImg) {
        this.studentImg = studentImg;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public AClassBean getaClass() {
        return aClass;
    }

    public void setaClass(AClassBean aClass) {
        this.aClass = aClass;
    }

    public SchoolBean getSchool() {
        return school;
    }

    public void setSchool(SchoolBean school) {
        this.school = school;
    }

    public Child() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.studentName);
        dest.writeString(this.studentImg);
        dest.writeString(this.studentNum);
        dest.writeInt(this.gender);
        dest.writeString(this.birthday);
        dest.writeDouble(this.integral);
        dest.writeInt(this.isVip);
        dest.writeString(this.vipEndTime);
        dest.writeInt(this.classId);
        dest.writeInt(this.schoolId);
        // writeParcelable accepts null and writes a marker for it, so a child without a class or
        // school still parcels, and the reader gets null back.
        dest.writeParcelable(this.aClass, flags);
        dest.writeParcelable(this.school, flags);
    }

    protected Child(Parcel in) {
        this.id = in.readInt();
        this.studentName = in.readString();
        this.studentImg = in.readString();
        this.studentNum = in.readString();
        this.gender = in.readInt();
        this.birthday = in.readString();
        this.integral = in.readDouble();
        this.isVip = in.readInt();
        this.vipEndTime = in.readString();
        this.classId = in.readInt();
        this.schoolId = in.readInt();
        // Passing the bean's own class loader lets readParcelable find the nested class. These two
        // reads must stay after schoolId to match the write order.
        this.aClass = in.readParcelable(AClassBean.class.getClassLoader());
        this.school = in.readParcelable(SchoolBean.class.getClassLoader());
    }

    public static final Creator<Child> CREATOR = new Creator<Child>() {
        @Override
        public Child createFromParcel(Parcel source) {
            return new Child(source);
        }

        @Override
        public Child[] newArray(int size) {
            return new Child[size];
        }
    };
}
