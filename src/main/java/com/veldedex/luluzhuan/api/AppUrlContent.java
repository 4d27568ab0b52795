/*
 * Holds a web base address and a page path with query; both are public static and not final, so
 * any code can reassign them.
 */
package com.veldedex.luluzhuan.api;

public class AppUrlContent {
    public static String BASEURL = "http://wap.service.example/wap/html";
    public static String PERSONALPAGEHOME = "/user_info_details.html?appFlag=center";
}
