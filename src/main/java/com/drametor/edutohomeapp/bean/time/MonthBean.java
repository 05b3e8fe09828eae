package com.drametor.edutohomeapp.bean.time;

/**
 * A month label of the time picker and whether it is the current month.
 */
public class MonthBean {
    private String month;
    private boolean check;

    public String getMonth() {
        return month;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * check is fixed when the bean is built, so moving the current month means building new
     * entries.
     */
    public MonthBean(String month, boolean check) {
        this.month = month;
        this.check = check;
    }
}
