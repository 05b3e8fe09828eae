/*
 * Holds one day's clock-in record, with the note, image and time of the clock-in beside its
 * status. It moves between components as a Parcelable whose write order and read order must match.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable clock-in record of one day: status 0 none, 1 clocked in, 2 missed, 3 made up.
 */
public class DayTaskLogs implements Parcelable {
    /**
     * A record built with the no-argument constructor has status 0, the no-record value.
     */
    private int status;
    private String log;
    private String img;
    private String createTime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public DayTaskLogs() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.log);
        dest.writeString(this.img);
        dest.writeString(this.createTime);
    }

    protected DayTaskLogs(Parcel in) {
        this.status = in.readInt();
        this.log = in.readString();
        this.img = in.readString();
        this.createTime = in.readString();
    }

    /**
     * Used by Parcel and Intent extras to rebuild records and arrays of them.
     */
    public static final Creator<DayTaskLogs> CREATOR = new Creator<DayTaskLogs>() {
        @Override
        public DayTaskLogs createFromParcel(Parcel source) {
            return new DayTaskLogs(source);
        }

        @Override
        public DayTaskLogs[] newArray(int size) {
            return new DayTaskLogs[size];
        }
    };
}
