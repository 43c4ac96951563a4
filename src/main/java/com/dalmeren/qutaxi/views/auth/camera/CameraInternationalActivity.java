/*
 * A landscape camera screen that photographs a document inside an on-screen frame, crops the photo
 * to that frame, and returns the path of the cropped JPEG to the caller. Callers start it with
 * openCertificateCamera and read the path with getResult. The photo is saved and cropped on a
 * background thread, and the result is posted back to the UI thread. A gallery button returns a
 * picked image's URI instead, using result code 3.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalmeren.qutaxi.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraInternationalActivity extends Activity implements View.OnClickListener {

    /**
     * Request code sent with startActivityForResult. RESULT_CODE marks a successful capture, as
     * opposed to the gallery path's code 3.
     */
    public static final int REQUEST_CODE = 19;
    public static final int RESULT_CODE = 20;

    /**
     * The document type selects the frame image and the cache file names. Any other value uses the
     * generic picture file names.
     */
    public static final int TYPE_JSZ = 1;//驾驶证
    public static final int TYPE_XSZ = 2;//行驶证
    public static final int TYPE_ID_FRONT = 3;
    public static final int TYPE_ID_BACK = 4;
    public static final int TYPE_ID_HOLD = 5;

    /**
     * The caller must handle onActivityResult with REQUEST_CODE, then pass the returned Intent to
     * getResult.
     */
    public static void openCertificateCamera(Activity c, int type) {
        Intent intent = new Intent(c, CameraInternationalActivity.class);
        intent.putExtra("type", type);
        c.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Returns an empty string when there is no result Intent, and null when the Intent has no
     * "result" extra.
     */
    public static String getResult(Intent intent) {
        return intent != null ? intent.getStringExtra("result") : "";
    }

    private int type;
    private CameraPreview cameraPreview;
    private ImageView cropView;
    private ImageView flashImageView;
    private View containerView;
    private View optionView;
    private View resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when no type is supplied. That value gets no frame image and uses the
        // default file names.
        type = getIntent().getIntExtra("type", 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.qcx_activity_camera_car);

        cameraPreview = findViewById(R.id.camera_surface);
        // Takes the shorter screen side as the height, because the screen is forced into
        // landscape.
        float w = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // Sizes the preview to 16:9 from that height. For example, a short side of 1080 gives a
        // 1920×1080 preview centred in the parent.
        RelativeLayout.LayoutParams cameraSurfaceParams = new RelativeLayout.LayoutParams((int) (w / 9f * 16f), (int) w);
        cameraSurfaceParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        cameraPreview.setLayoutParams(cameraSurfaceParams);

        containerView = findViewById(R.id.camera_crop_container);
        cropView = findViewById(R.id.camera_crop);
        float cw, ch;
        // The frame is 75% of the preview height, with a width-to-height ratio of 75:47. With w =
        // 1080, ch = 810 and cw = (int)(810·75/47) = 1292.
        ch = (int) (w * 0.75);
        cw = (int) (ch * 75f / 47f);

        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams((int) cw, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams cropParams = new LinearLayout.LayoutParams((int) cw, (int) ch);
        containerView.setLayoutParams(containerParams);
        cropView.setLayoutParams(cropParams);

        // Only types 1 to 4 show the frame overlay. TYPE_ID_HOLD and unknown types leave the crop
        // view without an image.
        switch (type) {
            case TYPE_JSZ:
            case TYPE_XSZ:
            case TYPE_ID_FRONT:
            case TYPE_ID_BACK:
                cropView.setImageResource(R.mipmap.qcx_international_auch_bg);
                break;
            case TYPE_ID_HOLD:
                break;
        }

        flashImageView = findViewById(R.id.camera_flash);
        optionView = findViewById(R.id.camera_option);
        resultView = findViewById(R.id.camera_result);

        // One listener handles every control and branches on the view id in onClick.
        cameraPreview.setOnClickListener(this);
        findViewById(R.id.camera_close).setOnClickListener(this);
        findViewById(R.id.camera_xc).setOnClickListener(this);
        findViewById(R.id.camera_take).setOnClickListener(this);
        flashImageView.setOnClickListener(this);
        findViewById(R.id.camera_result_ok).setOnClickListener(this);
        findViewById(R.id.camera_result_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tapping the preview triggers a focus.
        switch (v.getId()) {
            case R.id.camera_surface:
                cameraPreview.focus();
                break;
            case R.id.camera_close:
                finish();
                break;
            case R.id.camera_take:
                takePhoto();
                break;
            case R.id.camera_flash:
                boolean flashLightIsOn = cameraPreview.switchFlashLight();
                flashImageView.setImageResource(flashLightIsOn ? R.mipmap.camera_flash_on : R.mipmap.camera_flash_off);
                break;
            case R.id.camera_result_ok:
                goBack();
                break;
            // Cancel restores the controls and restarts the preview so that another photo can be
            // taken.
            case R.id.camera_result_cancel:
                optionView.setVisibility(View.VISIBLE);
                cameraPreview.setEnabled(true);
                resultView.setVisibility(View.GONE);
                cameraPreview.startPreview();
                break;
            case R.id.camera_xc:
                // Request code 2 is matched in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 2);
                break;
        }
    }

    /**
     * Hides the controls and disables the preview first, so no second capture or focus tap can
     * start while one is in progress.
     */
    private void takePhoto() {
        optionView.setVisibility(View.GONE);
        cameraPreview.setEnabled(false);
        cameraPreview.takePhoto(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(final byte[] data, Camera camera) {
                // The preview stays frozen while the file is written. It restarts only if saving
                // fails.
                camera.stopPreview();
                // File writing, decoding and cropping run off the UI thread. View positions are
                // read from that thread, after layout has finished.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            File file = getOriginalFile();
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                fos.write(data);
                            } finally {
                                fos.close();
                            }
                            // Decodes the file just written, then throws if the image cannot be
                            // decoded, which leads to the retry path below.
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                            if (bitmap == null) {
                                throw new IOException("Cannot decode " + file.getPath());
                            }
                            // Turns the frame's edges into fractions of the preview size and
                            // applies them to the photo. For a 1920-wide preview at left 0 with
                            // the container from 314 to 1606, a 3840-wide photo is cropped from x
                            // ≈ 628 with width ≈ 2584. The vertical fractions use the crop view's
                            // top and bottom within its own parent.
                            float xRatio = ((float) containerView.getLeft() - cameraPreview.getLeft()) / cameraPreview.getWidth();
                            float yRatio = (float) cropView.getTop() / cameraPreview.getHeight();
                            float xWidthRatio = ((float) containerView.getRight() - cameraPreview.getLeft()) / cameraPreview.getWidth();
                            float yHeightRatio = (float) cropView.getBottom() / cameraPreview.getHeight();

                            Bitmap bm;
                            // If the computed rectangle falls outside the bitmap,
                            // Bitmap.createBitmap throws. In that case the whole uncropped photo
                            // is saved instead.
                            try {
                                bm = Bitmap.createBitmap(bitmap, (int) (bitmap.getWidth() * xRatio), (int) (bitmap.getHeight() * yRatio), (int) (bitmap.getWidth() * (xWidthRatio - xRatio)), (int) (bitmap.getHeight() * (yHeightRatio - yRatio)));
                            } catch (Exception e) {
                                e.printStackTrace();
                                bm = bitmap;
                            }
                            // Overwrites any earlier crop file for this type, so repeated captures
                            // keep only the latest one.
                            file = getCropFile();
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                            try {
                                bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                bos.flush();
                            } finally {
                                bos.close();
                            }
                            // goBack finishes the activity, so it is posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    goBack();
                                }
                            });
                            // Returns early on success, so the recovery block below runs only
                            // after an I/O failure.
                            return;
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // On failure, restores the controls and restarts the preview so the user
                        // can try again.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                optionView.setVisibility(View.VISIBLE);
                                cameraPreview.setEnabled(true);
                                cameraPreview.startPreview();
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * Each type has a fixed file name in the external cache directory, so a new capture replaces
     * the previous raw photo.
     */
    private File getOriginalFile() {
        switch (type) {
            case TYPE_JSZ:
                return new File(getExternalCacheDir(), "jszImage.jpg");
            case TYPE_XSZ:
                return new File(getExternalCacheDir(), "xszImage.jpg");
            case TYPE_ID_FRONT:
                return new File(getExternalCacheDir(), "frontImage.jpg");
            case TYPE_ID_BACK:
                return new File(getExternalCacheDir(), "backImage.jpg");
            default:
                return new File(getExternalCacheDir(), "picture.jpg");
        }
    }

    /**
     * Must map types exactly as getOriginalFile does. goBack reads this path again to build the
     * result.
     */
    private File getCropFile() {
        switch (type) {
            case TYPE_JSZ:
                return new File(getExternalCacheDir(), "jszImageCrop.jpg");
            case TYPE_XSZ:
                return new File(getExternalCacheDir(), "xszImageCrop.jpg");
            case TYPE_ID_FRONT:
                return new File(getExternalCacheDir(), "frontImageCrop.jpg");
            case TYPE_ID_BACK:
                return new File(getExternalCacheDir(), "backImageCrop.jpg");
            default:
                return new File(getExternalCacheDir(), "pictureCrop.jpg");
        }
    }

    /**
     * Returns the crop file's path, whether or not the crop step succeeded.
     */
    private void goBack() {
        Intent intent = new Intent();
        intent.putExtra("result", getCropFile().getPath());
        // Uses the custom RESULT_CODE rather than RESULT_OK, so callers must compare against this
        // constant.
        setResult(RESULT_CODE, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * 选择图片回调
         */
        if (requestCode == 2) {
            // Does nothing when the picker returns no data, for example on cancel, and the camera
            // screen stays open.
            if (data != null) {
                Log.e(getClass().getName(), "Result:" + data.toString());

                Uri uri = data.getData();
                Log.e(getClass().getName(), "Uri:" + uri);

                Intent intent = new Intent();
                intent.putExtra("imageUri", uri.toString());
                // Returns the picked image's URI as the "imageUri" extra with result code 3.
                // getResult does not read this extra.
                setResult(3, intent);
                finish();
            }
        }
    }

}
