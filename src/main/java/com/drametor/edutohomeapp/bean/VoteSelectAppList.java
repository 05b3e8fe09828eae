/*
 * Holds one vote option together with an int count and a selection flag, and carries all three
 * through an Android Parcel so the object can be passed between components as one value.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteSelectAppList implements Parcelable {
    private int count;
    private VoteSelect voteSelect;//投票选项

    private boolean click;//多选或单选后 判断是否被选中

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public VoteSelect getVoteSelect() {
        return voteSelect;
    }

    public void setVoteSelect(VoteSelect voteSelect) {
        this.voteSelect = voteSelect;
    }

    public VoteSelectAppList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (count, option, flag) must match the read order in the Parcel
        // constructor, because values are read back by position and reordering one side shifts
        // every later value.
        dest.writeInt(this.count);
        dest.writeParcelable(this.voteSelect, flags);
        // The flag travels as a single byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.click ? (byte) 1 : (byte) 0);
    }

    protected VoteSelectAppList(Parcel in) {
        this.count = in.readInt();
        this.voteSelect = in.readParcelable(VoteSelect.class.getClassLoader());
        // Any non-zero byte reads back as true, so the 1 written by writeToParcel restores true.
        this.click = in.readByte() != 0;
    }

    public static final Creator<VoteSelectAppList> CREATOR = new Creator<VoteSelectAppList>() {
        @Override
        public VoteSelectAppList createFromParcel(Parcel source) {
            return new VoteSelectAppList(source);
        }

        @Override
        public VoteSelectAppList[] newArray(int size) {
            return new VoteSelectAppList[size];
        }
    };
}
