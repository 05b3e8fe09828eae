/*
 * Holds one shop record and carries it between components as a Parcelable. It has two identifiers,
 * the int id and the string shopId, plus a name, an address, a head image, a latitude and
 * longitude pair and an account amount held as a double. Write and read follow the same order: one
 * int, then four strings, then three doubles.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable shop: ids, name, address, location, head image and account balance.
 */
public class ShopBean implements Parcelable {
    private int id;
    private String shopId;
    private String shopName;
    private String address;
    private String headImg;
    /**
     * latitude and longitude default to 0.0 when never set, and nothing here marks a location as
     * missing.
     */
    private double latitude;
    private double longitude;
    /**
     * account is a double, so amounts carry binary floating-point rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double account;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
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

    public double getAccount() {
        return account;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public ShopBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.address);
        dest.writeString(this.headImg);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.account);
    }

    protected ShopBean(Parcel in) {
        this.id = in.readInt();
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.address = in.readString();
        this.headImg = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.account = in.readDouble();
    }

    /**
     * Used by Parcel and Intent extras to rebuild shops and arrays of them.
     */
    public static final Creator<ShopBean> CREATOR = new Creator<ShopBean>() {
        @Override
        public ShopBean createFromParcel(Parcel source) {
            return new ShopBean(source);
        }

        @Override
        public ShopBean[] newArray(int size) {
            return new ShopBean[size];
        }
    };
}
