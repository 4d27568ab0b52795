/*
 * A NestedScrollView that reports its vertical scroll offset to a listener during touch and keeps
 * reporting after the finger lifts until the view stops moving. onTouchEvent records the current
 * offset in lastScrollY, and on ACTION_UP schedules the handler, which polls getScrollY every 20
 * ms until two readings match.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyNestedScrollView extends NestedScrollView {
    private int lastScrollY;

    public MyNestedScrollView(Context context) {
        super (context, null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super (context, attrs, 0);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super (context, attrs, defStyleAttr);
    }

    private OnScrollListener onScrollListener;


    /**
     * 设置滚动监听
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * 抬手后持续检测滚动位置，直到滚动停止
     */
    private Handler handler = new Handler () {
        @Override
        public void handleMessage(Message msg) {
            // Example: a fling reading 100 at lift, then 180, 230, 230 reports 180 and 230 while
            // rescheduling, then reports 230 once more and stops polling.
            int scrollY = getScrollY();
            //如果两次值不一致，说明并没有停止滚动
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                //定时重复此方法
                handler.sendMessageDelayed(handler.obtainMessage(), 20);
            }
            if (onScrollListener != null) {
                //回调滚动监听
                onScrollListener.onScroll(scrollY);
            }
        }

    };

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With a listener set, every touch event, not only moves, reports the offset and stores it
        // as the baseline the handler compares against.
        if (onScrollListener != null) {
            //回调
            onScrollListener.onScroll(lastScrollY = this.getScrollY());
        }
        switch (ev.getAction ()) {
            case MotionEvent.ACTION_UP:
                //抬手后延时50毫秒开始检测滚动位置
                handler.sendMessageDelayed(handler.obtainMessage(), 50);
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 回调接口
     */
    public interface OnScrollListener {
        void onScroll(int scrollY);

    }


}
