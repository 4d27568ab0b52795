/*
 * Stand-in for a helper interface of the JMessage SDK, which cannot be had here: the bitmap cache
 * contract that the app's LruBitmapCache (cn/jpush/im/android/helpers/a/a/a) implements.
 * a(key) reads a bitmap, a(key, bitmap) stores one.
 */
package cn.jpush.im.android.helpers.a.a;

import android.graphics.Bitmap;

public interface a_2 {

    Bitmap a(String key);

    boolean a(String key, Bitmap bitmap);
}
