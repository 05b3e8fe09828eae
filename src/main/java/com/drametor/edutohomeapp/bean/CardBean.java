/*
 * Holds one day task (clock-in card) and passes it between screens as a Parcelable. Its eight
 * fields go into the Parcel in declaration order, one int followed by seven strings. The protected
 * constructor reads them back in that same order, so both lists must change together. The four
 * date and time values are kept as plain strings, and nothing here parses them.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable day task (clock-in card) with its date range and daily clock-in period.
 */
public class CardBean implements Parcelable {
    private int id;
    private String title;
    private String content;
    private String img;
    private String startTime;
    private String endTime;
    private String taskStartTime;
    private String taskEndTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public CardBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.img);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.taskStartTime);
        dest.writeString(this.taskEndTime);
    }

    /**
     * Must read exactly as many values, of the same types, as writeToParcel wrote. A mismatch does
     * not fail; it misaligns every later field.
     */
    protected CardBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.img = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.taskStartTime = in.readString();
        this.taskEndTime = in.readString();
    }

    /**
     * Lets Parcel and Intent extras recreate CardBean objects and arrays of them. newArray returns
     * an array of nulls of the requested size.
     */
    public static final Creator<CardBean> CREATOR = new Creator<CardBean>() {
        @Override
        public CardBean createFromParcel(Parcel source) {
            return new CardBean(source);
        }

        @Override
        public CardBean[] newArray(int size) {
            return new CardBean[size];
        }
    };
}
