/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * The texts of the SDK's own notifications. The stand-in shows no notifications, so it has no texts;
 * the app only hands a new instance to NIMClient.updateStrings when the locale changes.
 */
package com.netease.nimlib.sdk;

public class NimStrings {
}
