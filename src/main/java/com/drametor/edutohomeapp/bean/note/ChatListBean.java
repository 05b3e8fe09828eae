/*
 * Holds one conversation record and lets it be passed between Android components as a Parcel. The
 * record has two participants, each with a String user id, an int type and an int student id. It
 * also has an id, two int read fields, a creation time string, the User and Child objects for each
 * side, and a ChatBean. writeToParcel flattens every field in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two lists
 * must always change together.
 */
package com.drametor.edutohomeapp.bean.note;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.user.User;

public class ChatListBean implements Parcelable {
    private int id;
    /**
     * The user ids are Strings while the student ids beside them are ints, so the two kinds of id
     * go through different Parcel calls and cannot be compared directly.
     */
    private String oneUserId;
    private int oneUserType;
    private int oneStudentId;
    private String twoUserId;
    private int twoUserType;
    private int twoStudentId;
    private int oneRead;
    private int twoRead;
    private String createTime;
    /**
     * The nested objects below go through writeParcelable and readParcelable, which carry a null
     * marker, so any of them left unset comes back null after a round trip.
     */
    private User userOne;
    private Child studentOne;
    private User userTwo;
    private Child studentTwo;
    private ChatBean groupLeave;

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

    public User getUserOne() {
        return userOne;
    }

    public void setUserOne(User userOne) {
        this.userOne = userOne;
    }

    public Child getStudentOne() {
        return studentOne;
    }

    public void setStudentOne(Child studentOne) {
        this.studentOne = studentOne;
    }

    public User getUserTwo() {
        return userTwo;
    }

    public void setUserTwo(User userTwo) {
        this.userTwo = userTwo;
    }

    public Child getStudentTwo() {
        return studentTwo;
    }

    public void setStudentTwo(Child studentTwo) {
        this.studentTwo = studentTwo;
    }

    public ChatBean getGroupLeave() {
        return groupLeave;
    }

    public void setGroupLeave(ChatBean groupLeave) {
        this.groupLeave = groupLeave;
    }

    /**
     * Leaves ints at 0 and String and object fields null; used when an instance is filled through
     * the setters rather than from a Parcel.
     */
    public ChatListBean() {
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcelled form carries no file descriptors or other special
        // contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format. Swapping two writes of the same type would silently swap
        // values, and a type mismatch would misread every later field.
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
        // flags is passed on so nested objects see the same write context as this one.
        dest.writeParcelable(this.userOne, flags);
        dest.writeParcelable(this.studentOne, flags);
        dest.writeParcelable(this.userTwo, flags);
        dest.writeParcelable(this.studentTwo, flags);
        dest.writeParcelable(this.groupLeave, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; being protected, it is reached
     * through CREATOR from outside the package.
     */
    protected ChatListBean(Parcel in) {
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
        // Each nested read passes its own class's loader so the Parcel can instantiate the
        // concrete type; a null marker reads back as null.
        this.userOne = in.readParcelable(User.class.getClassLoader());
        this.studentOne = in.readParcelable(Child.class.getClassLoader());
        this.userTwo = in.readParcelable(User.class.getClassLoader());
        this.studentTwo = in.readParcelable(Child.class.getClassLoader());
        this.groupLeave = in.readParcelable(ChatBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ChatListBean> CREATOR = new Creator<ChatListBean>() {
        @Override
        public ChatListBean createFromParcel(Parcel source) {
            return new ChatListBean(source);
        }

        @Override
        public ChatListBean[] newArray(int size) {
            return new ChatListBean[size];
        }
    };
}
