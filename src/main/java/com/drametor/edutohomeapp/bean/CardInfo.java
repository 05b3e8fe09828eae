/*
 * Parcelable holder for a teacher, a daily task and that task's log. writeToParcel and the Parcel
 * constructor must keep the same order (teacher, dayTask, dayTaskLog), because a Parcel is read
 * back in the order it was written.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.user.User;

public class CardInfo implements Parcelable {
    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CardInfo> CREATOR = new Parcelable.Creator<CardInfo>() {
        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }

        @Override
        public CardInfo createFromParcel(Parcel source) {
            return new CardInfo(source);
        }
    };
    private CardBean dayTask;
    private CardLog dayTaskLog;
    private User teacher;

    public CardLog getDayTaskLog() {
        return this.dayTaskLog;
    }

    public void setDayTaskLog(CardLog dayTaskLog) {
        this.dayTaskLog = dayTaskLog;
    }

    public User getTeacher() {
        return this.teacher;
    }

    public void setTeacher(User teacher) {
        this.teacher = teacher;
    }

    public CardBean getDayTask() {
        return this.dayTask;
    }

    public void setDayTask(CardBean dayTask) {
        this.dayTask = dayTask;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects are written with writeParcelable, so a null field is read back as null.
        dest.writeParcelable(this.teacher, flags);
        dest.writeParcelable(this.dayTask, flags);
        dest.writeParcelable(this.dayTaskLog, flags);
    }

    public CardInfo() {
    }

    protected CardInfo(Parcel in) {
        // Each read uses the loader of its own class, so nested Parcelables unmarshal correctly.
        this.teacher = in.readParcelable(User.class.getClassLoader());
        this.dayTask = in.readParcelable(CardBean.class.getClassLoader());
        this.dayTaskLog = in.readParcelable(CardLog.class.getClassLoader());
    }
}
