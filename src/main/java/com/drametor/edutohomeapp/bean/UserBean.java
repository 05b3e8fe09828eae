/*
 * Holds one user's id, nickname, head image string and type as a getter-and-setter object that can
 * also be passed between Android components as a Parcel. writeToParcel writes the four fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in exactly
 * that order.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable short user record; userType 1 is a parent, 2 a teacher.
 */
public class UserBean implements Parcelable {
    private String userId;
    private String nickName;
    private String headImg;
    private int userType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public UserBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.headImg);
        dest.writeInt(this.userType);
    }

    protected UserBean(Parcel in) {
        this.userId = in.readString();
        this.nickName = in.readString();
        this.headImg = in.readString();
        this.userType = in.readInt();
    }

    /**
     * Android looks this field up by name through reflection when it rebuilds the object, so it
     * must stay public static final and named CREATOR.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
