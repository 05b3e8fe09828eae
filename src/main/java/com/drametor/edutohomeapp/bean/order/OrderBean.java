/*
 * Carries one order between screens as a Parcelable: the setters fill it, writeToParcel flattens
 * its ten fields into a Parcel, and the protected Parcel constructor, reached through CREATOR,
 * rebuilds them. The write and read lists must stay in the same order and use the same types,
 * since a Parcel stores values without field names and one mismatch shifts every later value.
 */
package com.drametor.edutohomeapp.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable order record with its prices, points and pay type.
 */
public class OrderBean implements Parcelable {
    private int id;
    private String orderNum;
    private int status;
    private int goodsNum;
    private double goodsPrice;
    private double orderPrice;
    private double realPrice;
    /**
     * The points price is a whole int, unlike the three prices above it, which are doubles; it is
     * parcelled with writeInt and read with readInt to match.
     */
    private int integralPrice;
    private int payType;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public OrderBean() {
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, which fits because every field is a
        // primitive or a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in declaration order; a new field must be added at the same position here and in
        // the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeString(this.orderNum);
        dest.writeInt(this.status);
        dest.writeInt(this.goodsNum);
        dest.writeDouble(this.goodsPrice);
        dest.writeDouble(this.orderPrice);
        dest.writeDouble(this.realPrice);
        dest.writeInt(this.integralPrice);
        dest.writeInt(this.payType);
        dest.writeString(this.createTime);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; a null orderNum or
     * createTime comes back as null.
     */
    protected OrderBean(Parcel in) {
        this.id = in.readInt();
        this.orderNum = in.readString();
        this.status = in.readInt();
        this.goodsNum = in.readInt();
        this.goodsPrice = in.readDouble();
        this.orderPrice = in.readDouble();
        this.realPrice = in.readDouble();
        this.integralPrice = in.readInt();
        this.payType = in.readInt();
        this.createTime = in.readString();
    }

    /**
     * Android finds this field by name to unparcel OrderBean, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
