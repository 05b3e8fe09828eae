/*
 * Models a vote question with an id, its text and the selectType flag, and can be parcelled
 * between components. The three fields go into the Parcel as int, string, int and come back in
 * that order through the protected constructor.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable vote question; selectType 0 single choice, otherwise multiple.
 */
public class VoteBean implements Parcelable {
    private int id;
    private String content;
    /**
     * A new instance starts at 0, the single-choice value, until the setter or the Parcel
     * constructor changes it.
     */
    private int selectType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public VoteBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.content);
        dest.writeInt(this.selectType);
    }

    protected VoteBean(Parcel in) {
        this.id = in.readInt();
        this.content = in.readString();
        this.selectType = in.readInt();
    }

    public static final Creator<VoteBean> CREATOR = new Creator<VoteBean>() {
        @Override
        public VoteBean createFromParcel(Parcel source) {
            return new VoteBean(source);
        }

        @Override
        public VoteBean[] newArray(int size) {
            return new VoteBean[size];
        }
    };
}
