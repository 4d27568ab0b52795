/*
 * Both methods return null, so callers get no server addresses and no app key from here.
 */
package com.veldedex.luluzhuan.chat;

import com.netease.nimlib.sdk.ServerAddresses;

public class PrivatizationConfig {

    public static ServerAddresses getServerAddresses() {
        return null;
    }
    public static String  getAppKey(){
        return null;
    }

}
