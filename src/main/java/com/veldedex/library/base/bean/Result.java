/*
 * Holds the common response envelope: a status code, an error message and a JSON payload, which
 * getResult_info hands back as text.
 */
package com.veldedex.library.base.bean;

import com.google.gson.JsonElement;

/**
 * 说明：接口返回的统一结构，result_code 0-成功，其它失败（err_msg 为原因），result_info 为数据
 */
public class Result {

    private int result_code;
    private String err_msg;
    private JsonElement result_info;

    public int getResult_code() {
        return result_code;
    }

    public String getErr_msg() {
        return err_msg;
    }

    /**
     * 数据的JSON文本（字符串数据原样返回）
     */
    public String getResult_info() {
        // A missing or JSON-null payload becomes "". A primitive is returned unquoted (the string
        // abc gives abc, the number 5 gives "5"). An object or array is returned as its JSON text.
        if (result_info == null || result_info.isJsonNull()) {
            return "";
        }
        return result_info.isJsonPrimitive() ? result_info.getAsString() : result_info.toString();
    }
}
