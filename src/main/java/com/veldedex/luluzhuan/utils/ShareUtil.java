/*
 * Shows a list dialog of share targets and hands the link, title and description to the share SDK
 * for the chosen one. The outcome is reported as a short toast. NAMES and PLATFORMS are parallel
 * arrays: the dialog's item index selects the platform.
 */
package com.veldedex.luluzhuan.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.veldedex.library.utils.T;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享：弹出分享面板（微信、QQ），选中平台后经友盟分享网页链接，结果以toast提示
 */
public class ShareUtil {

    /**
     * Must keep the same order and length as PLATFORMS, because the clicked index is used directly
     * on that array.
     */
    private static final String[] NAMES = {"微信", "QQ"};
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ};

    private Activity activity;

    public ShareUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * 分享网页
     *
     * @param url   链接
     * @param title 标题
     * @param text  描述
     */
    public void share(final String url, final String title, final String text) {
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The same shareListener is reused for every share made through this
                        // instance.
                        UMShareAPI.get(activity).share(activity, PLATFORMS[which], url, title, text, shareListener);
                    }
                })
                .show();
    }

    /**
     * Created together with the instance. Every callback toasts on the stored activity except
     * onStart, which does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            T.showShort(activity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            T.showShort(activity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            T.showShort(activity, "分享已取消");
        }
    };
}
