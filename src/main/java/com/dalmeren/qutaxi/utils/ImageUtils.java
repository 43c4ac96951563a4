/*
 * Turns image Uris into file paths or files, and decodes drawable resources into bitmaps.
 * getRealFilePath only looks up a path. uriToFileApiQ copies the Uri's bytes into a cache file the
 * app can read. getBitmap decodes through the application's resources, so it needs no caller
 * context.
 */
package com.dalmeren.qutaxi.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.dalmeren.qutaxi.QcxApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns picked or captured image Uris into files, and resources into bitmaps.
 */
public class ImageUtils {

    /**
     * file: Uri 直接取路径，content: Uri 查 MediaStore 的 DATA 列；查不到时为 null
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated as a plain path, the same way as a file: Uri.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // The DATA column may be missing or empty for some providers, and query can return
            // null; each of these cases leaves path null.
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Android 10 起无法直接读其他应用的文件路径：把 content: Uri 的内容复制到应用缓存目录；复制失败时抛出 IOException
     */
    public static File uriToFileApiQ(Context context, Uri uri) throws IOException {
        // A file: Uri is returned as it is, without copying.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        // The time-based name is used only when the provider gives no usable display name.
        String displayName = System.currentTimeMillis() + ".jpg";
        Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String name = cursor.getString(0);
                if (name != null) {
                    // getName strips any folder parts from the provider's name, and empty, "." or
                    // ".." are refused, so the copy always lands directly in the cache folder.
                    name = new File(name).getName();
                    if (!name.isEmpty() && !".".equals(name) && !"..".equals(name)) {
                        displayName = name;
                    }
                }
            }
            cursor.close();
        }
        // The external cache is used when it is available and the internal cache otherwise. A file
        // with the same name is overwritten.
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), displayName);
        // Both streams are closed by try-with-resources, and an IOException from reading or
        // writing reaches the caller.
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return file;
    }

    /**
     * BitmapFactory returns null when the resource cannot be decoded as an image.
     */
    public static Bitmap getBitmap(int resId) {
        return BitmapFactory.decodeResource(QcxApplication.getInstance().getResources(), resId);
    }
}
