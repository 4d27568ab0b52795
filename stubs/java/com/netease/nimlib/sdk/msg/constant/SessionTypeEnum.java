/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * Kind of conversation: one to one, or a team (group).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P,
    Team
}
