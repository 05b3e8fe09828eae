/*
 * Wraps a single name string and makes it Parcelable; the Parcel holds only that string.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TableItem implements Parcelable {
  private String name;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Sets the name directly; the no-argument constructor below leaves it null.
   */
  public TableItem(String name) {
    this.name = name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
  }

  public TableItem() {
  }

  /**
   * Reads the one string written by writeToParcel; a null name written there comes back as null.
   */
  protected TableItem(Parcel in) {
    this.name = in.readString();
  }

  public static final Creator<TableItem> CREATOR = new Creator<TableItem>() {
    @Override
    public TableItem createFromParcel(Parcel source) {
      return new TableItem(source);
    }

    @Override
    public TableItem[] newArray(int size) {
      return new TableItem[size];
    }
  };
}
