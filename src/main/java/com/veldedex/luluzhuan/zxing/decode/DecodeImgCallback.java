/*
 * Callback that reports a ZXing image decode: the Result on success, nothing on failure.
 */
package com.veldedex.luluzhuan.zxing.decode;

import com.google.zxing.Result;

public interface DecodeImgCallback {

    void onImageDecodeSuccess(Result result);

	void onImageDecodeFailed();
}
