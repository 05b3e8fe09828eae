/*
 * Moves a shop-entry application between screens as a Parcelable: the setters fill sixteen fields,
 * writeToParcel flattens them into a Parcel, and the protected Parcel constructor, reached through
 * CREATOR, reads them back. Location is kept twice, as province, city and area ids with their
 * names and as latitude and longitude, and nothing here checks that the two agree. The write and
 * read lists must keep the same order and types, because a Parcel stores values without names.
 */
package com.drametor.edutohomeapp.bean.shop;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable shop-entry application; status 1 means approved.
 */
public class ShopApply implements Parcelable {
    private int id;
    /**
     * Defaults to 0 when unset, which is not the approved value 1, so a fresh object reads as not
     * approved.
     */
    private int status;
    private String shopName;
    private String phone;
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private int areaId;
    private String areaName;
    private String address;
    /**
     * Latitude and longitude default to 0.0, so an unset position looks like the point 0,0 rather
     * than like a missing one.
     */
    private double latitude;
    private double longitude;
    /**
     * idCard, idCardBlack and yingyePic are plain Strings, stored and parcelled exactly as given,
     * with no checks.
     */
    private String idCard;
    private String idCardBlack;
    private String yingyePic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardBlack() {
        return idCardBlack;
    }

    public void setIdCardBlack(String idCardBlack) {
        this.idCardBlack = idCardBlack;
    }

    public String getYingyePic() {
        return yingyePic;
    }

    public void setYingyePic(String yingyePic) {
        this.yingyePic = yingyePic;
    }

    public ShopApply() {
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors, only ints, doubles and Strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the order on the wire: ints, Strings and doubles are interleaved, so
        // moving one write without the matching read makes every later read return the wrong data.
        dest.writeInt(this.id);
        dest.writeInt(this.status);
        dest.writeString(this.shopName);
        dest.writeString(this.phone);
        dest.writeInt(this.provinceId);
        dest.writeString(this.provinceName);
        dest.writeInt(this.cityId);
        dest.writeString(this.cityName);
        dest.writeInt(this.areaId);
        dest.writeString(this.areaName);
        dest.writeString(this.address);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.idCard);
        dest.writeString(this.idCardBlack);
        dest.writeString(this.yingyePic);
    }

    /**
     * Mirrors writeToParcel line for line; Strings written as null come back as null.
     */
    protected ShopApply(Parcel in) {
        this.id = in.readInt();
        this.status = in.readInt();
        this.shopName = in.readString();
        this.phone = in.readString();
        this.provinceId = in.readInt();
        this.provinceName = in.readString();
        this.cityId = in.readInt();
        this.cityName = in.readString();
        this.areaId = in.readInt();
        this.areaName = in.readString();
        this.address = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.idCard = in.readString();
        this.idCardBlack = in.readString();
        this.yingyePic = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild ShopApply objects and to
     * allocate arrays of them.
     */
    public static final Creator<ShopApply> CREATOR = new Creator<ShopApply>() {
        @Override
        public ShopApply createFromParcel(Parcel source) {
            return new ShopApply(source);
        }

        @Override
        public ShopApply[] newArray(int size) {
            return new ShopApply[size];
        }
    };
}
