/*
 * Serializable holder of two switches, beep and vibration, both on by default, which
 * CaptureActivity reads from its intent extra after a successful decode.
 */
package com.veldedex.luluzhuan.zxing.bean;

import java.io.Serializable;

/**
 * 扫一扫的设置，随Intent（"zxingConfig"）传给CaptureActivity
 */
public class ZxingConfig implements Serializable {

    //扫到结果时是否播放提示音
    private boolean playBeep = true;
    //扫到结果时是否震动
    private boolean shake = true;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }
}
