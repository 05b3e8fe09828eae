/*
 * Order state codes 0 to 4 with two lookups that turn a code into a label string; the two methods
 * use different wording for some of the same codes.
 */
package com.drametor.edutohomeapp.config;

public class OrderConfig {
    public static final int WAIT_PAY = 0;
    public static final int WAIT_START = 1;
    public static final int WAIT_ING = 2;
    public static final int WAIT_EVALUTE = 3;
    public static final int COMPLETE = 4;

    /**
     * Checks each code in turn; any value outside 0 to 4, such as -1 or 5, gets an empty string
     * rather than an exception.
     */
    public static String getShopStatus(int state) {
        if (state == WAIT_PAY) {
            return "等待买家付款";
        } else if (state == WAIT_START) {
            return "进行中";
        } else if (state == WAIT_ING) {
            return "已开始";
        } else if (state == WAIT_EVALUTE) {
            return "待评价";
        } else if (state == COMPLETE) {
            return "已完成";
        } else {
            return "";
        }
    }

    /**
     * Same codes and the same empty-string fallback as getShopStatus, but with this second set of
     * labels.
     */
    public static String getStatus(int state) {
        if (state == WAIT_PAY) {
            return "待支付";
        } else if (state == WAIT_START) {
            return "待开始";
        } else if (state == WAIT_ING) {
            return "进行中";
        } else if (state == WAIT_EVALUTE) {
            return "待评价";
        } else if (state == COMPLETE) {
            return "已完成";
        } else {
            return "";
        }
    }
}
