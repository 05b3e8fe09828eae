/*
 * Bundles a teacher UserBean, an isTou flag, a Vote total and a list of VoteList entries into one
 * Parcelable. Unlike VoteList, this list uses writeList and readList, which tag each element with
 * its type and class name so the class loader passed in can rebuild it.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VoteResponse implements Parcelable {
  private UserBean teacher;
  private boolean isTou;//false 投票和反馈未完成，true完成
  private Vote voteTotal;
  private List<VoteList> list;

  public UserBean getTeacher() {
    return teacher;
  }

  public void setTeacher(UserBean teacher) {
    this.teacher = teacher;
  }

  public boolean isTou() {
    return isTou;
  }

  public void setTou(boolean tou) {
    isTou = tou;
  }

  public Vote getVoteTotal() {
    return voteTotal;
  }

  public void setVoteTotal(Vote voteTotal) {
    this.voteTotal = voteTotal;
  }

  public List<VoteList> getList() {
    return list;
  }

  public void setList(List<VoteList> list) {
    this.list = list;
  }

  public VoteResponse() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.teacher, flags);
    // The flag travels as one byte, 1 for true and 0 for false; the constructor treats any
    // non-zero byte as true.
    dest.writeByte(this.isTou ? (byte) 1 : (byte) 0);
    dest.writeParcelable(this.voteTotal, flags);
    dest.writeList(this.list);
  }

  protected VoteResponse(Parcel in) {
    this.teacher = in.readParcelable(UserBean.class.getClassLoader());
    this.isTou = in.readByte() != 0;
    this.voteTotal = in.readParcelable(Vote.class.getClassLoader());
    // A fresh ArrayList is always created and then filled by readList, so list is never null after
    // unparcelling: a null list, written as count -1, comes back empty instead.
    this.list = new ArrayList<VoteList>();
    in.readList(this.list, VoteList.class.getClassLoader());
  }

  public static final Creator<VoteResponse> CREATOR = new Creator<VoteResponse>() {
    @Override
    public VoteResponse createFromParcel(Parcel source) {
      return new VoteResponse(source);
    }

    @Override
    public VoteResponse[] newArray(int size) {
      return new VoteResponse[size];
    }
  };
}
