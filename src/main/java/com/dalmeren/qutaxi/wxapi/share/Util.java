/*
 * Turns a bitmap into PNG bytes for a share thumbnail.
 */
package com.dalmeren.qutaxi.wxapi.share;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享的缩略图转换。
 */
class Util {

    /**
     * 位图压成 PNG 字节
     *
     * @param needRecycle 为 true 时转换后回收位图
     */
    static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // The bytes are already in the stream, so recycling here does not change the result,
            // but the caller must not use bmp afterwards.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
