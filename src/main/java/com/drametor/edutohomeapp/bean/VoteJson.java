/*
 * Carries two strings, voteId and selectIds, as a Parcelable. Both are written in declaration
 * order and read back in the same order.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteJson implements Parcelable {
    private String voteId;
    /**
     * selectIds is kept as a single String; nothing in this class splits or parses it.
     */
    private String selectIds;

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getSelectIds() {
        return selectIds;
    }

    public void setSelectIds(String selectIds) {
        this.selectIds = selectIds;
    }

    public VoteJson() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.voteId);
        dest.writeString(this.selectIds);
    }

    /**
     * Reading selectIds before voteId here would swap the two values, since the Parcel stores only
     * the strings and no names.
     */
    protected VoteJson(Parcel in) {
        this.voteId = in.readString();
        this.selectIds = in.readString();
    }

    public static final Creator<VoteJson> CREATOR = new Creator<VoteJson>() {
        @Override
        public VoteJson createFromParcel(Parcel source) {
            return new VoteJson(source);
        }

        @Override
        public VoteJson[] newArray(int size) {
            return new VoteJson[size];
        }
    };
}
