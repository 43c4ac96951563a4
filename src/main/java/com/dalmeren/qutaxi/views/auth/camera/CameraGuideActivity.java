/*
 * Shows a guide screen for one photo kind and lets the user capture it with CameraActivity or pick
 * it from the gallery. It previews the chosen image and then either stores the image's path or
 * sends it to Baidu OCR. The type extra chooses the texts and images in initViews and later the
 * action on confirm. Image results from three sources (a direct gallery pick, CameraActivity's
 * cropped path and a gallery pick made inside CameraActivity) all end in onActivityResult, which
 * sets path and switches the two buttons' labels. onClick reads those labels to decide what each
 * button does next, and an OCR access token is requested at start and retried every five seconds
 * on error.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.OCRBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.auth.camera.CameraGuidePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.GsonUtil;
import com.dalmeren.qutaxi.utils.ImageUtils;
import com.dalmeren.qutaxi.utils.OCRRecognizeService;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.widget.RoundImageView;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class CameraGuideActivity extends BaseActivity implements ICameraGuideView {

    /**
     * Presenter supplied in onInject and also handed to the base class as its presenter; this
     * activity implements the view callbacks uploadImageFail and uploadImageSuccess.
     */
    @Inject
    CameraGuidePresenter cameraGuidePresenter;

    @BindView(R.id.camera_guide_image)
    RoundImageView camera_guide_image;
    @BindView(R.id.qcx_camera_guide_put)
    TextView qcx_camera_guide_put;
    @BindView(R.id.qcx_camera_guide_start)
    TextView qcx_camera_guide_start;
    @BindView(R.id.camera_guide_tv)
    TextView camera_guide_tv;
    @BindView(R.id.camera_guide_con)
    TextView camera_guide_con;

    /**
     * type comes from the launching Intent; path is the local file of the currently previewed
     * image, set only in onActivityResult and read when the start button confirms.
     */
    private int type;
    private Uri imageUri;
    private String path;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        this.presenter = cameraGuidePresenter;
    }

    @Override
    protected void initViews() {
        // Types 1 to 4 choose a matching guide image and texts; any other value, including the 0
        // default, shows the type 1 content.
        type = getIntent().getIntExtra("type",0);
        if (type == 1){//驾驶证
            camera_guide_image.setImageResource(R.mipmap.qcx_jsz_guide_icon);
            camera_guide_tv.setText(R.string.camera_guide_jsb);
            camera_guide_con.setText(R.string.camera_guide_jsb_content);
        } else if (type == 2){//行驶证
            camera_guide_image.setImageResource(R.mipmap.qcx_xsz_guide_icon);
            camera_guide_tv.setText(R.string.camera_guide_xsz);
            camera_guide_con.setText(R.string.camera_guide_xsz_content);
        } else if (type == 3){//车身正面
            camera_guide_image.setImageResource(R.mipmap.qcx_car_phone_up);
            camera_guide_tv.setText(R.string.camera_guide_car_front);
            camera_guide_con.setText(R.string.camera_guide_car_front_contetn);
        } else if (type == 4){//车身背面
            camera_guide_image.setImageResource(R.mipmap.qcx_car_phone_down);
            camera_guide_tv.setText(R.string.camera_guide_car_after);
            camera_guide_con.setText(R.string.camera_guide_car_front_content);
        }else {
            camera_guide_image.setImageResource(R.mipmap.qcx_jsz_guide_icon);
            camera_guide_tv.setText(R.string.camera_guide_jsb);
            camera_guide_con.setText(R.string.camera_guide_jsb_content);
        }
        initOCR();
    }


    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_camera_guide;
    }

    /**
     * 初始化OCR
     */
    Handler mHandler = new Handler();
    /**
     * Posting instead of calling directly defers the token request until after initViews has
     * returned, and the Handler runs it on the thread that created the activity.
     */
    private void initOCR() {
        mHandler.post(initOCRRunnable);
    }


    private Runnable initOCRRunnable = new Runnable() {
        @Override
        public void run() {
            // 获取百度OCR的AccessToken，结果在initOCRListener中处理
            OCR.getInstance(CameraGuideActivity.this).initAccessToken(initOCRListener, getApplicationContext());
        }
    };

    // 配置百度OCR结果回调
    private OnResultListener<AccessToken> initOCRListener = new OnResultListener<AccessToken>() {
        @Override
        public void onResult(AccessToken result) {
        }

        @Override
        public void onError(OCRError error) {
            // Each failure schedules one more attempt, so retries go on until a request succeeds.
            error.printStackTrace();
            // 获取token失败，5秒后重新获取
            mHandler.postDelayed(initOCRRunnable, 5000L);
        }
    };

    @OnClick({R.id.qcx_camera_guide_finish, R.id.qcx_camera_guide_put, R.id.qcx_camera_guide_start})
    public void onClick(View view) {
        switch (view.getId()) {
            // 关闭
            case R.id.qcx_camera_guide_finish:
                finish();
                break;
            case R.id.qcx_camera_guide_put:
                // The put button's label records its mode. After a camera result it reads
                // camera_guide_again and reopens the camera. Otherwise, including after a direct
                // gallery pick that sets make_nft_re_up, it opens the image picker with request
                // code 2.
                if (getString(R.string.camera_guide_again).equals(qcx_camera_guide_put.getText().toString().trim())) {//重新拍摄
                    CameraActivity.openCertificateCamera(this, type);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, 2);
                }
                break;
            case R.id.qcx_camera_guide_start:
                // onActivityResult sets this label to camera_guide_ok only after assigning path.
                // Types 3 and 4 then save the path to preferences and close, type 1 goes to
                // ocrDriver, and every other type, including 2 and the 0 default, goes to
                // ocrDriving.
                if (getString(R.string.camera_guide_ok).equals(qcx_camera_guide_start.getText().toString().trim())) {
                    if (type == 3){
                        SpUtils.putPreferences("sp_type_car_title", path);
                        finish();
                    }else if (type == 4){
                        SpUtils.putPreferences("sp_type_car_bottom", path);
                        finish();
                    }else if (type == 1){//驾驶证
                        ocrDriver(new File(path));
                    } else {//行驶证
                        ocrDriving(new File(path));
                    }
                } else {
                    // Before any image is chosen, the start button opens the camera for this type.
                    CameraActivity.openCertificateCamera(this, type);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && data != null) {
            Log.e(getClass().getName(), "Result:" + data.toString());
            Uri uri = data.getData();
            imageUri = Uri.parse(uri.toString());

            // Below API 29 a real file path is resolved from the URI; on 29 and up the image is
            // copied to a file, and on failure path and the screen keep their old state.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String realPath = ImageUtils.getRealFilePath(this, imageUri);
                if (TextUtils.isEmpty(realPath)) {
                    return;
                }
                path = realPath;
            } else {
                try {
                    path = ImageUtils.uriToFileApiQ(this, imageUri).getPath();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // The preview shows the URI itself, while path holds the file later used for OCR or
            // preferences; the put label becomes make_nft_re_up, so its next press opens the
            // picker again.
            camera_guide_image.setImageURI(imageUri);
            qcx_camera_guide_put.setText(getString(R.string.make_nft_re_up));
            qcx_camera_guide_start.setText(getString(R.string.camera_guide_ok));
            camera_guide_tv.setText(R.string.camera_guide_sure_photo);
            camera_guide_con.setText(R.string.camera_guide_check);
        }

        // An empty path leaves the screen unchanged.
        if (requestCode == CameraActivity.REQUEST_CODE && resultCode == CameraActivity.RESULT_CODE) {//拍摄结果
            // getResult returns an empty string for null data, so the isEmpty check also covers a
            // missing Intent.
            path = CameraActivity.getResult(data);
            if (!TextUtils.isEmpty(path)){
                // The cropped JPEG is decoded from disk at full size for the preview.
                camera_guide_image.setImageBitmap(BitmapFactory.decodeFile(path));
                qcx_camera_guide_put.setText(getString(R.string.camera_guide_again));
                qcx_camera_guide_start.setText(R.string.camera_guide_ok);
                camera_guide_tv.setText(R.string.camera_guide_sure_photo);
                camera_guide_con.setText(R.string.camera_guide_check);
            }

        }

        // CameraActivity finishes with result code 3 when the user picks from the gallery there.
        // This branch checks only resultCode, so it runs for any request code, and it resolves the
        // URI to a file the same way as the request code 2 branch. Here the put label becomes
        // camera_guide_again, so its next press reopens the camera rather than the picker.
        if (resultCode == 3) {//拍照页选择的相册图片
            Uri uri = Uri.parse(data.getStringExtra("imageUri"));
            imageUri = Uri.parse(uri.toString());

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String realPath = ImageUtils.getRealFilePath(this, imageUri);
                if (TextUtils.isEmpty(realPath)) {
                    return;
                }
                path = realPath;
            } else {
                try {
                    path = ImageUtils.uriToFileApiQ(this, imageUri).getPath();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            camera_guide_image.setImageURI(imageUri);
            qcx_camera_guide_put.setText(getString(R.string.camera_guide_again));
            qcx_camera_guide_start.setText(R.string.camera_guide_ok);
            camera_guide_tv.setText(R.string.camera_guide_sure_photo);
            camera_guide_con.setText(R.string.camera_guide_check);
        }
    }

    /**
     * Presenter upload callbacks: failure shows the message and success closes the screen, while
     * the overload with a type does nothing.
     */
    @Override
    public void uploadImageFail(String msg) {
        showToast(msg);
    }

    @Override
    public void uploadImageSuccess(UpLoadBean bean) {
        finish();
    }

    @Override
    public void uploadImageSuccess(UpLoadBean bean, int type) {

    }

    //扫描行驶证返回内容
    private void ocrDriving(File file) {
        // The recognition reply arrives as a JSON string; it is parsed into OCRBean and each
        // words_result entry is logged as key:words lines under a title. Only path and type are
        // passed on to CheckDrivingLicenceActivity, and then this screen closes.
        OCRRecognizeService.recVehicleLicense(this, file, new OCRRecognizeService.ServiceListener() {
            @Override
            public void onResult(String result) {
                Log.e("OcrLog", "行驶证：" + result);
                try {
                    OCRBean bean = GsonUtil.create().fromJson(result, OCRBean.class);
                    StringBuilder readContent = new StringBuilder();
                    readContent.append(getString(R.string.camera_guide_xsz_title));
                    for (String k : bean.getWords_result().keySet()) {
                        readContent.append(k);
                        readContent.append(":");
                        readContent.append(bean.getWords_result().get(k).getWords());
                        readContent.append("\n");
                    }
                    Log.e("OcrLog", readContent.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("PATH",path);
                    bundle.putInt("TYPE",type);
                    ActivityJumpUtil.next(CameraGuideActivity.this, CheckDrivingLicenceActivity.class,bundle,-1);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.camera_guide_xsz_fail));
                }
            }
        });
    }

    //扫描驾驶证返回内容
    private void ocrDriver(File file) {
        // Same flow as ocrDriving, but through recDrivingLicense and with its own title and
        // failure text.
        OCRRecognizeService.recDrivingLicense(this, file, new OCRRecognizeService.ServiceListener() {
            @Override
            public void onResult(String result) {
                Log.e("OcrLog", "驾驶证：" + result);
                try {
                    OCRBean bean = GsonUtil.create().fromJson(result, OCRBean.class);
                    StringBuilder readContent = new StringBuilder();
                    readContent.append(getString(R.string.camera_guide_jsz_title));
                    for (String k : bean.getWords_result().keySet()) {
                        readContent.append(k);
                        readContent.append(":");
                        readContent.append(bean.getWords_result().get(k).getWords());
                        readContent.append("\n");
                    }
                    Log.e("OcrLog", readContent.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("PATH",path);
                    bundle.putInt("TYPE",type);
                    ActivityJumpUtil.next(CameraGuideActivity.this, CheckDrivingLicenceActivity.class,bundle, -1);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.camera_guide_jsz_fail));
                }
            }
        });
    }
}
