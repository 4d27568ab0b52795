/*
 * Builds random strings of letters and digits.
 */
package com.veldedex.library.utils;

import java.util.Random;

/**
 * 说明：字符串工具
 */
public class StringUtil {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * 指定长度的随机字母数字串
     */
    public static String randStr(int length) {
        // Each character is chosen uniformly from the 62 in CHARS. A length of 0 gives "", and a
        // negative length makes the StringBuilder constructor throw.
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
