/*
 * Runs a landscape camera screen that captures one document or vehicle photo, crops it to an
 * on-screen frame and hands the cropped file's path back to the caller. Callers start it with
 * openCertificateCamera and read the path with getResult. The int type extra chooses both the
 * frame overlay and the cache file names. A shutter press hides the controls and receives JPEG
 * bytes from CameraPreview. A worker thread then writes the raw file, crops it by the frame's
 * position relative to the preview, writes the crop and returns through goBack on the UI thread. A
 * gallery pick instead finishes with result code 3 and the picked image URI.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalmeren.qutaxi.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity implements View.OnClickListener {

    /**
     * Request and result codes pair this screen with its caller; a successful capture finishes
     * with RESULT_CODE, so a caller must check both codes before calling getResult.
     */
    public static final int REQUEST_CODE = 0x0013;
    public static final int RESULT_CODE = 0x0014;
    /**
     * Values of the "type" extra; any other value, including the 0 default, gets no overlay image
     * and the generic picture file names.
     */
    public static final int TYPE_DRIVING_LICENCE = 1;//驾驶证
    public static final int TYPE_DRIVING_PERMIT = 2;//行驶证
    public static final int TYPE_CAR_TITLE = 3;//车身正面
    public static final int TYPE_CAR_BOTTOM = 4;//车身背面


    /**
     * Starts the camera for the given type with REQUEST_CODE, so the result arrives in the calling
     * activity's onActivityResult.
     */
    public static void openCertificateCamera(Activity activity, int type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Returns the cropped file path stored by goBack, or an empty string when no Intent came back,
     * as when the screen is closed without setting a result.
     */
    public static String getResult(Intent data) {
        if (data != null) {
            return data.getStringExtra("result");
        }
        return "";
    }

    private CameraPreview cameraPreview;
    private View containerView;
    private ImageView cropView;
    private ImageView flashImageView;
    private View optionView;
    private View resultView;

    /**
     * Photo kind from the launching Intent; read once in onCreate and used for the overlay and for
     * both file names.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        // Landscape is forced because the size math below treats the shorter screen side as the
        // height.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.qcx_activity_camera_car);

        cameraPreview = findViewById(R.id.camera_surface);
        // The shorter screen side becomes the preview height and the width is 16/9 of it, centred;
        // with a 1080-pixel short side the preview is 1920 x 1080, and on screens narrower than
        // 16:9 it is wider than the screen.
        float w = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) (w / 9f * 16),
                (int) w);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        cameraPreview.setLayoutParams(params);

        containerView = findViewById(R.id.camera_crop_container);
        cropView = findViewById(R.id.camera_crop);
        // The frame is 75% of the short side tall and 75/47 of that wide: for w = 1080, h1 = 810
        // and w1 = (int)(75 * 810 / 47) = 1292. The container gets that width at full height and
        // the crop view is 1292 x 810 inside it; these view bounds later define the crop
        // rectangle.
        float h1 = (int) (w * 0.75);
        int w1 = (int) (75 * h1 / 47);
        LinearLayout.LayoutParams padding, paramsH;

        padding = new LinearLayout.LayoutParams(
                w1,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        paramsH = new LinearLayout.LayoutParams(
                w1,
                (int) h1
        );

        containerView.setLayoutParams(padding);
        cropView.setLayoutParams(paramsH);

        // 设置背景图
        switch (type) {
            case TYPE_DRIVING_LICENCE://驾驶证
                cropView.setImageResource(R.mipmap.qcx_camera_jsz);
                break;
            case TYPE_DRIVING_PERMIT://行驶证
                cropView.setImageResource(R.mipmap.qcx_camera_xsz);
                break;
            case TYPE_CAR_TITLE://车身正面
                cropView.setImageResource(R.mipmap.qcx_camera_car_title);
                break;
            case TYPE_CAR_BOTTOM://车身背面
                cropView.setImageResource(R.mipmap.qcx_camera_car_tail);
                break;
            // Unknown types leave the crop view without an image, but it still sets the crop
            // bounds.
            default:
                break;
        }

        flashImageView = findViewById(R.id.camera_flash);
        optionView = findViewById(R.id.camera_option);
        resultView = findViewById(R.id.camera_result);

        // All clicks go to onClick, which dispatches on the view id.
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
        if (v.getId() == R.id.camera_surface) {
            // 触摸屏幕自动聚焦
            cameraPreview.focus();
        } else if (v.getId() == R.id.camera_close) {
            // 关闭按钮
            finish();
        } else if (v.getId() == R.id.camera_take) {
            // 拍照
            takePhoto();
        } else if (v.getId() == R.id.camera_flash) {
            // 闪光灯按钮
            boolean isOn = cameraPreview.switchFlashLight();
            // switchFlashLight returns the new state, so the icon follows the camera's state
            // rather than toggling on its own.
            flashImageView.setImageResource(isOn ? R.mipmap.camera_flash_on : R.mipmap.camera_flash_off);
        } else if (v.getId() == R.id.camera_result_ok) {
            goBack();
        } else if (v.getId() == R.id.camera_result_cancel) {
            // Cancel on the result panel restores the shutter controls, re-enables tap-to-focus
            // and restarts the preview that onPictureTaken stopped.
            optionView.setVisibility(View.VISIBLE);
            cameraPreview.setEnabled(true);
            resultView.setVisibility(View.GONE);
            cameraPreview.startPreview();
        } else if (v.getId() == R.id.camera_xc) {
            // 打开手机相册
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Request code 2 is matched in onActivityResult below.
            startActivityForResult(intent, 2);
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Controls and tap-to-focus are disabled before capture so no second shutter press or
        // focus call runs while the picture is taken; the failure path below re-enables them.
        optionView.setVisibility(View.GONE);
        cameraPreview.setEnabled(false);
        cameraPreview.takePhoto(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(final byte[] data, Camera camera) {
                // Stopping the preview freezes the frame while the file is processed off the UI
                // thread.
                camera.stopPreview();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Raw bytes go to a type-specific file in the external cache, so each
                            // capture of the same type overwrites the previous one.
                            File file = getOriginalFile();
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                fos.write(data);
                            } finally {
                                fos.close();
                            }

                            // The image is decoded from the written file; a null decode becomes an
                            // IOException so it takes the recovery path below.
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                            if (bitmap == null) {
                                throw new IOException("Cannot decode " + file.getPath());
                            }

                            // Crop bounds are fractions of the preview: horizontal ones from the
                            // container's edges offset by the preview's left, vertical ones from
                            // the crop view's top and bottom within its parent. Example: a 1920 x
                            // 1080 preview at left 0, container 314..1606 and crop view 135..945
                            // give x 0.164, right 0.836, y 0.125 and bottom 0.875; on a 4000 x
                            // 3000 bitmap that is a 2691 x 2250 region starting at (654, 375).
                            float x = (containerView.getLeft() - cameraPreview.getLeft()) / (float) cameraPreview.getWidth();
                            float y = cropView.getTop() / (float) cameraPreview.getHeight();

                            float right = (containerView.getRight() - cameraPreview.getLeft()) / (float) cameraPreview.getWidth();
                            float bottom = (float) cropView.getBottom() / cameraPreview.getHeight();

                            // If the rectangle falls outside the bitmap, createBitmap throws and
                            // the exception is only logged, so the uncropped image is written
                            // instead.
                            try {
                                bitmap = Bitmap.createBitmap(
                                        bitmap,
                                        (int) (x * bitmap.getWidth()),
                                        (int) (y * bitmap.getHeight()),
                                        (int) ((right - x) * bitmap.getWidth()),
                                        (int) ((bottom - y) * bitmap.getHeight())
                                );


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The crop is written at JPEG quality 100 to the type's Crop file, the
                            // same path that goBack reports.
                            File outputImage = getCropFile();

                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outputImage));
                            try {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);    // 把位图输出到指定文件中
                                bos.flush();
                            } finally {
                                bos.close();
                            }

                            // goBack sets the Activity result and finishes, so it is posted to the
                            // UI thread; the return skips the recovery block below.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    goBack();
                                }
                            });
                            return;

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // After a failed save the controls are re-enabled and the preview restarts.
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
     * Maps the type to a raw-capture file name in the external cache directory; unknown types
     * share picture.jpg.
     */
    private File getOriginalFile() {
        File fileOrigin;
        switch (type) {
            case TYPE_DRIVING_LICENCE://驾驶证
                fileOrigin = new File(getExternalCacheDir(), "driverImage.jpg");
                break;
            case TYPE_DRIVING_PERMIT://行驶证
                fileOrigin = new File(getExternalCacheDir(), "drivingImage.jpg");
                break;
            case TYPE_CAR_TITLE://车身正面
                fileOrigin = new File(getExternalCacheDir(), "carImage.jpg");
                break;
            case TYPE_CAR_BOTTOM://车身背面
                fileOrigin = new File(getExternalCacheDir(), "carBottomImage.jpg");
                break;
            default:
                fileOrigin = new File(getExternalCacheDir(), "picture.jpg");
                break;
        }
        return fileOrigin;
    }

    /**
     * Same mapping as getOriginalFile with a Crop suffix; goBack reports this path, so both must
     * agree for the caller to find the cropped image.
     */
    private File getCropFile() {
        File fileOrigin;
        switch (type) {
            case TYPE_DRIVING_LICENCE://驾驶证
                fileOrigin = new File(getExternalCacheDir(), "driverImageCrop.jpg");
                break;
            case TYPE_DRIVING_PERMIT://行驶证
                fileOrigin = new File(getExternalCacheDir(), "drivingImageCrop.jpg");
                break;
            case TYPE_CAR_TITLE://车身正面
                fileOrigin = new File(getExternalCacheDir(), "carImageCrop.jpg");
                break;
            case TYPE_CAR_BOTTOM://车身背面
                fileOrigin = new File(getExternalCacheDir(), "carBottomImageCrop.jpg");
                break;
            default:
                fileOrigin = new File(getExternalCacheDir(), "pictureCrop.jpg");
                break;
        }
        return fileOrigin;
    }

    /**
     * Puts the crop file path under "result" with RESULT_CODE; the path comes from type alone, not
     * from whether a file was written in this session.
     */
    private void goBack() {
        Intent i = new Intent();
        i.putExtra("result", getCropFile().getPath());
        setResult(RESULT_CODE, i);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a gallery pick that carries data is handled: the URI is passed back as a string
        // with result code 3 and this screen closes, so the caller gets the picked image
        // uncropped. A cancelled pick returns null data and leaves the camera screen open.
        if (requestCode == 2 && data != null) {
            Log.e(getClass().getName(), "Result:" + data.toString());
            Uri uri = data.getData();
            Log.e(getClass().getName(), "Uri:" + uri);
            Intent intent = new Intent();
            intent.putExtra("imageUri", uri.toString());
            setResult(3, intent);
            finish();
        }
    }

}
