/*
 * Toolbar subclass with only the two standard constructors, so it can be used in layouts in place
 * of the support Toolbar.
 */
package com.veldedex.library.component;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * 说明：标题栏（id为toolbar时由BaseViewActivity设置标题、返回键与菜单）
 */
public class MyToolbar extends Toolbar {

    public MyToolbar(Context context) {
        super(context);
    }

    public MyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
