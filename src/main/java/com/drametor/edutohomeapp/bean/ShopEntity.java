/*
 * Pairs a ShopBean with four int values (dayCount, monthPrice, dayPrice, monthCount) and makes the
 * group Parcelable. The nested ShopBean goes first in the Parcel, followed by the four ints, and
 * the Parcel constructor reads them back in that same order.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopEntity implements Parcelable {
    private ShopBean shop;
    private int dayCount;
    /**
     * Prices and counts are all ints and are parcelled with writeInt.
     */
    private int monthPrice;
    private int dayPrice;
    private int monthCount;

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public int getMonthPrice() {
        return monthPrice;
    }

    public void setMonthPrice(int monthPrice) {
        this.monthPrice = monthPrice;
    }

    public int getDayPrice() {
        return dayPrice;
    }

    public void setDayPrice(int dayPrice) {
        this.dayPrice = dayPrice;
    }

    public int getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(int monthCount) {
        this.monthCount = monthCount;
    }

    public ShopEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.shop, flags);
        dest.writeInt(this.dayCount);
        dest.writeInt(this.monthPrice);
        dest.writeInt(this.dayPrice);
        dest.writeInt(this.monthCount);
    }

    /**
     * Reading the four ints in a different order from how they were written would swap, for
     * example, dayCount and monthPrice without any error.
     */
    protected ShopEntity(Parcel in) {
        this.shop = in.readParcelable(ShopBean.class.getClassLoader());
        this.dayCount = in.readInt();
        this.monthPrice = in.readInt();
        this.dayPrice = in.readInt();
        this.monthCount = in.readInt();
    }

    public static final Creator<ShopEntity> CREATOR = new Creator<ShopEntity>() {
        @Override
        public ShopEntity createFromParcel(Parcel source) {
            return new ShopEntity(source);
        }

        @Override
        public ShopEntity[] newArray(int size) {
            return new ShopEntity[size];
        }
    };
}
