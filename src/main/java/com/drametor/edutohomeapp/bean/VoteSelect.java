/*
 * Represents one vote option with an id and a title, parcelled between components. writeToParcel
 * and the Parcel constructor handle the int and then the string, and Android rebuilds the object
 * through CREATOR.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable vote option.
 */
public class VoteSelect implements Parcelable {
    private int id;
    private String title;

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

    public VoteSelect() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
    }

    /**
     * Must read id then title, the same order writeToParcel writes them.
     */
    protected VoteSelect(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
    }

    public static final Creator<VoteSelect> CREATOR = new Creator<VoteSelect>() {
        @Override
        public VoteSelect createFromParcel(Parcel source) {
            return new VoteSelect(source);
        }

        @Override
        public VoteSelect[] newArray(int size) {
            return new VoteSelect[size];
        }
    };
}
