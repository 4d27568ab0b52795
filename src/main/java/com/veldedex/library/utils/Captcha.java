/*
 * Counts down from a set duration at a fixed interval, relabelling a button or text view with the
 * seconds left and re-enabling it at the end. The button and text-view constructors disable the
 * view at once; the timer-text constructor only makes its view visible, and its ticks change
 * nothing.
 */
package com.veldedex.library.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * 验证码计时器
 */
public class Captcha extends CountDownTimer {
	private Button btn;
	private TextView tvTimer,btnView;
	private String btnViewText;
	private String text;
	public boolean isFinish;
	private Context mContext;

	/**
	 * 
	 * @param millisInFuture
	 *            millisInFuture以毫秒为单位计时
	 * @param countDownInterval
	 *            round间隔，这是回调通知
	 */
	public Captcha(long millisInFuture, long countDownInterval, Button btn) {
		super(millisInFuture, countDownInterval);
		this.btn = btn;
		this.btnView = btn;
		text = btn.getText().toString();
		btn.setClickable(false);
	}

	public Captcha(Context context, long millisInFuture, long countDownInterval, TextView tvTimer) {
		super(millisInFuture, countDownInterval);
		this.mContext = context;
		this.tvTimer = tvTimer;
		tvTimer.setVisibility(View.VISIBLE);
		text = tvTimer.getText().toString();
	}

	public Captcha(long millisInFuture, long countDownInterval, TextView btn) {
		super(millisInFuture, countDownInterval);
		this.btnView = btn;
		btnViewText = btn.getText().toString();
		btn.setClickable(false);
		// Keeps the view drawn pressed for the whole countdown; onFinish releases it.
		btn.setPressed(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// the timer-text constructor leaves btnView null
		if (btnView == null) {
			return;
		}
		// Whole seconds left, truncated: 9500 ms gives 9, shown as (09); 12000 ms gives (12).
		int sec = (int) (millisUntilFinished / 1000);
		if (sec < 10) {
			btnView.setText("重新发送" + "(0" + sec + ")");
		} else {
			btnView.setText("重新发送" + "(" + sec + ")");
		}
	}

	@Override
	public void onFinish() {
		if (btnView == null) {
			return;
		}
		btnView.setText("重新发送");
		// Undoes the constructor's setClickable(false) so the view can be tapped again.
		btnView.setClickable(true);
		btnView.setPressed(false);
	}

}
