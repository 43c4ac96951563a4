package com.zenmetor.driver.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shrinks a picture to fit within a maximum size and writes it as a JPEG to the destination file.
 */
public class ImageCompress {

    public static class CompressOptions {
        public Uri uri;
        public int maxWidth;
        public int maxHeight;
        public File destFile;
        public int quality = 80;
    }

    /**
     * The picture is decoded at the largest power-of-two step that keeps it within the maximum
     * size; null if it cannot be read or written.
     */
    public Bitmap compressFromUri(Context context, CompressOptions options) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(options.uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            return null;
        }
        int sample = 1;
        while (bounds.outWidth / sample > options.maxWidth || bounds.outHeight / sample > options.maxHeight) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(options.uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) return null;
        if (options.destFile != null) {
            try (OutputStream os = new FileOutputStream(options.destFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, os);
            } catch (IOException e) {
                return null;
            }
        }
        return bitmap;
    }
}
