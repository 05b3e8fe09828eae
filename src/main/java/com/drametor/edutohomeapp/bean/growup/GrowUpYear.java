/*
 * Groups the GrowUp entries of one month, with the year as an int and the month as a string.
 * getList returns the stored list itself, so a caller that changes it changes this object.
 */
package com.drametor.edutohomeapp.bean.growup;

import java.util.List;

/**
 * The grow-up logs of one month of a year.
 */
public class GrowUpYear {
    private int year;
    private String month;
    private List<GrowUp> list;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<GrowUp> getList() {
        return list;
    }

    public void setList(List<GrowUp> list) {
        this.list = list;
    }

    public GrowUpYear() {
    }
}
