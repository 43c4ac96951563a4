/* Stand-in for TakePhoto (org.devio.takephoto, not served by any registry): the TakePhoto that does the work, for an
 * activity. The gallery is opened with ACTION_GET_CONTENT and the camera with ACTION_IMAGE_CAPTURE writing to a MediaStore
 * entry (so no FileProvider is needed), which is then moved into the caller's file. A crop cuts the centre of the image to
 * the requested ratio. The activity must pass its onActivityResult calls here. */
package org.devio.takephoto.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.compress.CompressImage;
import org.devio.takephoto.compress.CompressImageImpl;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_GALLERY = 0x7A01;
    private static final int REQUEST_CAPTURE = 0x7A02;

    private final Activity activity;
    private final TakeResultListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    private TakePhotoOptions options;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private Uri captureUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        pickFromGallery(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pickFromGallery(outPutUri, options);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.options = options;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
            captureUri = savedInstanceState.getParcelable("takephoto.captureUri");
        }
    }

    /** Keeps the pending request's file and camera entry with the activity's saved state. */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putParcelable("takephoto.captureUri", captureUri);
    }

    private void pickFromGallery(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(intent, REQUEST_GALLERY);
        } catch (RuntimeException e) {
            listener.takeFail(TResult.of(new ArrayList<TImage>()), "no gallery app: " + e.getMessage());
        }
    }

    private void capture(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "takephoto_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            captureUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (captureUri == null) {
                throw new IOException("cannot create a camera entry");
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (Exception e) {
            dropCaptureEntry();
            listener.takeFail(TResult.of(new ArrayList<TImage>()), "cannot open the camera: " + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAPTURE) {
            return;
        }
        final Uri source = requestCode == REQUEST_CAPTURE ? captureUri : data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || source == null) {
            dropCaptureEntry();
            listener.takeCancel();
            return;
        }
        final Uri target = outPutUri;
        final CropOptions crop = cropOptions;
        final boolean correct = options != null && options.isCorrectImage();
        new Thread(() -> {
            try {
                File file = target != null && target.getPath() != null ? new File(target.getPath())
                        : new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
                save(source, file, crop, correct);
                ArrayList<TImage> images = new ArrayList<>();
                images.add(TImage.of(file.getPath()));
                main.post(() -> deliver(images));
            } catch (final Exception e) {
                main.post(() -> listener.takeFail(TResult.of(new ArrayList<TImage>()), String.valueOf(e.getMessage())));
            } finally {
                if (source.equals(captureUri)) {
                    dropCaptureEntry();
                }
            }
        }, "TakePhoto-save").start();
    }

    private void deliver(final ArrayList<TImage> images) {
        if (compressConfig == null) {
            listener.takeSuccess(TResult.of(images));
            return;
        }
        final ProgressDialog dialog = showCompressDialog && !activity.isFinishing() ? ProgressDialog.show(activity, null, "…") : null;
        CompressImageImpl.of(activity, compressConfig, images, new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> compressed) {
                dismiss(dialog);
                listener.takeSuccess(TResult.of(compressed));
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> failed, String msg) {
                dismiss(dialog);
                listener.takeFail(TResult.of(failed), msg);
            }
        }).compress();
    }

    private static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Writes the image at {@code source} to {@code file}: as it is, or turned upright and/or cut to the crop ratio. */
    private void save(Uri source, File file, CropOptions crop, boolean correct) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        if (crop == null && !correct) {
            try (InputStream in = open(source); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return;
        }
        Bitmap bitmap;
        try (InputStream in = open(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        if (correct) {
            int degrees;
            try (InputStream in = open(source)) {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            }
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        // Cuts the largest centred area of the requested ratio with no screen for the user,
        // whereas TakePhoto opens a crop activity (the system's or its own) where the user picks
        // the area. For example, a 4000x3000 image at aspect 1:1 gives cw = min(4000, 3000) = 3000
        // and ch = 3000, cut from x = 500, y = 0.
        if (crop != null && crop.getAspectX() > 0 && crop.getAspectY() > 0) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int cw = Math.min(w, h * crop.getAspectX() / crop.getAspectY());
            int ch = Math.min(h, cw * crop.getAspectY() / crop.getAspectX());
            bitmap = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + uri);
        }
        return in;
    }

    private void dropCaptureEntry() {
        if (captureUri != null) {
            try {
                activity.getContentResolver().delete(captureUri, null, null);
            } catch (RuntimeException ignored) {
                // The entry may already be gone.
            }
            captureUri = null;
        }
    }
}
