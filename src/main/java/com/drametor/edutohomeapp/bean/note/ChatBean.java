/*
 * Holds one chat message as the sender's user id, the text and a creation-time string, and can be
 * parcelled between components. All three fields are strings, written and read in the order
 * userId, content, createTime. CREATOR rebuilds an instance through the protected constructor.
 */
package com.drametor.edutohomeapp.bean.note;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable message of a two-party chat.
 */
public class ChatBean implements Parcelable {
    /**
     * A String id, the same type as the userId in UserBean, so the two can be compared with
     * equals.
     */
    private String userId;
    private String content;
    private String createTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public ChatBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
    }

    protected ChatBean(Parcel in) {
        this.userId = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
    }

    public static final Creator<ChatBean> CREATOR = new Creator<ChatBean>() {
        @Override
        public ChatBean createFromParcel(Parcel source) {
            return new ChatBean(source);
        }

        @Override
        public ChatBean[] newArray(int size) {
            return new ChatBean[size];
        }
    };
}
