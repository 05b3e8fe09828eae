/*
 * Keeps only the resultStatus entry of the given map; a missing key leaves it null, and a null map
 * throws here.
 */
package com.drametor.edutohomeapp.pay.alipay;

import java.util.Map;

/**
 * 支付宝支付结果：PayTask.payV2 返回的结果表
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    /**
     * 9000 支付成功，6001 用户取消，其他为失败
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
