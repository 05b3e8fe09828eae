/*
 * Bundles the User and Child for both sides of a conversation with a GroupBean record, a ChatBean
 * and a boolean flag, and makes the bundle parcelable. The six nested objects are written through
 * writeParcelable and the flag as a single byte. The Parcel constructor reads them back in that
 * same order.
 */
package com.drametor.edutohomeapp.bean.note;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.user.User;

public class GroupResponse implements Parcelable {

    private User userOne;

    private Child studentOne;

    private User userTwo;

    private Child studentTwo;

    private GroupBean group;
    private ChatBean groupLeave;
    /**
     * Defaults to false in a new instance and is only changed through setHallow.
     */
    private boolean isHallow;

    public boolean isHallow() {
        return isHallow;
    }

    public void setHallow(boolean hallow) {
        isHallow = hallow;
    }

    public ChatBean getGroupLeave() {
        return groupLeave;
    }

    public void setGroupLeave(ChatBean groupLeave) {
        this.groupLeave = groupLeave;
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

    public GroupBean getGroup() {
        return group;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    /**
     * Leaves every nested field null and the flag false.
     */
    public GroupResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.userOne, flags);
        dest.writeParcelable(this.studentOne, flags);
        dest.writeParcelable(this.userTwo, flags);
        dest.writeParcelable(this.studentTwo, flags);
        dest.writeParcelable(this.group, flags);
        dest.writeParcelable(this.groupLeave, flags);
        // The flag travels as one byte, 1 for true and 0 for false, after all six nested objects,
        // so it is also the last thing read.
        dest.writeByte(this.isHallow ? (byte) 1 : (byte) 0);
    }

    protected GroupResponse(Parcel in) {
        this.userOne = in.readParcelable(User.class.getClassLoader());
        this.studentOne = in.readParcelable(Child.class.getClassLoader());
        this.userTwo = in.readParcelable(User.class.getClassLoader());
        this.studentTwo = in.readParcelable(Child.class.getClassLoader());
        // GroupBean and ChatBean are read with their own class loaders, as User and Child are
        // above; a field that was null when written comes back null.
        this.group = in.readParcelable(GroupBean.class.getClassLoader());
        this.groupLeave = in.readParcelable(ChatBean.class.getClassLoader());
        // Any nonzero byte reads as true, so only an exact 0 yields false.
        this.isHallow = in.readByte() != 0;
    }

    /**
     * Parcel looks up this public static CREATOR by name when rebuilding a GroupResponse.
     */
    public static final Parcelable.Creator<GroupResponse> CREATOR = new Parcelable.Creator<GroupResponse>() {
        @Override
        public GroupResponse createFromParcel(Parcel source) {
            return new GroupResponse(source);
        }

        @Override
        public GroupResponse[] newArray(int size) {
            return new GroupResponse[size];
        }
    };
}
