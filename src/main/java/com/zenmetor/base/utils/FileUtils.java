/*
 * File helpers: turning a uri into a filesystem path, copying files and writing streams to files,
 * and saving a bitmap as JPEG. copyFile works through writeFileFromIS, which creates missing
 * parent folders, copies in 8 KB chunks and closes both streams. Failures are printed and come
 * back as false or null; they are not thrown.
 */
package com.zenmetor.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * The file path behind a file or content uri, or null.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        // A uri with no scheme is treated like a file uri, and its path is used as it is.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // For content uris the path comes from the MediaStore DATA column. The result is null
            // when the provider returns no row or has no such column, and for any other scheme.
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) path = cursor.getString(index);
                }
                cursor.close();
            }
        }
        return path;
    }

    public static void copyFile(File from, File to) {
        try {
            // writeFileFromIS takes this stream and closes it. Its boolean result is ignored, so
            // copy failures are only printed. A missing source file raises FileNotFoundException,
            // which is an IOException and is caught here.
            writeFileFromIS(to, new FileInputStream(from), false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the bitmap as a JPEG in the app's files folder and returns its path, or null.
     */
    public static String saveFile(Context context, String fileName, Bitmap bitmap) {
        File file = new File(context.getFilesDir(), fileName);
        try (OutputStream os = new FileOutputStream(file)) {
            // 100 is the highest JPEG quality. An existing file with the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean writeFileFromIS(File file, InputStream is, boolean append) {
        // The result of mkdirs is not checked. If the folder still does not exist, opening the
        // output stream throws and the method returns false.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Try-with-resources closes both streams, including the one the caller passed in, so
        // callers must not use it again. With append false, any existing content is replaced.
        try (InputStream in = is; OutputStream os = new FileOutputStream(file, append)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
