/*
 * Lets the user pick an image, decodes a barcode in it with ZXing and hands the text back to the
 * caller. init reads the optional ZxingConfig extra and falls back to defaults. The album button
 * starts the picker, and onActivityResult passes the chosen Uri to decode. decode loads a bitmap,
 * copies its pixels into a luminance source and runs MultiFormatReader on it. A hit plays the
 * configured beep and vibration, sets the result and finishes; a failed load or decode only shows
 * a toast and leaves the screen open.
 */
package com.veldedex.luluzhuan.zxing.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.T;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.zxing.bean.ZxingConfig;
import com.veldedex.luluzhuan.zxing.decode.DecodeImgCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫：相机是设备，这里由用户选一张含二维码的图片，用zxing解码；
 * 解出的内容以"codedContent"随RESULT_OK返回给打开本页的页面
 */
public class CaptureActivity extends BaseViewActivity implements DecodeImgCallback {

    /**
     * Ties the picker's reply in onActivityResult back to the album button's request.
     */
    private static final int REQUEST_CODE_IMAGE = 1;
    private ZxingConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        setTitleText("扫一扫");
        setDefBackBtn();
    }

    /**
     * No presenter: decoding and the reply are handled entirely inside this activity.
     */
    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void init() {
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        // A missing extra reads as null, so a fresh ZxingConfig supplies the defaults, with beep
        // and vibration both on.
        if (config == null) {
            config = new ZxingConfig();
        }
    }

    @Override
    public void initViewsAndEvents() {
        findViewById(R.id.capture_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, replies to other request codes and replies without a content Uri are
        // ignored without any message.
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            decode(data.getData());
        }
    }

    /**
     * 解码图片中的二维码/条码
     */
    private void decode(Uri uri) {
        Bitmap bitmap = null;
        // try-with-resources closes the stream even when decoding fails; a Uri that cannot be
        // opened or read leaves bitmap null.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
        // BitmapFactory also yields null for data it cannot decode as an image, so unreadable and
        // non-image picks both end here.
        if (bitmap == null) {
            onImageDecodeFailed();
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, row by row; a 1080x1920 photo takes 1080*1920 = 2,073,600 ints.
        int[] pixels = new int[width * height];
        // A stride equal to the width packs the rows with no gaps, which is the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time searching the single still image; CHARACTER_SET makes
        // byte-mode content decode as UTF-8.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            // HybridBinarizer picks black and white from local thresholds, which copes with uneven
            // lighting in photos.
            onImageDecodeSuccess(new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints));
        } catch (NotFoundException e) {
            onImageDecodeFailed();
        }
    }

    @Override
    public void onImageDecodeSuccess(Result result) {
        if (config.isPlayBeep()) {
            new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (config.isShake()) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        }
        Intent intent = new Intent();
        intent.putExtra("codedContent", result.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onImageDecodeFailed() {
        // Shown both when the image cannot be loaded and when it holds no readable code; the
        // screen stays open for another pick.
        T.showShort(this, "未发现二维码");
    }

    @Override
    public void onDestoryActivity() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
