/*
 * Records one balance log line: its text, a creation-time string, the isAdd flag and the amount as
 * a double. Nothing here applies the flag to the amount, so money keeps whatever sign it was
 * given.
 */
package com.drametor.edutohomeapp.bean.balance;

/**
 * A balance log entry; isAdd 0 is an expense.
 */
public class FinanceEntity {
    private String log;
    private String createTime;
    private int isAdd;
    private double money;

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public FinanceEntity() {
    }
}
