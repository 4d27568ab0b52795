/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * Addresses of a private IM server. The stand-in connects to no server; the app only names the type
 * (chat/PrivatizationConfig returns none).
 */
package com.netease.nimlib.sdk;

public class ServerAddresses {
}
