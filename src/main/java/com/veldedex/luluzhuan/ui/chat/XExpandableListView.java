/*
 * Adds nothing to ExpandableListView beyond two constructors, one for creating it in code and one
 * for inflating it from XML.
 */
package com.veldedex.luluzhuan.ui.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 消息页的分组列表（系统消息、聊天记录），会话项可左滑露出置顶、删除
 */
public class XExpandableListView extends ExpandableListView {

    public XExpandableListView(Context context) {
        super(context);
    }

    public XExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
