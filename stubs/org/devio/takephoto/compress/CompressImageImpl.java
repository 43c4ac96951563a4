/* Stand-in for TakePhoto (org.devio.takephoto, not served by any registry): compresses each image to a JPEG
 * of at most the configured size (lowering the quality, then the dimensions), in the cache folder, and sets its
 * compressPath; an image already small enough keeps its own file. Runs off the main thread; the listener is called on it. */
package org.devio.takephoto.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import org.devio.takephoto.model.TImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class CompressImageImpl implements CompressImage {

    private final Context context;
    private final CompressConfig config;
    private final ArrayList<TImage> images;
    private final CompressListener listener;

    private CompressImageImpl(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.images = images;
        this.listener = listener;
    }

    public static CompressImage of(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        return new CompressImageImpl(context, config, images, listener);
    }

    @Override
    public void compress() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                for (TImage image : images) {
                    image.setCompressPath(compressOne(image.getOriginalPath()));
                }
                main.post(() -> listener.onCompressSuccess(images));
            } catch (final Exception e) {
                main.post(() -> listener.onCompressFailed(images, String.valueOf(e.getMessage())));
            }
        }, "TakePhoto-compress").start();
    }

    private String compressOne(String path) throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("no image at " + path);
        }
        if (source.length() <= config.getMaxSize()) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        // Dimensions shrink only after quality reaches 50 and the image still does not fit.
        // TakePhoto's CompressConfig also has maxPixel (1200 by default), which scales the longer
        // side down first; this stub's config lacks it.
        while (true) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (out.size() <= config.getMaxSize() || (bitmap.getWidth() < 16 && bitmap.getHeight() < 16)) {
                break;
            }
            if (quality > 50) {
                quality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * 4 / 5), Math.max(1, bitmap.getHeight() * 4 / 5), true);
            }
        }
        File dir = new File(context.getCacheDir(), "takephoto_compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (OutputStream file = new FileOutputStream(target)) {
            out.writeTo(file);
        }
        return target.getPath();
    }
}
