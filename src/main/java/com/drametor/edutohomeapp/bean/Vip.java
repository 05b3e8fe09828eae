/*
 * Describes one VIP plan with an id, title, month count, two price strings and a local check flag,
 * and can be sorted and parcelled. compareTo orders plans by month alone, so two plans with equal
 * months compare as 0 even when their prices differ. The Parcel constructor reads the fields in
 * the same order writeToParcel writes them.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable VIP card: months, prices and the local check flag. Ordered by months.
 */
public class Vip implements Comparable<Vip>, Parcelable {
    private int id;
    private String title;
    private int month;
    private String price;
    private String oldPrice;
    /**
     * Only the setter changes it, and it is written into the Parcel, so its state is kept when the
     * object is parcelled and rebuilt.
     */
    private boolean check;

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

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Vip() {
    }

    /**
     * Natural order: by month count, shortest first.
     */
    @Override
    public int compareTo(Vip o) {
        // Integer.compare avoids the overflow that subtracting months could cause. For months 3
        // and 12 it returns a negative number, which puts the 3-month plan first.
        return Integer.compare(month, o.month);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.month);
        dest.writeString(this.price);
        dest.writeString(this.oldPrice);
        // The Parcel stores the boolean as a byte: true becomes 1 and false 0. The reader treats
        // any non-zero byte as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected Vip(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.month = in.readInt();
        this.price = in.readString();
        this.oldPrice = in.readString();
        this.check = in.readByte() != 0;
    }

    public static final Creator<Vip> CREATOR = new Creator<Vip>() {
        @Override
        public Vip createFromParcel(Parcel source) {
            return new Vip(source);
        }

        @Override
        public Vip[] newArray(int size) {
            return new Vip[size];
        }
    };
}
