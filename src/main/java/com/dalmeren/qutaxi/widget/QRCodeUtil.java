/*
 * Encodes text as a QR code with ZXing's QRCodeWriter and paints the resulting module matrix into
 * an ARGB bitmap pixel by pixel. The short overload fixes UTF-8, level H, margin 2 and black on
 * white. The logo variant builds a square code and then draws a bitmap over its centre.
 */
package com.dalmeren.qutaxi.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码位图（ZXing 编码）。
 */
public class QRCodeUtil {

    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        // H is the highest of ZXing's error-correction levels.
        return createQRCodeBitmap(content, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * @param characterSet         字符集，如 "UTF-8"
     * @param errorCorrectionLevel 容错级别 L、M、Q、H
     * @param margin               空白边的宽度（模块数），如 "0"
     * @param colorBlack           黑块的颜色
     * @param colorWhite           白块的颜色
     * @return 内容为空或编码失败时为 null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrectionLevel, String margin, int colorBlack, int colorWhite) {
        // Rejects empty content and non-positive sizes before any encoding, returning null.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        // Only non-empty arguments become hints, and ZXing uses its own defaults for any hint left
        // out.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrectionLevel)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        try {
            // The writer scales the matrix to the requested width and height, so each matrix cell
            // read below maps to exactly one bitmap pixel.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // The array is row-major, so the pixel at column x of row y sits at index y*width+x,
            // matching setPixels with a stride of width.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 正方形二维码，中间盖上 logo（边长为码的五分之一）
     */
    public static Bitmap createQRCodeWithLogo(String content, int size, Bitmap logo) {
        Bitmap qrCode = createQRCodeBitmap(content, size, size);
        // If there is no code or no logo, returns whatever code was made, so callers can still get
        // a plain code.
        if (qrCode == null || logo == null) {
            return qrCode;
        }
        // For example, size 500 gives a 100px logo placed from 200 to 300 on both axes, and
        // drawBitmap scales the whole logo into that square.
        int logoSize = size / 5;
        int left = (size - logoSize) / 2;
        new Canvas(qrCode).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        return qrCode;
    }
}
