/*
 * Formats prices and other doubles as text or rounded numbers, and turns a view into a bitmap that
 * can be written to the app's image folder as a PNG. getCacheBitmapFromView and saveBitmap are
 * separate steps: the caller takes the bitmap from the first and passes it to the second.
 */
package com.dalmeren.qutaxi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalmeren.qutaxi.wxapi.ConstantString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Locale;

/**
 * Number formatting and view snapshots shared by the screens.
 */
public class CommonUtil {

    /**
     * 价格保留 decimals 位小数，例如 formatPrice(3.1, 2) 为 "3.10"
     */
    public static String formatPrice(double price, int decimals) {
        // Locale.US keeps the decimal separator a dot whatever the device language is, so the text
        // always looks like "3.10".
        return String.format(Locale.US, "%." + decimals + "f", price);
    }

    /**
     * 按 BigDecimal 的舍入方式保留 scale 位小数，例如 (2.345, 2, BigDecimal.ROUND_HALF_UP) 为 2.35，
     * (2.345, 2, BigDecimal.ROUND_DOWN) 为 2.34
     */
    public static double formatDoubleTwo(double value, int scale, int roundingMode) {
        // Going through String.valueOf makes the BigDecimal hold the short decimal form 2.345
        // rather than the binary value just below it, so HALF_UP gives 2.35 and not 2.34.
        return new BigDecimal(String.valueOf(value)).setScale(scale, roundingMode).doubleValue();
    }

    /**
     * 把一个未显示的视图按其自身大小画成位图
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        // A view that has never been laid out reports zero size, so it is measured with no limits
        // and laid out at the size it asks for.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Bitmap.createBitmap throws IllegalArgumentException when the width or height is still
        // zero at this point.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存到 ConstantString.FilePath.getImageFilePath(true) 下的 fileName，已有的同名文件被覆盖
     */
    public static void saveBitmap(Bitmap bitmap, String fileName, Context context) {
        File file = new File(ConstantString.FilePath.getImageFilePath(true), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // When writing fails, the partly written file is deleted so that no broken image is
            // left under that name.
            file.delete();
        }
    }
}
