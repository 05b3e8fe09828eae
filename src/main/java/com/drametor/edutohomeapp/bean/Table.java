/*
 * Holds three tables of TableItem, each a list of inner lists of items. Unlike TableItem it is not
 * Parcelable and has no logic beyond its getters and setters.
 */
package com.drametor.edutohomeapp.bean;

import java.util.List;

public class Table {
  private List<List<TableItem>> oneArr;
  private List<List<TableItem>> twoArr;
  private List<List<TableItem>> threeArr;

  public List<List<TableItem>> getOneArr() {
    return oneArr;
  }

  public void setOneArr(List<List<TableItem>> oneArr) {
    this.oneArr = oneArr;
  }

  public List<List<TableItem>> getTwoArr() {
    return twoArr;
  }

  public void setTwoArr(List<List<TableItem>> twoArr) {
    this.twoArr = twoArr;
  }

  public List<List<TableItem>> getThreeArr() {
    return threeArr;
  }

  public void setThreeArr(List<List<TableItem>> threeArr) {
    this.threeArr = threeArr;
  }


}
