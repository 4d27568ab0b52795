/*
 * Stand-in for the Alipay payment SDK (billing), which cannot be had here.
 * No payment can be made here: payV2 always answers unpaid, in the result map the app parses
 * (resultStatus 6001 = the payment was not completed, memo, result).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
