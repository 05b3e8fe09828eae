/*
 * Represents one order in a list: its number, status, user and shop ids, goods id and count, two
 * prices, and the nested course, shop and user objects, parcelled between screens. writeToParcel
 * writes twelve values in declaration order: ids and counts first, then the two doubles, then the
 * three nested parcelables. The protected constructor reads them back in that same order. A new
 * field must go in the same place in both methods, or every later read takes the wrong bytes.
 */
package com.drametor.edutohomeapp.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.ShopBean;
import com.drametor.edutohomeapp.bean.course.CourseBean;
import com.drametor.edutohomeapp.bean.user.User;

/**
 * Parcelable order in a list, with its course, shop and buyer.
 */
public class Order implements Parcelable {
    private int id;
    private String orderNum;
    /**
     * An int stored as given; nothing here maps it to names or checks its range.
     */
    private int status;
    private String userId;
    /**
     * shopId is a string while goodsId is an int, so each goes through a different Parcel call.
     */
    private String shopId;
    private int goodsId;
    private int goodsNum;
    /**
     * orderPrice and realPrice are kept side by side as doubles; nothing here derives one from the
     * other or rounds them.
     */
    private double orderPrice;
    private double realPrice;
    /**
     * The goods field holds a CourseBean, while goodsId is stored separately, and nothing here
     * keeps the two in step.
     */
    private CourseBean goods;
    private ShopBean shop;
    private User user;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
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

    public CourseBean getGoods() {
        return goods;
    }

    public void setGoods(CourseBean goods) {
        this.goods = goods;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Order() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.orderNum);
        dest.writeInt(this.status);
        dest.writeString(this.userId);
        dest.writeString(this.shopId);
        dest.writeInt(this.goodsId);
        dest.writeInt(this.goodsNum);
        dest.writeDouble(this.orderPrice);
        dest.writeDouble(this.realPrice);
        // Each writeParcelable call writes the class name before the data and accepts null. An
        // order missing its course, shop or user therefore still parcels and reads back null in
        // that field.
        dest.writeParcelable(this.goods, flags);
        dest.writeParcelable(this.shop, flags);
        dest.writeParcelable(this.user, flags);
    }

    protected Order(Parcel in) {
        this.id = in.readInt();
        this.orderNum = in.readString();
        this.status = in.readInt();
        this.userId = in.readString();
        this.shopId = in.readString();
        this.goodsId = in.readInt();
        this.goodsNum = in.readInt();
        this.orderPrice = in.readDouble();
        this.realPrice = in.readDouble();
        this.goods = in.readParcelable(CourseBean.class.getClassLoader());
        this.shop = in.readParcelable(ShopBean.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
