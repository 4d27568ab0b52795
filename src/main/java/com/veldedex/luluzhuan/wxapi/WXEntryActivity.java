/*
 * Activity that inherits all its behavior from Umeng's WeChat callback activity and adds nothing.
 */
package com.veldedex.luluzhuan.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
