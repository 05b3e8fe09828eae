/*
 * Holds one teacher linked to the student as a Parcelable. It combines the teacher's user record,
 * a class record and a teacher type with a school id and an unread message count. The three nested
 * objects are written with writeParcelable, so User, AClassBean and TeacherTypeBean must each
 * implement Parcelable, and each is read back using its own class loader.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.user.User;
import com.drametor.edutohomeapp.bean.work.TeacherTypeBean;

/**
 * Parcelable teacher of the student: the user, class, teacher type and unread count.
 */
public class Teacher implements Parcelable {
    private String userId;
    private int schoolId;
    private int messageCount;
    private User user;
    private AClassBean aClass;
    private TeacherTypeBean teacherType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public AClassBean getaClass() {
        return aClass;
    }

    public void setaClass(AClassBean aClass) {
        this.aClass = aClass;
    }

    public TeacherTypeBean getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(TeacherTypeBean teacherType) {
        this.teacherType = teacherType;
    }

    public Teacher() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is userId, schoolId, messageCount, then user, aClass and teacherType, and
        // the Parcel constructor reads them in the same sequence.
        dest.writeString(this.userId);
        dest.writeInt(this.schoolId);
        dest.writeInt(this.messageCount);
        // Each nested object is written with its class name. A null one is written as a null
        // marker, which readParcelable turns back into null.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.aClass, flags);
        dest.writeParcelable(this.teacherType, flags);
    }

    protected Teacher(Parcel in) {
        this.userId = in.readString();
        this.schoolId = in.readInt();
        this.messageCount = in.readInt();
        // Passing each type's class loader lets the Parcel find the matching CREATOR for the
        // nested object.
        this.user = in.readParcelable(User.class.getClassLoader());
        this.aClass = in.readParcelable(AClassBean.class.getClassLoader());
        this.teacherType = in.readParcelable(TeacherTypeBean.class.getClassLoader());
    }

    public static final Creator<Teacher> CREATOR = new Creator<Teacher>() {
        @Override
        public Teacher createFromParcel(Parcel source) {
            return new Teacher(source);
        }

        @Override
        public Teacher[] newArray(int size) {
            return new Teacher[size];
        }
    };
}
