/*
 * Pairs a year string with a check flag and makes the pair parcelable. Writing and reading use the
 * same order, the year first and then the flag byte.
 */
package com.drametor.edutohomeapp.bean.time;

import android.os.Parcel;
import android.os.Parcelable;

public class YearBean implements Parcelable {

    private String year;

    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public YearBean() {
    }

    /**
     * Sets both fields at once, so a list entry can be built already checked or unchecked.
     */
    public YearBean(String year, boolean check) {
        this.year = year;
        this.check = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null year is written as a null string and read back as null.
        dest.writeString(this.year);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected YearBean(Parcel in) {
        this.year = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for a checked year restores check
        // as true.
        this.check = in.readByte() != 0;
    }

    public static final Parcelable.Creator<YearBean> CREATOR = new Parcelable.Creator<YearBean>() {
        @Override
        public YearBean createFromParcel(Parcel source) {
            return new YearBean(source);
        }

        @Override
        public YearBean[] newArray(int size) {
            return new YearBean[size];
        }
    };

}
