/*
 * Parcelable payload that groups a student, that student's class, a timetable string and two
 * teacher lists. The Parcel order is student, inClass, inClassTimetable, outTeacherList,
 * inTeacherList, which differs from the field declaration order. The constructor mirrors that
 * order.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.child.Child;

import java.util.List;

public class HomeResponse implements Parcelable {
    public static final Parcelable.Creator<HomeResponse> CREATOR = new Parcelable.Creator<HomeResponse>() {
        @Override
        public HomeResponse[] newArray(int size) {
            return new HomeResponse[size];
        }

        @Override
        public HomeResponse createFromParcel(Parcel source) {
            return new HomeResponse(source);
        }
    };
    private AClassBean inClass;
    private String inClassTimetable;
    /**
     * Both teacher lists are parcelled with Teacher.CREATOR, so elements must be Teacher
     * instances.
     */
    private List<Teacher> inTeacherList;
    private List<Teacher> outTeacherList;
    private Child student;

    public Child getStudent() {
        return this.student;
    }

    public void setStudent(Child student) {
        this.student = student;
    }

    public AClassBean getInClass() {
        return this.inClass;
    }

    public void setInClass(AClassBean inClass) {
        this.inClass = inClass;
    }

    public String getInClassTimetable() {
        return this.inClassTimetable;
    }

    public void setInClassTimetable(String inClassTimetable) {
        this.inClassTimetable = inClassTimetable;
    }

    public List<Teacher> getOutTeacherList() {
        return this.outTeacherList;
    }

    public void setOutTeacherList(List<Teacher> outTeacherList) {
        this.outTeacherList = outTeacherList;
    }

    public List<Teacher> getInTeacherList() {
        return this.inTeacherList;
    }

    public void setInTeacherList(List<Teacher> inTeacherList) {
        this.inTeacherList = inTeacherList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.student, flags);
        dest.writeParcelable(this.inClass, flags);
        dest.writeString(this.inClassTimetable);
        // outTeacherList is written before inTeacherList, and the constructor reads them in that
        // order. Swapping one side only would swap the two lists silently, because both have the
        // same type.
        dest.writeTypedList(this.outTeacherList);
        dest.writeTypedList(this.inTeacherList);
    }

    public HomeResponse() {
    }

    protected HomeResponse(Parcel in) {
        this.student = in.readParcelable(Child.class.getClassLoader());
        this.inClass = in.readParcelable(AClassBean.class.getClassLoader());
        this.inClassTimetable = in.readString();
        // A null list written by writeTypedList comes back as null, not as an empty list.
        this.outTeacherList = in.createTypedArrayList(Teacher.CREATOR);
        this.inTeacherList = in.createTypedArrayList(Teacher.CREATOR);
    }
}
