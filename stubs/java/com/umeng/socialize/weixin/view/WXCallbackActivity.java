/*
 * Stand-in for the Umeng social SDK (sign-in and share through QQ / WeChat), which cannot be had here.
 * The screen WeChat opens to hand back a sign-in or share result. No WeChat app is on this device,
 * so no result ever comes: the screen closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
