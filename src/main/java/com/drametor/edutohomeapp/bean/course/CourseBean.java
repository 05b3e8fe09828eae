/*
 * Carries one course listing and moves it through an Android Parcel: names, image and description
 * texts, status and delete flags, counts, prices, category ids and objects, the shop, and time and
 * flag fields. Every field has a getter and a setter, and no method computes anything from the
 * values. writeToParcel and the protected Parcel constructor walk the same twenty-eight fields in
 * the same order, which is the one rule a change here must keep.
 */
package com.drametor.edutohomeapp.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.KindEntity;
import com.drametor.edutohomeapp.bean.ShopBean;

/**
 * Implements Parcelable so a course can travel inside a Bundle or Intent, or be nested in another
 * Parcelable such as CourseInfo.
 */
public class CourseBean implements Parcelable {

    /**
     * id : 1
     * goodsName : 课程名字
     * goodsLog : 这堂课程很竟然
     * goodsDesc : 这个课程描述
     * goodsInfoImg : 课程详情图
     * status : 0 未上架 1上架
     * isDel : 0 1已删除
     * amount : 100
     * rank : 5
     * starNum : 2
     * shopId : 10001  //商家id
     * oneTypeId : 1
     * twoTypeId : 1
     * yuanPrice :  199.0 原价
     * goodsPrice :  99.0 商品价格
     * setNum : 10   套数
     * curriculumTime : 30分钟
     * curriculumOne : 第一堂课
     */

    private int id;
    private String goodsName;
    /**
     * goodsImg is not listed in the sample above, but it is parcelled third, right after
     * goodsName.
     */
    private String goodsImg;
    private String goodsLog;
    private String goodsDesc;
    private String goodsInfoImg;
    private int status;
    private int isDel;
    private int amount;
    private int rank;
    /**
     * Kept as a String, so no date parsing or time-zone handling happens in this class.
     */
    private String createTime;
    /**
     * A float written with writeFloat, so fractional star values such as 4.5 survive the Parcel
     * trip, unlike the int rank.
     */
    private float starNum;
    /**
     * Held as a String, unlike the int ids around it. The shop object below is a separate field
     * and is not derived from this id.
     */
    private String shopId;
    private int oneTypeId;
    private int twoTypeId;
    /**
     * Both prices are doubles. With the sample figures 199.0 and 99.0, the class stores them as
     * given and computes no discount.
     */
    private double yuanPrice;
    private double goodsPrice;
    private int setNum;
    private String curriculumTime;
    private String curriculumOne;
    private KindEntity oneType;
    private KindEntity twoType;
    private ShopBean shop;
    /**
     * overTimeInt and overTime are two independent fields, one int and one String, and setting one
     * never updates the other.
     */
    private int overTimeInt;

    private String overTime;
    private int isHot;
    /**
     *  "isAll":1,//0否1是
     *         "isPart":1,//1是开通分期付款0否
     */

    private int isAll;
    private int isPart;//1是开通分期付款0否


    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public int getIsAll() {
        return isAll;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    public int getIsPart() {
        return isPart;
    }

    public void setIsPart(int isPart) {
        this.isPart = isPart;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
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

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is read back purely by position. Swapping two writes of the same type, such
        // as yuanPrice and goodsPrice, swaps their values after the trip, while a type mismatch
        // misreads everything after it.
        dest.writeInt(this.id);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsImg);
        dest.writeString(this.goodsLog);
        dest.writeString(this.goodsDesc);
        dest.writeString(this.goodsInfoImg);
        dest.writeInt(this.status);
        dest.writeInt(this.isDel);
        dest.writeInt(this.amount);
        dest.writeInt(this.rank);
        // Strings may be null, because writeString and readString carry the null through.
        dest.writeString(this.createTime);
        dest.writeFloat(this.starNum);
        dest.writeString(this.shopId);
        dest.writeInt(this.oneTypeId);
        dest.writeInt(this.twoTypeId);
        dest.writeDouble(this.yuanPrice);
        dest.writeDouble(this.goodsPrice);
        dest.writeInt(this.setNum);
        dest.writeString(this.curriculumTime);
        dest.writeString(this.curriculumOne);
        // Nested objects are written with their class name, so a null category or shop is allowed
        // and reads back as null.
        dest.writeParcelable(this.oneType, flags);
        dest.writeParcelable(this.twoType, flags);
        dest.writeParcelable(this.shop, flags);
        // These fields come after the nested objects on both sides, so a new field must be added
        // at the same position in writeToParcel and in the constructor.
        dest.writeInt(this.overTimeInt);
        dest.writeString(this.overTime);
        dest.writeInt(this.isHot);
        dest.writeInt(this.isAll);
        dest.writeInt(this.isPart);
    }

    public int getOverTimeInt() {
        return overTimeInt;
    }

    public void setOverTimeInt(int overTimeInt) {
        this.overTimeInt = overTimeInt;
    }

    /**
     * Rebuilds a course from a Parcel, and must read exactly what writeToParcel wrote, in the same
     * order.
     */
    protected CourseBean(Parcel in) {
        this.id = in.readInt();
        this.goodsName = in.readString();
        this.goodsImg = in.readString();
        this.goodsLog = in.readString();
        this.goodsDesc = in.readString();
        this.goodsInfoImg = in.readString();
        this.status = in.readInt();
        this.isDel = in.readInt();
        this.amount = in.readInt();
        this.rank = in.readInt();
        this.createTime = in.readString();
        this.starNum = in.readFloat();
        this.shopId = in.readString();
        this.oneTypeId = in.readInt();
        this.twoTypeId = in.readInt();
        this.yuanPrice = in.readDouble();
        this.goodsPrice = in.readDouble();
        this.setNum = in.readInt();
        this.curriculumTime = in.readString();
        this.curriculumOne = in.readString();
        // Both category reads use the KindEntity class loader, matching the two writeParcelable
        // calls for oneType and twoType.
        this.oneType = in.readParcelable(KindEntity.class.getClassLoader());
        this.twoType = in.readParcelable(KindEntity.class.getClassLoader());
        this.shop = in.readParcelable(ShopBean.class.getClassLoader());
        this.overTimeInt = in.readInt();
        this.overTime= in.readString();
        this.isHot = in.readInt();
        this.isAll = in.readInt();
        this.isPart = in.readInt();
    }

    public static final Creator<CourseBean> CREATOR = new Creator<CourseBean>() {
        @Override
        public CourseBean createFromParcel(Parcel source) {
            return new CourseBean(source);
        }

        @Override
        public CourseBean[] newArray(int size) {
            return new CourseBean[size];
        }
    };

    /**
     * Static accessor that returns the same CREATOR instance held in the public field.
     */
    public static Creator<CourseBean> getCREATOR() {
        return CREATOR;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsLog() {
        return goodsLog;
    }

    public void setGoodsLog(String goodsLog) {
        this.goodsLog = goodsLog;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsInfoImg() {
        return goodsInfoImg;
    }

    public void setGoodsInfoImg(String goodsInfoImg) {
        this.goodsInfoImg = goodsInfoImg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public float getStarNum() {
        return starNum;
    }

    public void setStarNum(float starNum) {
        this.starNum = starNum;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getOneTypeId() {
        return oneTypeId;
    }

    public void setOneTypeId(int oneTypeId) {
        this.oneTypeId = oneTypeId;
    }

    public int getTwoTypeId() {
        return twoTypeId;
    }

    public void setTwoTypeId(int twoTypeId) {
        this.twoTypeId = twoTypeId;
    }

    public double getYuanPrice() {
        return yuanPrice;
    }

    public void setYuanPrice(double yuanPrice) {
        this.yuanPrice = yuanPrice;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getSetNum() {
        return setNum;
    }

    public void setSetNum(int setNum) {
        this.setNum = setNum;
    }

    public String getCurriculumTime() {
        return curriculumTime;
    }

    public void setCurriculumTime(String curriculumTime) {
        this.curriculumTime = curriculumTime;
    }

    public String getCurriculumOne() {
        return curriculumOne;
    }

    public void setCurriculumOne(String curriculumOne) {
        this.curriculumOne = curriculumOne;
    }

    /**
     * Leaves every field at its Java default: ints and doubles 0, starNum 0.0f, and strings and
     * nested objects null.
     */
    public CourseBean() {
    }
}
