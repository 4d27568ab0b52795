/*
 * Shows a small floating window above other apps that holds a cover image, a name and an exit
 * button. onstart adds it only while mlayout is null. onDestroy removes it and clears the stored
 * activity and roomId, so a later onstart can add a new one. A tap on the body removes the window,
 * and the exit button finishes the activity given to onstart.
 */
package com.veldedex.luluzhuan.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.dialog.SysUtil;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.utils.BaseUtils;

public class FloatingUtils {
    private Context mContext;
    RelativeLayout mlayout;
    private boolean isMove;
    RelativeLayout float_rl;
    TextView zb_name;
    ImageView head_image_small;
    Button to_exit;
    GestureDetector mGestureDetector;
    WindowManager.LayoutParams wmParams;
    WindowManager mWindowManager;
    LayoutInflater inflater;
    private int mStartX;
    private int mStartY;
    private int mStopX;
    private int mStopY;
    private int mTouchStartX;
    private int mTouchStartY;
    private int mTouchCurrentX;
    private int mTouchCurrentY;
    private Activity activity;
    public String roomId;

    public FloatingUtils(Context context) {
        this.mContext = context;
    }

    /**
     * activity and roomId are replaced on every call, but the image and name are applied only when
     * the window is first built. activity must be set first because initWindow reads the screen
     * size from it.
     */
    public void onstart(Activity activity, String roomId, String coverImage, String coverName) {
        this.activity = activity;
        this.roomId = roomId;
        if (mlayout == null) {
            initWindow();
            initFloating(coverImage, coverName);
        }

    }

    public void onDestroy() {
        try {
            if (mlayout != null)
                mWindowManager.removeView(mlayout);
            mlayout = null;
            activity = null;
            roomId = null;
        } catch (Exception e) {
        }
    }

    private void initWindow() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wmParams = getParams(wmParams);
        // With LEFT|TOP gravity, x and y are offsets from the top-left corner, and the drag code
        // adds to them.
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Subtracts 50 from the screen width and height returned by SysUtil. For 1080 by 1920 that
        // puts x at 1030 and y at 1870.
        wmParams.x = SysUtil.getScreenWidth(activity) - 50;
        wmParams.y = SysUtil.getScreenHeight(activity) - 50;
        inflater = LayoutInflater.from(mContext);
        mlayout = (RelativeLayout) inflater.inflate(R.layout.floating_layout, null);
        mWindowManager.addView(mlayout, wmParams);

    }

    /**
     * Always builds a new LayoutParams. The argument is reassigned at once, so its incoming value
     * is never read.
     */
    public WindowManager.LayoutParams getParams(WindowManager.LayoutParams wmParams) {
        wmParams = new WindowManager.LayoutParams();
        // TYPE_PHONE is a system window type, so adding it needs the app's permission to draw over
        // other apps.
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;

        wmParams.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE keeps key input with the window beneath. NOT_TOUCH_MODAL lets touches
        // outside this small window reach whatever is behind it.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

        wmParams.width = BaseUtils.dip2px(mContext, 130);
        wmParams.height = BaseUtils.dip2px(mContext, 30);
        return wmParams;

    }

    private void initFloating(String coverImage, String coverName) {
        float_rl = (RelativeLayout) mlayout.findViewById(R.id.float_rl);
        head_image_small = (ImageView) mlayout.findViewById(R.id.head_image_small);
        zb_name = (TextView) mlayout.findViewById(R.id.zb_name);
        to_exit = (Button) mlayout.findViewById(R.id.to_exit);

        float_rl.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        goAudioRoom();
                    }
                });

        ImageHelper.getInstance().displayRoundImageTransparent(coverImage, head_image_small);
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        zb_name.setText("" + coverName);
        to_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAudioRoom();
            }
        });

    }

    /**
     * Does nothing once onDestroy has cleared activity. Finishing the activity leaves the overlay
     * in place.
     */
    public void finishAudioRoom() {
        if (activity != null) {
            activity.finish();
        }
    }

    public void goAudioRoom() {
        onDestroy();
    }

    class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // isMove is set by FloatingListener on ACTION_UP, so a tap that ended a drag is not
            // treated as a click.
            if (!isMove) {
                goAudioRoom();
            }
            return super.onSingleTapConfirmed(e);
        }
    }

    /**
     * Drags the window with the finger and records in isMove whether the touch moved, for
     * MyOnGestureListener to read.
     */
    private class FloatingListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View arg0, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isMove = false;

                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();

                    mStartX = (int) event.getX();
                    mStartY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    mStopX = (int) event.getX();
                    mStopY = (int) event.getY();

                    // A change of 1 pixel or more on either axis counts as a drag: down at (20,10)
                    // and up at (20,11) sets isMove.
                    if (Math.abs(mStartX - mStopX) >= 1 || Math.abs(mStartY - mStopY) >= 1) {
                        isMove = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    mTouchCurrentX = (int) event.getRawX();
                    mTouchCurrentY = (int) event.getRawY();
                    // Adds only the distance moved since the last event, then resets the start
                    // point below. If raw x goes from 200 to 215, the window shifts 15 pixels
                    // right.
                    wmParams.x += mTouchCurrentX - mTouchStartX;
                    wmParams.y += mTouchCurrentY - mTouchStartY;
                    mWindowManager.updateViewLayout(mlayout, wmParams);

                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;
                    break;
                default:
                    break;
            }
            // Every event, moves included, is also passed to mGestureDetector, and its result
            // becomes this listener's return value.
            return mGestureDetector.onTouchEvent(event);

        }

    }

}
