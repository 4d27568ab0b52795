/*
 * Holds the logged-in account in a static field, in memory only: it is null until set and is lost
 * when the process ends.
 */
package com.veldedex.luluzhuan.utils.crash;

/**
 * 当前登录的云信账号
 */
public class DemoCache {

    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }
}
