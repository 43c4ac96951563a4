package com.zenmetor.base.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import java.io.File;

/**
 * Gets a picture for a screen: showDialog offers the camera (result 101, written to getImageUri)
 * or the gallery (result 102, the picked Uri in the intent data); cropImg crops into the same file
 * (result 301). The screen handles the results in its onActivityResult.
 */
public class PictureBiz {
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_GALLERY = 102;
    private static final int REQUEST_CROP = 301;

    private final Activity activity;
    private final File tempFile;
    private final Uri imageUri;
    /**
     * The same file as imageUri, as a content Uri that the camera and crop apps are allowed to write.
     */
    private final Uri outputUri;
    private AlertDialog dialog;

    public PictureBiz(Activity activity) {
        this.activity = activity;
        File dir = activity.getExternalFilesDir(null);
        tempFile = new File(dir != null ? dir : activity.getFilesDir(), "picture_temp.jpg");
        imageUri = Uri.fromFile(tempFile);
        outputUri = FileProvider.getUriForFile(activity, "com.dalmeren.qutaxi.fileprovider", tempFile);
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity)
                    .setItems(new CharSequence[]{"拍照", "从相册选择"}, (d, which) -> {
                        if (which == 0) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                            activity.startActivityForResult(intent, REQUEST_CAMERA);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            activity.startActivityForResult(intent, REQUEST_GALLERY);
                        }
                    })
                    .create();
        }
        dialog.show();
    }

    /**
     * The file the camera and the crop write to.
     */
    public Uri getImageUri() {
        return imageUri;
    }

    public File getTempFile() {
        return tempFile;
    }

    /**
     * Crops the picture to a square, written over getImageUri.
     */
    public void cropImg(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.setClipData(ClipData.newRawUri("", outputUri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The media store Uri of an image file, adding the file to the store when it is not there yet.
     */
    public Uri getImageContentUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{filePath}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
                }
            } finally {
                cursor.close();
            }
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
