/*
 * Groups a TeacherTypeBean, a ScoreLog and a list of Student entries so they can travel together
 * in one Parcel. The two nested objects are parcelled whole, and the student list relies on
 * Student.CREATOR to rebuild each element.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.work.TeacherTypeBean;

import java.util.List;

public class ScoreInfoResponse implements Parcelable {
  private TeacherTypeBean teacherType;
  private ScoreLog resultLog;
  private List<Student> resultStudentVos;

  public TeacherTypeBean getTeacherType() {
    return teacherType;
  }

  public void setTeacherType(TeacherTypeBean teacherType) {
    this.teacherType = teacherType;
  }

  public ScoreLog getResultLog() {
    return resultLog;
  }

  public void setResultLog(ScoreLog resultLog) {
    this.resultLog = resultLog;
  }

  public List<Student> getResultStudentVos() {
    return resultStudentVos;
  }

  public void setResultStudentVos(List<Student> resultStudentVos) {
    this.resultStudentVos = resultStudentVos;
  }

  public ScoreInfoResponse() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.teacherType, flags);
    dest.writeParcelable(this.resultLog, flags);
    dest.writeTypedList(this.resultStudentVos);
  }

  /**
   * Mirrors the writeToParcel order. createTypedArrayList reads the count and builds each element
   * through Student.CREATOR, returning null when the written list was null.
   */
  protected ScoreInfoResponse(Parcel in) {
    this.teacherType = in.readParcelable(TeacherTypeBean.class.getClassLoader());
    this.resultLog = in.readParcelable(ScoreLog.class.getClassLoader());
    this.resultStudentVos = in.createTypedArrayList(Student.CREATOR);
  }

  public static final Creator<ScoreInfoResponse> CREATOR = new Creator<ScoreInfoResponse>() {
    @Override
    public ScoreInfoResponse createFromParcel(Parcel source) {
      return new ScoreInfoResponse(source);
    }

    @Override
    public ScoreInfoResponse[] newArray(int size) {
      return new ScoreInfoResponse[size];
    }
  };
}
