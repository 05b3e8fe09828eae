/*
 * Pairs a VoteBean with a list of VoteSelectAppList entries and makes both Parcelable together.
 * The list is written first and the VoteBean second, and the Parcel constructor follows that
 * order.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VoteList implements Parcelable {
  private VoteBean vote;
  private List<VoteSelectAppList> voteSelectApps;

  public List<VoteSelectAppList> getVoteSelectApps() {
    return voteSelectApps;
  }

  public void setVoteSelectApps(List<VoteSelectAppList> voteSelectApps) {
    this.voteSelectApps = voteSelectApps;
  }

  public VoteBean getVote() {
    return vote;
  }

  public void setVote(VoteBean vote) {
    this.vote = vote;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeTypedList stores a count and then each element without its class name, so reading needs
    // VoteSelectAppList.CREATOR; a null list is written as count -1.
    dest.writeTypedList(this.voteSelectApps);
    dest.writeParcelable(this.vote, flags);
  }

  public VoteList() {
  }

  protected VoteList(Parcel in) {
    // Returns null when the count read is -1, so a null list stays null after the round trip.
    this.voteSelectApps = in.createTypedArrayList(VoteSelectAppList.CREATOR);
    this.vote = in.readParcelable(VoteBean.class.getClassLoader());
  }

  public static final Creator<VoteList> CREATOR = new Creator<VoteList>() {
    @Override
    public VoteList createFromParcel(Parcel source) {
      return new VoteList(source);
    }

    @Override
    public VoteList[] newArray(int size) {
      return new VoteList[size];
    }
  };
}
