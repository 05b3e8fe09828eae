/*
 * Parcelable pair of counts, userCount and userIntegralAll. Both are parcelled in the order
 * userIntegralAll then userCount, matching the constructor.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteBean implements Parcelable {
    public static final Parcelable.Creator<InviteBean> CREATOR = new Parcelable.Creator<InviteBean>() {
        @Override
        public InviteBean[] newArray(int size) {
            return new InviteBean[size];
        }

        @Override
        public InviteBean createFromParcel(Parcel source) {
            return new InviteBean(source);
        }
    };
    private int userCount;
    private int userIntegralAll;

    public int getUserIntegralAll() {
        return this.userIntegralAll;
    }

    public void setUserIntegralAll(int userIntegralAll) {
        this.userIntegralAll = userIntegralAll;
    }

    public int getUserCount() {
        return this.userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reverse of the declaration order; both ints have the same type, so a mismatch would swap
        // the values without an error.
        dest.writeInt(this.userIntegralAll);
        dest.writeInt(this.userCount);
    }

    public InviteBean() {
    }

    protected InviteBean(Parcel in) {
        this.userIntegralAll = in.readInt();
        this.userCount = in.readInt();
    }
}
