/*
 * Drop-down menu window whose two items both close the menu and then forward the click to the
 * listener given by the opening page. That listener tells the items apart by the clicked View's
 * id.
 */
package com.veldedex.luluzhuan.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.veldedex.luluzhuan.R;

/**
 * 个人主页右上角的下拉菜单：投诉（complain_tv）、屏蔽（expect_tv）。
 * 点击菜单项先关闭菜单，再交给打开它的页面传入的监听处理
 */
public class PopWinShare extends PopupWindow {

    /**
     * paramInt1 and paramInt2 are the window width and height, passed straight to setWidth and
     * setHeight.
     */
    public PopWinShare(Activity context, final View.OnClickListener paramOnClickListener, int paramInt1, int paramInt2) {
        super(context);
        View mainView = LayoutInflater.from(context).inflate(R.layout.popwin_share, null);
        View.OnClickListener itemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the window is already closed when the page's handler
                // runs, even if that handler opens a dialog or another page.
                dismiss();
                paramOnClickListener.onClick(v);
            }
        };
        mainView.findViewById(R.id.complain_tv).setOnClickListener(itemListener);
        mainView.findViewById(R.id.expect_tv).setOnClickListener(itemListener);
        // 菜单要能取得焦点，页面才能在它失去焦点时关闭它
        mainView.setFocusableInTouchMode(true);
        setContentView(mainView);
        setWidth(paramInt1);
        setHeight(paramInt2);
        setOutsideTouchable(true);
        // A transparent but non-null background, together with setOutsideTouchable, lets a touch
        // outside the menu dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
