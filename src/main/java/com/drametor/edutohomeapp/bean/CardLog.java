/*
 * Carries a single clock-in status between components as a Parcelable. The status int is the only
 * value written to and read from the Parcel.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable clock-in log of a day task; status 1 clocked in, 2 missed, 3 made up.
 */
public class CardLog implements Parcelable {
    /**
     * A log built with the no-argument constructor has status 0, which is none of the documented
     * values 1, 2 or 3.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public CardLog() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
    }

    protected CardLog(Parcel in) {
        this.status = in.readInt();
    }

    public static final Creator<CardLog> CREATOR = new Creator<CardLog>() {
        @Override
        public CardLog createFromParcel(Parcel source) {
            return new CardLog(source);
        }

        @Override
        public CardLog[] newArray(int size) {
            return new CardLog[size];
        }
    };
}
