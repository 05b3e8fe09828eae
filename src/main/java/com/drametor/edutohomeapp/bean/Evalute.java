/*
 * Holds one course evaluation, with its text, images, time, a float rating and its author, and
 * carries it across components as a Parcelable. The author User is written as a nested Parcelable,
 * so User must itself implement Parcelable for writeParcelable to accept it.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.user.User;

/**
 * Parcelable course evaluation with its author, images and star rating.
 */
public class Evalute implements Parcelable {
    private String content;
    private String img;
    private String createTime;
    /**
     * zongNum is a float, so it can hold fractional ratings such as 4.5.
     */
    private float zongNum;
    private User user;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public float getZongNum() {
        return zongNum;
    }

    public void setZongNum(float zongNum) {
        this.zongNum = zongNum;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Evalute() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.img);
        dest.writeString(this.createTime);
        dest.writeFloat(this.zongNum);
        // writeParcelable also records the User class name so the reader can find its CREATOR. A
        // null user is written as a null marker and read back as null.
        dest.writeParcelable(this.user, flags);
    }

    protected Evalute(Parcel in) {
        this.content = in.readString();
        this.img = in.readString();
        this.createTime = in.readString();
        this.zongNum = in.readFloat();
        // The class loader of User is needed to locate that CREATOR when the nested object is
        // read.
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    public static final Creator<Evalute> CREATOR = new Creator<Evalute>() {
        @Override
        public Evalute createFromParcel(Parcel source) {
            return new Evalute(source);
        }

        @Override
        public Evalute[] newArray(int size) {
            return new Evalute[size];
        }
    };
}
