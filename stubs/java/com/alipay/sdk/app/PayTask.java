// Stand-in for Alipay's PayTask: no Alipay is available here, so every payment answers "6001" (not paid) unless a test set the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> sNextResult;

    /**
     * The activity is ignored here, while the SDK uses it to open payment.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Answers with the keys resultStatus, result and memo, as the pay SDK does.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            Map<String, String> next = sNextResult;
            sNextResult = null;
            if (next != null) {
                return next;
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available here");
        return result;
    }

    /** Tests only: the next payV2 call answers this map (once) instead of "not paid". */
    public static synchronized void setNextResultForTests(Map<String, String> result) {
        sNextResult = result;
    }
}
