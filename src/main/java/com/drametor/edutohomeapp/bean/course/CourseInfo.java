/*
 * Gathers a course's detail data and moves it through an Android Parcel as one object: the
 * CourseBean itself, its two KindEntity categories, its shop, a collect flag, two double figures
 * and an EvaluteResponse. writeToParcel and the Parcel constructor must list the fields in the
 * same order. Nested objects go out through writeParcelable and come back through readParcelable
 * with their own class loader.
 */
package com.drametor.edutohomeapp.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.EvaluteResponse;
import com.drametor.edutohomeapp.bean.KindEntity;
import com.drametor.edutohomeapp.bean.ShopBean;

/**
 * 课程详情
 */
public class CourseInfo implements Parcelable {
    /**
     * These three are held separately from the same-named fields inside goods. The code never
     * copies one set into the other, so each must be set on its own.
     */
    private KindEntity oneType;
    private KindEntity twoType;
    private ShopBean shop;
    private int isCollect;
    /**
     * Nesting a whole CourseBean means its own twenty-eight-field write and read order must stay
     * in step, or this object misreads too.
     */
    private CourseBean goods;
    /**
     * 比例
     */
    private double goodsBili;
    /**
     * 多少人得到
     */
    private double goodsScale;
    private EvaluteResponse evaluates;

    public EvaluteResponse getEvaluates() {
        return evaluates;
    }

    public void setEvaluates(EvaluteResponse evaluates) {
        this.evaluates = evaluates;
    }

    public double getGoodsScale() {
        return goodsScale;
    }

    public void setGoodsScale(double goodsScale) {
        this.goodsScale = goodsScale;
    }

    public double getGoodsBili() {
        return goodsBili;
    }

    public void setGoodsBili(double goodsBili) {
        this.goodsBili = goodsBili;
    }

    public KindEntity getOneType() {
        return oneType;
    }

    public void setOneType(KindEntity oneType) {
        this.oneType = oneType;
    }

    public KindEntity getTwoType() {
        return twoType;
    }

    public void setTwoType(KindEntity twoType) {
        this.twoType = twoType;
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

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public CourseInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.oneType, flags);
        dest.writeParcelable(this.twoType, flags);
        dest.writeParcelable(this.shop, flags);
        dest.writeInt(this.isCollect);
        dest.writeParcelable(this.goods, flags);
        dest.writeDouble(this.goodsBili);
        dest.writeDouble(this.goodsScale);
        // The evaluates response is written last and read last, so any new field goes after it on
        // both sides or at one matching position.
        dest.writeParcelable(this.evaluates, flags);
    }

    protected CourseInfo(Parcel in) {
        this.oneType = in.readParcelable(KindEntity.class.getClassLoader());
        this.twoType = in.readParcelable(KindEntity.class.getClassLoader());
        this.shop = in.readParcelable(ShopBean.class.getClassLoader());
        this.isCollect = in.readInt();
        // Each nested read passes that type's class loader so readParcelable can find its Creator,
        // and a null written above comes back as null.
        this.goods = in.readParcelable(CourseBean.class.getClassLoader());
        this.goodsBili = in.readDouble();
        this.goodsScale = in.readDouble();
        this.evaluates = in.readParcelable(EvaluteResponse.class.getClassLoader());
    }

    public static final Creator<CourseInfo> CREATOR = new Creator<CourseInfo>() {
        @Override
        public CourseInfo createFromParcel(Parcel source) {
            return new CourseInfo(source);
        }

        @Override
        public CourseInfo[] newArray(int size) {
            return new CourseInfo[size];
        }
    };
}
