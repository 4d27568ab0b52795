/*
 * Treats a null collection the same as an empty one.
 */
package com.veldedex.luluzhuan.utils;

import java.util.Collection;

/**
 * 说明：集合判空
 */
public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
