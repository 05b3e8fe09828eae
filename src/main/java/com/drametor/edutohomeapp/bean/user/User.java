/*
 * Moves a user profile between screens as a Parcelable: setters fill sixteen fields, writeToParcel
 * flattens them, and the protected Parcel constructor, reached through CREATOR, restores them in
 * the same order. The two ids differ in type: id is an int and userId a String, and both are
 * parcelled. The region is stored as three int ids and, separately, three names, with no check
 * that they match.
 */
package com.drametor.edutohomeapp.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable user with profile (age, address, work unit, region), phone and account balance.
 */
public class User implements Parcelable {
    private int id;
    private String userId;
    private String nickName;
    private String headImg;
    private String personality;
    private String phone;
    /**
     * Balance as a double; it defaults to 0.0, so a user read before it is set shows a zero
     * balance.
     */
    private double account;
    /**
     * age is a String, not a number, so no arithmetic or range check is done on it here.
     */
    private String age;
    private String address;
    private String workUnit;
    /**
     * Region ids default to 0 when unset; the names below are separate Strings that stay null
     * until set.
     */
    private int provinceId;
    private int cityId;
    private int areaId;
    private String provinceName;
    private String cityName;
    private String areaName;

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public User() {
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries only ints, a double and Strings, never file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the order on the wire; a new field must go at the same spot
        // here and in the Parcel constructor, or every value after it is read from the wrong
        // position.
        dest.writeInt(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.headImg);
        dest.writeString(this.personality);
        dest.writeString(this.phone);
        dest.writeDouble(this.account);
        dest.writeString(this.age);
        dest.writeString(this.address);
        dest.writeString(this.workUnit);
        dest.writeInt(this.provinceId);
        dest.writeInt(this.cityId);
        dest.writeInt(this.areaId);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.areaName);
    }

    /**
     * Reads back in writeToParcel's order; Strings written as null come back as null, and WorkBean
     * reaches this constructor through CREATOR when it unparcels its nested user.
     */
    protected User(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readString();
        this.nickName = in.readString();
        this.headImg = in.readString();
        this.personality = in.readString();
        this.phone = in.readString();
        this.account = in.readDouble();
        this.age = in.readString();
        this.address = in.readString();
        this.workUnit = in.readString();
        this.provinceId = in.readInt();
        this.cityId = in.readInt();
        this.areaId = in.readInt();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.areaName = in.readString();
    }

    /**
     * Must stay a public static field named CREATOR, since Android and WorkBean's readParcelable
     * use it to rebuild User.
     */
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
