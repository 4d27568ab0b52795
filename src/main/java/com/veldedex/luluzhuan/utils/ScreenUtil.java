/*
 * Decodes a drawable or mipmap resource into a Bitmap in the RGB_565 format and closes the
 * resource stream afterwards.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * 说明：图片资源工具
 */
public class ScreenUtil {

    /**
     * 读取本地资源图片（RGB_565，省内存）
     *
     * @param resId 图片资源id，如 R.mipmap.photo1
     */
    public static Bitmap ReadBitmapById(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of 4 and keeps no alpha, so transparent areas of
        // the image are lost.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            // decodeStream returns null when the resource cannot be decoded, and that null is
            // passed back to the caller.
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
                // 资源流关闭失败不影响已解码的图片
            }
        }
    }
}
