/*
 * Builds a banner slide's ImageView that centre-crops to fill its bounds and asks the ImageLoader
 * singleton to load the URL into it, returning the view right away.
 */
package com.veldedex.luluzhuan.utils.lunbo;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 说明：轮播图的图片View
 */
public class ViewFactory {

    /**
     * 铺满的ImageView，显示url的网络图片（ImageLoader须已初始化）
     */
    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(url, imageView);
        return imageView;
    }
}
