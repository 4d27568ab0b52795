/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * Hands out the stand-in's services (login, friends, messages), each one instance kept in memory.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {

    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static NimStrings strings = new NimStrings();

    static {
        services.put(AuthService.class, new AuthService());
        services.put(FriendService.class, new FriendService());
        services.put(MsgService.class, new MsgService());
    }

    public static <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("no IM service " + clazz.getName());
        }
        return clazz.cast(service);
    }

    public static void updateStrings(NimStrings newStrings) {
        strings = newStrings;
    }
}
