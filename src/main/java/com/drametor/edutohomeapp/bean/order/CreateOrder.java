/*
 * Bundles an OrderBean with the buyer's user id, nickname and phone, so the whole order can be
 * parcelled to another screen. writeToParcel writes the three strings and then the nested order,
 * and the protected constructor reads them in the same order.
 */
package com.drametor.edutohomeapp.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable order to pay, with the buyer.
 */
public class CreateOrder implements Parcelable {
    private String userId;
    private String nickName;
    private String phone;
    private OrderBean order;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public CreateOrder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.phone);
        // writeParcelable stores the nested class name with its data and writes a null marker when
        // order is null, so a missing order comes back as null.
        dest.writeParcelable(this.order, flags);
    }

    protected CreateOrder(Parcel in) {
        this.userId = in.readString();
        this.nickName = in.readString();
        this.phone = in.readString();
        // OrderBean's own class loader lets readParcelable resolve the nested type. This read must
        // stay last to match the write order.
        this.order = in.readParcelable(OrderBean.class.getClassLoader());
    }

    public static final Creator<CreateOrder> CREATOR = new Creator<CreateOrder>() {
        @Override
        public CreateOrder createFromParcel(Parcel source) {
            return new CreateOrder(source);
        }

        @Override
        public CreateOrder[] newArray(int size) {
            return new CreateOrder[size];
        }
    };
}
