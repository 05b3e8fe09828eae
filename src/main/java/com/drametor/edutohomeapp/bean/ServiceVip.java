/*
 * Holds one VIP service entry of three strings and carries it between components as a Parcelable.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable VIP service entry: icon, title and content.
 */
public class ServiceVip implements Parcelable {
    private String icon;
    private String title;
    private String content;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public ServiceVip() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected ServiceVip(Parcel in) {
        this.icon = in.readString();
        this.title = in.readString();
        this.content = in.readString();
    }

    /**
     * Lets Parcel and Intent extras rebuild entries and arrays of them. newArray returns an array
     * of nulls of the given size.
     */
    public static final Creator<ServiceVip> CREATOR = new Creator<ServiceVip>() {
        @Override
        public ServiceVip createFromParcel(Parcel source) {
            return new ServiceVip(source);
        }

        @Override
        public ServiceVip[] newArray(int size) {
            return new ServiceVip[size];
        }
    };
}
