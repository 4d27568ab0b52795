/*
 * Draws a switch from two bitmaps, with a sliding button laid over a background, and sizes the
 * view to the background. Each touch event records the finger's x position and whether a drag is
 * under way, then redraws. On release, the side of the background's midpoint sets the new state,
 * and the listener is told only when the state changes. Both images must be set before the view is
 * measured, touched or drawn.
 */
package com.veldedex.luluzhuan.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyToggle extends View {
	// 滑动按钮图片
	private Bitmap slideButton;
	// 整个背景图片
	private Bitmap switchs;
	// 记录滑动按钮位置
	private int downx;
	// 判断是否在滑动
	private boolean isslide;
	// 转换按钮状态
	private Boolean toggleState = false;
	private OnToggleStateChanged mOnToggleStateChanged;// 抽象接口

	public MyToggle(Context context) {
		super(context);
	}

	public MyToggle(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyToggle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public Boolean getToggleState() {
		return toggleState;
	}

	/**
	 * 设置背景图片
	 *
	 * @param switchBackground
	 */
	public void setToggleBackground(int switchBackground) {

		switchs = BitmapFactory.decodeResource(getResources(), switchBackground);
	}

	/**
	 * 设置按钮图片
	 *
	 * @param slideButtonBackground
	 */
	public void setToggleSildingBackground(int slideButtonBackground) {

		slideButton = BitmapFactory.decodeResource(getResources(), slideButtonBackground);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action  = event.getAction();// 获取动作类型
		switch (action) {
			case MotionEvent.ACTION_DOWN: // 触屏
				isslide = true;
				downx = (int) event.getX();
				break;
			case MotionEvent.ACTION_UP: //离屏
				isslide = false;
				downx = (int) event.getX();
				// Example: a 100-pixel-wide background gives center 50, so releasing at x=60 turns
				// the switch on and releasing at x=50 turns it off.
				int center = switchs.getWidth()/2;// 记录中心值
				boolean state = downx > center;
				if (this.toggleState != state) {
					this.toggleState = state;
					if (mOnToggleStateChanged != null) {
						mOnToggleStateChanged.onToggleState(state);
					}
				}
				break;
			case MotionEvent.ACTION_MOVE: // 滑动
				downx = (int) event.getX();
				break;
			case MotionEvent.ACTION_CANCEL:
				isslide = false;
				break;
			default:
				break;
		}
		// Every event, including the release that fixes the final state, triggers a redraw, and
		// returning true keeps the rest of the gesture coming to this view.
		invalidate(); // 重绘
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The view always takes the background image's own size, overriding whatever the parent's
		// measure specs allowed.
		setMeasuredDimension(switchs.getWidth(), switchs.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		// 绘制背景图
		canvas.drawBitmap(switchs, 0, 0, null);
		if (isslide) {
			// Example: with a 100-wide background and a 40-wide button, x=30 gives left 10, while
			// x=90 gives 70 and is clamped to rightAlign 60.
			int left = downx - slideButton.getWidth() / 2;
			int rightAlign = switchs.getWidth() - slideButton.getWidth();
			if (left < 0) {
				left = 0;
			} else if (left > rightAlign) {
				left = rightAlign;
			}
			canvas.drawBitmap(slideButton, left, 0, null);// 正在滑动
		} else {

			if (toggleState) {// 在右侧
				int left = switchs.getWidth() - slideButton.getWidth();
				canvas.drawBitmap(slideButton, left, 0, null);
			} else {
				canvas.drawBitmap(slideButton, 0, 0, null);
			}
		}
	}

	public interface OnToggleStateChanged {
		/**
		 * 状态改变
		 *
		 * @param state
		 */
		void onToggleState(boolean state);
	}

	/**
	 * Sets the state without notifying the listener, unlike a release in onTouchEvent.
	 */
	public void setToggleState(boolean b) {
		toggleState = b;
		invalidate();

	}

	public void setOnToggleStateChanged(OnToggleStateChanged oStateChanged) {

		this.mOnToggleStateChanged = oStateChanged;

	}

}
