/*
 * Configures WebViews for the app's H5 pages and reads query parameters from their links.
 * useWebview2 applies useWebview and then replaces its chrome client with one that answers
 * location requests. isOwnPage and getParameters are separate string helpers.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.veldedex.luluzhuan.api.AppUrlContent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 说明：H5页面的WebView设置，以及H5链接参数（appFlag等）的解析
 */
public class WebviewUtil {

    /**
     * H5页面通用设置：开启JS与本地存储，页面按屏幕宽度显示，不缩放
     */
    public static void useWebview(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Wide viewport together with overview mode lays the page out at its viewport width and
        // fits it to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // H5页面的图片可能来自http地址
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // A plain WebChromeClient is set so that chrome events, such as JavaScript dialogs, get
        // the default handling.
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * 需要定位的H5页面（地址编辑、地图选点）：在通用设置上允许页面取得位置
     */
    public static void useWebview2(Context context, WebView webView) {
        useWebview(context, webView);
        webView.getSettings().setGeolocationEnabled(true);
        // Replaces the client set by useWebview. This one grants location to every origin that
        // asks, for the current request only: retain is false, so the grant is not remembered.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, true, false);
            }
        });
    }

    /**
     * 链接是否不指向别的主机：没有主机，或是本应用H5页面的主机（AppUrlContent.BASEURL）。只有这些链接才附带用户id、位置与token
     */
    public static boolean isOwnPage(String url) {
        // String.valueOf turns a null url into the text "null", which parses with no host, so null
        // counts as an own page; relative links count as well.
        String host = Uri.parse(String.valueOf(url)).getHost();
        // Only the hosts are compared, ignoring case; scheme and port play no part.
        return host == null || host.equalsIgnoreCase(Uri.parse(AppUrlContent.BASEURL).getHost());
    }

    /**
     * 解析链接中的参数：取“?”之后的部分（没有“?”时整个串），按&和=拆分，值做URL解码。
     * 没有参数时返回空Map，同名参数以后出现的为准
     */
    public static Map<String, String> getParameters(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null) {
            return params;
        }
        int start = url.indexOf('?');
        // For example, "page?a=1&b=x%20y" yields a → "1" and b → "x y".
        String query = start >= 0 ? url.substring(start + 1) : url;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // Pieces with no '=' or an empty name, such as an empty piece or "=v", are skipped;
            // "k=" gives k → "".
            if (eq <= 0) {
                continue;
            }
            params.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
        }
        return params;
    }

    /**
     * Returns the raw text when it is not valid percent-encoding; for example, "50%" stays "50%".
     */
    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
