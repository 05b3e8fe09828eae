/*
 * Holds one bank card or payment account as an id, a name and an account number string, and can be
 * parcelled between screens. writeToParcel writes the int id and then the two strings, and the
 * protected constructor reads the same three values in the same order. CREATOR wraps that
 * constructor so Android can rebuild the object.
 */
package com.drametor.edutohomeapp.bean.balance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable bank card (or payment account).
 */
public class BankBean implements Parcelable {
    private int id;
    private String name;
    /**
     * Kept as a string, so any leading zeros or separators in the number stay exactly as given.
     */
    private String accountNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public BankBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.accountNumber);
    }

    protected BankBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.accountNumber = in.readString();
    }

    public static final Creator<BankBean> CREATOR = new Creator<BankBean>() {
        @Override
        public BankBean createFromParcel(Parcel source) {
            return new BankBean(source);
        }

        @Override
        public BankBean[] newArray(int size) {
            return new BankBean[size];
        }
    };
}
