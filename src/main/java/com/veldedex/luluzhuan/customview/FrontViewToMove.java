/*
 * Lets a row's front view be dragged left to reveal buttons behind it; the constructor installs
 * itself as that view's touch listener. A move becomes a drag only past the touch slop,
 * translation stays within -maxMove to 0, and on release the view animates fully open or closed.
 * Returning false until a drag starts leaves taps and long presses to the view.
 */
package com.veldedex.luluzhuan.customview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.veldedex.luluzhuan.ui.chat.XExpandableListView;

/**
 * 会话项的左滑：手指横向拖动前景View，最多左移maxMove像素露出其后的按钮；
 * 松手时移过一半则停在打开处，否则回到原位。横向拖动时列表不再拦截触摸，未拖动时点击照常
 */
public class FrontViewToMove implements View.OnTouchListener {

    private final View frontView;
    private final XExpandableListView listView;
    private final int maxMove;
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public FrontViewToMove(View frontView, XExpandableListView listView, int maxMove) {
        this.frontView = frontView;
        this.listView = listView;
        this.maxMove = maxMove;
        this.touchSlop = ViewConfiguration.get(frontView.getContext()).getScaledTouchSlop();
        frontView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                startTranslation = frontView.getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                // Once past the slop, the list is told not to intercept, and the pressed state and
                // pending long press are cancelled so the drag is not also taken as a tap.
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    listView.requestDisallowInterceptTouchEvent(true);
                    v.setPressed(false);
                    v.cancelLongPress();
                }
                if (dragging) {
                    // With maxMove 200 and a start of 0, dx -250 clamps to -200, and dx +40 gives
                    // 0 because the view cannot move right of closed.
                    frontView.setTranslationX(Math.max(-maxMove, Math.min(0, startTranslation + dx)));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // With maxMove 200, releasing at -120 is past -100 and snaps open to -200,
                    // while releasing at -80 returns to 0.
                    boolean open = frontView.getTranslationX() < -maxMove / 2f;
                    frontView.animate().translationX(open ? -maxMove : 0).setDuration(150).start();
                    dragging = false;
                    return true;
                }
                return false;
        }
        return false;
    }
}
