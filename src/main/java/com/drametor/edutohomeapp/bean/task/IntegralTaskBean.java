/*
 * Parcelable holder for a task id with its start and end times kept as Strings; nothing here
 * parses or compares the times, so an end before the start passes through unchanged.
 */
package com.drametor.edutohomeapp.bean.task;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable points task with its period.
 */
public class IntegralTaskBean implements Parcelable {
    private int id;
    private String startTime;
    private String endTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public IntegralTaskBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, startTime and endTime in that order, which the Parcel constructor reads back
        // in the same order.
        dest.writeInt(this.id);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    protected IntegralTaskBean(Parcel in) {
        this.id = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    /**
     * Android finds this by the name CREATOR to rebuild instances; newArray only allocates an
     * array whose slots are all null.
     */
    public static final Creator<IntegralTaskBean> CREATOR = new Creator<IntegralTaskBean>() {
        @Override
        public IntegralTaskBean createFromParcel(Parcel source) {
            return new IntegralTaskBean(source);
        }

        @Override
        public IntegralTaskBean[] newArray(int size) {
            return new IntegralTaskBean[size];
        }
    };
}
