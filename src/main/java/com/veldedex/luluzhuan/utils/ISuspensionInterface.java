/*
 * Two queries: whether an item shows a suspension header, and its tag.
 */
package com.veldedex.luluzhuan.utils;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
