/*
 * Single entry point for loading network images into ImageViews through universal-image-loader.
 * Each helper builds display options that cache in memory and on disk, then hands off to
 * displayImage. ImageLoader must already be initialised, which MainApplication does at startup.
 */
package com.veldedex.library.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 说明：网络图片显示（universal-image-loader，由Application初始化）
 */
public class ImageHelper {

    private static final ImageHelper instance = new ImageHelper();

    public static ImageHelper getInstance() {
        return instance;
    }

    /**
     * 加载中显示loadingRes，地址为空或失败显示failRes
     */
    public void displayDefinedImage(String url, ImageView imageView, int loadingRes, int failRes) {
        // Options are rebuilt on every call. The same failRes covers both a null or empty URL and
        // a failed download.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingRes)
                .showImageForEmptyUri(failRes)
                .showImageOnFail(failRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        displayImage(url, imageView, options);
    }

    public void displayImage(String url, ImageView imageView, DisplayImageOptions options) {
        // The loader works asynchronously; the image appears in the view once it has loaded.
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    /**
     * 圆角图片
     */
    public void displayRoundImageTransparent(String url, ImageView imageView) {
        // RoundedBitmapDisplayer takes the corner radius in pixels, so the corners are 20 px at
        // any density. No placeholder is set for loading or failure.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(20))
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        displayImage(url, imageView, options);
    }
}
