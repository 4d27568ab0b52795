/*
 * Application entry point that starts the shared libraries in order. Each call depends on what
 * runs before it.
 */
package com.veldedex.luluzhuan;

import com.blankj.utilcode.util.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.veldedex.library.base.MyApplication;
import com.veldedex.luluzhuan.chat.ExceptionHandler;
import com.veldedex.luluzhuan.im.NIMInitManager;

/**
 * 应用入口：初始化全局上下文、工具库、图片加载、云信与异常处理
 */
public class MainApplication extends MyApplication {

    public static MainApplication getInstance() {
        // The cast holds only when the running application object is this class.
        return (MainApplication) MyApplication.getInstance();
    }

    @Override
    public void onCreate() {
        // Must run first: the base sets the global instance and the debug flag that later code
        // reads.
        super.onCreate();
        // Initialises the blankj utilcode helpers with the application context.
        Utils.init(this);
        // Uses the default loader configuration, which ImageHelper needs before any image is
        // shown.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        NIMInitManager.getInstance().init(true);
        new ExceptionHandler(this).init();
    }
}
