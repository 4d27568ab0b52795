/*
 * Passes MD5 hashing through to the library's Md5Util.
 */
package com.veldedex.luluzhuan.utils;

import com.veldedex.library.utils.Md5Util;

/**
 * 说明：MD5，交给库中的Md5Util计算
 */
public class MD5Util {

    public static String md5(String text) {
        return Md5Util.md5(text);
    }
}
