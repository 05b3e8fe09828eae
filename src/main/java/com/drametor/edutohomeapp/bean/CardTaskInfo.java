/*
 * Parcelable holder for a teacher, a daily task, that task's list of logs and start and end times.
 * The times are kept as strings without parsing. The Parcel is written and read in one fixed
 * order, teacher, dayTask, dayTaskLogs, startTime, endTime, and a change on one side must be made
 * on the other.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.user.User;

import java.util.List;

public class CardTaskInfo implements Parcelable {
    public static final Parcelable.Creator<CardTaskInfo> CREATOR = new Parcelable.Creator<CardTaskInfo>() {
        @Override
        public CardTaskInfo[] newArray(int size) {
            return new CardTaskInfo[size];
        }

        @Override
        public CardTaskInfo createFromParcel(Parcel source) {
            return new CardTaskInfo(source);
        }
    };
    private CardBean dayTask;
    private List<DayTaskLogs> dayTaskLogs;
    private String endTime;
    private String startTime;
    private User teacher;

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

    public List<DayTaskLogs> getDayTaskLogs() {
        return this.dayTaskLogs;
    }

    public void setDayTaskLogs(List<DayTaskLogs> dayTaskLogs) {
        this.dayTaskLogs = dayTaskLogs;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.teacher, flags);
        dest.writeParcelable(this.dayTask, flags);
        // Paired with createTypedArrayList using DayTaskLogs.CREATOR, so the list elements must
        // stay DayTaskLogs. A null list is read back as null, not as an empty list.
        dest.writeTypedList(this.dayTaskLogs);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    public CardTaskInfo() {
    }

    /**
     * Reads follow the write order exactly; the nested objects use their own class loaders.
     */
    protected CardTaskInfo(Parcel in) {
        this.teacher = in.readParcelable(User.class.getClassLoader());
        this.dayTask = in.readParcelable(CardBean.class.getClassLoader());
        this.dayTaskLogs = in.createTypedArrayList(DayTaskLogs.CREATOR);
        this.startTime = in.readString();
        this.endTime = in.readString();
    }
}
