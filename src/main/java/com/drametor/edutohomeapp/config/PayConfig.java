/*
 * Payment type codes and a lookup that turns a code into a label.
 */
package com.drametor.edutohomeapp.config;

public class PayConfig {
    public final static int BALANCE = 0;
    public final static int ALIPAY = 1;
    public final static int WXPAY = 2;

    public static String getPayType(int payType) {
        String pay_type;
        // Only WXPAY and ALIPAY are tested; every other value, including unknown ones such as 7,
        // falls to the balance label.
        if (payType == WXPAY) {
            pay_type = "微信";
        } else if (payType == ALIPAY) {
            pay_type = "支付宝";
        } else {
            pay_type = "余额";
        }
        return pay_type;
    }
}
