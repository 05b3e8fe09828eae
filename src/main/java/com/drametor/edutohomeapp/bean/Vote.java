/*
 * Holds one vote's id, title, content, image string and end-time string, and can be passed between
 * components as a Parcel. writeToParcel writes the int id followed by the four strings, and the
 * protected constructor, called through CREATOR, reads them back in the same sequence. A new field
 * must go in the same position on both sides.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable vote with its images and end time.
 */
public class Vote implements Parcelable {
    private int id;
    private String title;
    private String content;
    private String img;
    /**
     * Kept as the raw string given to the setter; nothing here parses or checks it.
     */
    private String overTime;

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

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public Vote() {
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
        dest.writeString(this.overTime);
    }

    protected Vote(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.img = in.readString();
        this.overTime = in.readString();
    }

    /**
     * newArray lets the framework build typed arrays when a list of these is read from a Parcel.
     */
    public static final Creator<Vote> CREATOR = new Creator<Vote>() {
        @Override
        public Vote createFromParcel(Parcel source) {
            return new Vote(source);
        }

        @Override
        public Vote[] newArray(int size) {
            return new Vote[size];
        }
    };
}
