/*
 * Reads resultStatus and result from the map that Alipay's PayTask returns, optionally trimming
 * braces at both ends.
 */
package com.veldedex.luluzhuan.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * 说明：支付宝PayTask返回结果的解析（resultStatus为9000代表支付成功）
 */
public class AlipayResult {

    private String resultStatus;
    private String result;

    /**
     * @param rawResult      PayTask返回的Map（resultStatus、result）
     * @param removeBrackets 是否去掉值两端的大括号
     */
    public AlipayResult(Map<String, String> rawResult, boolean removeBrackets) {
        // With a null map both fields stay null.
        if (rawResult == null) {
            return;
        }
        resultStatus = value(rawResult.get("resultStatus"), removeBrackets);
        result = value(rawResult.get("result"), removeBrackets);
    }

    private static String value(String value, boolean removeBrackets) {
        // Null or empty values are returned as they are.
        if (removeBrackets && !TextUtils.isEmpty(value)) {
            // Each end is trimmed on its own, once only: "{abc}" becomes "abc", "{abc" becomes
            // "abc", and "{{a}}" becomes "{a}".
            if (value.startsWith("{")) {
                value = value.substring(1);
            }
            if (value.endsWith("}")) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
