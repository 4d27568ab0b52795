/*
 * Single shared instance that exposes the id held in currentId.
 */
package com.veldedex.luluzhuan.uikit.common.ui.drop;

/**
 * 未读气泡的拖拽管理：记录当前正被拖走（清除）的气泡id，没有时为null
 */
public class DropManager {

    private static final DropManager instance = new DropManager();

    private Object currentId;

    public static DropManager getInstance() {
        return instance;
    }

    public Object getCurrentId() {
        return currentId;
    }
}
