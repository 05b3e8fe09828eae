package com.drametor.edutohomeapp.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable user with profile, phone and account balance.
 */
public class User implements Parcelable {
    private int id;
    private String userId;
    private String nickName;
    private String headImg;
    private String personality;
    private String phone;
    private double account;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getPersonality() {
        return personality;
    }

    public void setPersonality(String personality) {
        this.personality = personality;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getAccount() {
        return account;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public User() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.headImg);
        dest.writeString(this.personality);
        dest.writeString(this.phone);
        dest.writeDouble(this.account);
    }

    protected User(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readString();
        this.nickName = in.readString();
        this.headImg = in.readString();
        this.personality = in.readString();
        this.phone = in.readString();
        this.account = in.readDouble();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
