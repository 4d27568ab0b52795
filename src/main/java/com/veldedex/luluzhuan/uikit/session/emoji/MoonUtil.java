/*
 * Writes a message summary into a view as plain text.
 */
package com.veldedex.luluzhuan.uikit.session.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * 消息摘要的显示。应用没有表情图，表情标签按原文显示
 */
public class MoonUtil {

    public static void identifyRecentVHFaceExpressionAndTags(Context context, View textView, String value, int align,
                                                             float scale) {
        // A view that is not a TextView is left untouched; the context, align and scale values do
        // not change the result.
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }
}
