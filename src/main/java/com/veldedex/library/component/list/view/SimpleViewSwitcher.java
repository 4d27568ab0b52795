/*
 * FrameLayout container with only the two standard constructors; it adds no behaviour of its own.
 */
package com.veldedex.library.component.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 说明：加载指示器的容器，每次只放一个指示器
 */
public class SimpleViewSwitcher extends FrameLayout {

    public SimpleViewSwitcher(Context context) {
        super(context);
    }

    public SimpleViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
