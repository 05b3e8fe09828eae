/*
 * Carries the same ten scalar fields, in the same order, as the first ten of ChatListBean, but
 * without nested objects, and makes them parcelable. Those fields are an id, each participant's
 * user id, type and student id, two read ints and a creation time. writeToParcel and the Parcel
 * constructor process them in one shared order that both must keep.
 */
package com.drametor.edutohomeapp.bean.note;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupBean implements Parcelable {


    private int id;
    private String oneUserId;
    private int oneUserType;
    private int oneStudentId;
    private String twoUserId;
    private int twoUserType;
    private int twoStudentId;
    private int oneRead;
    private int twoRead;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOneUserId() {
        return oneUserId;
    }

    public void setOneUserId(String oneUserId) {
        this.oneUserId = oneUserId;
    }

    public int getOneUserType() {
        return oneUserType;
    }

    public void setOneUserType(int oneUserType) {
        this.oneUserType = oneUserType;
    }

    public int getOneStudentId() {
        return oneStudentId;
    }

    public void setOneStudentId(int oneStudentId) {
        this.oneStudentId = oneStudentId;
    }

    public String getTwoUserId() {
        return twoUserId;
    }

    public void setTwoUserId(String twoUserId) {
        this.twoUserId = twoUserId;
    }

    public int getTwoUserType() {
        return twoUserType;
    }

    public void setTwoUserType(int twoUserType) {
        this.twoUserType = twoUserType;
    }

    public int getTwoStudentId() {
        return twoStudentId;
    }

    public void setTwoStudentId(int twoStudentId) {
        this.twoStudentId = twoStudentId;
    }

    public int getOneRead() {
        return oneRead;
    }

    public void setOneRead(int oneRead) {
        this.oneRead = oneRead;
    }

    public int getTwoRead() {
        return twoRead;
    }

    public void setTwoRead(int twoRead) {
        this.twoRead = twoRead;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Leaves the ints at 0 and the Strings null until the setters fill them.
     */
    public GroupBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only ints and Strings are written, so an unset user id or creation time travels as a
        // null string and reads back as null rather than empty.
        dest.writeInt(this.id);
        dest.writeString(this.oneUserId);
        dest.writeInt(this.oneUserType);
        dest.writeInt(this.oneStudentId);
        dest.writeString(this.twoUserId);
        dest.writeInt(this.twoUserType);
        dest.writeInt(this.twoStudentId);
        dest.writeInt(this.oneRead);
        dest.writeInt(this.twoRead);
        dest.writeString(this.createTime);
    }

    /**
     * Mirrors writeToParcel field by field. Adding a field means inserting the matching write and
     * read at the same position in both.
     */
    protected GroupBean(Parcel in) {
        this.id = in.readInt();
        this.oneUserId = in.readString();
        this.oneUserType = in.readInt();
        this.oneStudentId = in.readInt();
        this.twoUserId = in.readString();
        this.twoUserType = in.readInt();
        this.twoStudentId = in.readInt();
        this.oneRead = in.readInt();
        this.twoRead = in.readInt();
        this.createTime = in.readString();
    }

    /**
     * GroupResponse reads its group field through readParcelable with this class's loader, which
     * locates this CREATOR to rebuild the GroupBean.
     */
    public static final Parcelable.Creator<GroupBean> CREATOR = new Parcelable.Creator<GroupBean>() {
        @Override
        public GroupBean createFromParcel(Parcel source) {
            return new GroupBean(source);
        }

        @Override
        public GroupBean[] newArray(int size) {
            return new GroupBean[size];
        }
    };
}
