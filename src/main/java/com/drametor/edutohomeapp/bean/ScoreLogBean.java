/*
 * Holds one entry with an id, userId, a double integral, a log text, an int isAdd, createTime and
 * studentId, and carries it across Android components as a Parcelable. ScoreLogResponse is a
 * BaseList of these entries. The write and read methods pair up field by field, so both must
 * change together.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScoreLogBean implements Parcelable {
  private int id;
  private String userId;
  private double integral;
  private String log;
  /**
   * isAdd is an int rather than a boolean and is parcelled as a full int, so any int value set
   * here survives the round trip, not only 0 or 1.
   */
  private int isAdd;
  private String createTime;
  private int studentId;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public double getIntegral() {
    return integral;
  }

  public void setIntegral(double integral) {
    this.integral = integral;
  }

  public String getLog() {
    return log;
  }

  public void setLog(String log) {
    this.log = log;
  }

  public int getIsAdd() {
    return isAdd;
  }

  public void setIsAdd(int isAdd) {
    this.isAdd = isAdd;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public int getStudentId() {
    return studentId;
  }

  public void setStudentId(int studentId) {
    this.studentId = studentId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeString(this.userId);
    dest.writeDouble(this.integral);
    dest.writeString(this.log);
    dest.writeInt(this.isAdd);
    dest.writeString(this.createTime);
    dest.writeInt(this.studentId);
  }

  public ScoreLogBean() {
  }

  /**
   * Mirrors writeToParcel; integral uses readDouble because it was written as eight bytes.
   */
  protected ScoreLogBean(Parcel in) {
    this.id = in.readInt();
    this.userId = in.readString();
    this.integral = in.readDouble();
    this.log = in.readString();
    this.isAdd = in.readInt();
    this.createTime = in.readString();
    this.studentId = in.readInt();
  }

  public static final Creator<ScoreLogBean> CREATOR = new Creator<ScoreLogBean>() {
    @Override
    public ScoreLogBean createFromParcel(Parcel source) {
      return new ScoreLogBean(source);
    }

    @Override
    public ScoreLogBean[] newArray(int size) {
      return new ScoreLogBean[size];
    }
  };
}
