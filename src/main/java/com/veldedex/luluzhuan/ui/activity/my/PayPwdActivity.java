/*
 * Plain AppCompatActivity that only inflates the activity_pay_pwd layout, without the app's base
 * activity hooks.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veldedex.luluzhuan.R;

public class PayPwdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pwd);
    }
}
