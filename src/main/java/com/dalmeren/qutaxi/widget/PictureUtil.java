/*
 * Holds three separate helpers for face photos. One writes a bitmap to a timestamped JPEG in the
 * app cache, one decodes Base64 text, optionally a data URI, into a bitmap, and one inserts a
 * bitmap into the system gallery with a toast that reports success or failure.
 */
package com.dalmeren.qutaxi.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Base64;

import com.dalmeren.qutaxi.R;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 人脸照片的转换与保存。
 */
public class PictureUtil {

    /**
     * 把人脸照片存成缓存目录里的 JPEG，返回文件路径；写不出时为空串
     */
    public static String faceImage(Context context, Bitmap bitmap) {
        // The millisecond timestamp in the name keeps saves made at different moments in separate
        // files.
        File file = new File(context.getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Uses JPEG quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return file.getAbsolutePath();
    }

    /**
     * Base64 文本（可带 data:image/...;base64, 前缀）解成位图
     */
    public static Bitmap base64ToBitmap(String base64) {
        int comma = base64.indexOf(',');
        // Only a string that starts with "data:" loses everything up to its first comma; for
        // example, "data:image/png;base64,AAAA" leaves "AAAA".
        if (base64.startsWith("data:") && comma > 0) {
            base64 = base64.substring(comma + 1);
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 存入系统相册并提示结果
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        // insertImage returns the new item's URI string, or null on failure, and that choice picks
        // the toast text.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "img_" + System.currentTimeMillis(), null);
        ToastUtils.show(context.getString(uri != null ? R.string.base_save_image_success : R.string.base_save_image_fail));
    }
}
