/*
 * Holds a school's name and its url string, and can be parcelled alone or nested inside another
 * parcelled object such as Child. The name is written before the url, and the protected
 * constructor reads them back in that order.
 */
package com.drametor.edutohomeapp.bean.child;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable school with its web address.
 */
public class SchoolBean implements Parcelable {
    private String schoolName;
    private String schoolUrl;

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolUrl() {
        return schoolUrl;
    }

    public void setSchoolUrl(String schoolUrl) {
        this.schoolUrl = schoolUrl;
    }

    public SchoolBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schoolName);
        dest.writeString(this.schoolUrl);
    }

    protected SchoolBean(Parcel in) {
        this.schoolName = in.readString();
        this.schoolUrl = in.readString();
    }

    /**
     * readParcelable looks up this field by reflection when a containing object restores its
     * school, so it must stay public static final.
     */
    public static final Creator<SchoolBean> CREATOR = new Creator<SchoolBean>() {
        @Override
        public SchoolBean createFromParcel(Parcel source) {
            return new SchoolBean(source);
        }

        @Override
        public SchoolBean[] newArray(int size) {
            return new SchoolBean[size];
        }
    };
}
