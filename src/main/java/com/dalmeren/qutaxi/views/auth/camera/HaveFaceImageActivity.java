/*
 * Collects two pictures on one screen: a face image returned as base64 by a liveness activity, and
 * a photo taken and cropped through TakePhoto. Each picture is shown in its ImageView, and both
 * are then uploaded through CameraGuidePresenter. The face image arrives in onActivityResult under
 * request code 1119, is turned into a file by PictureUtil, and its path is kept in oneImagePath.
 * The photo arrives in takeSuccess, and its path is kept in twoImagePath. Submitting clears the
 * stored upload URLs and starts both uploads; once uploadImageSuccess has recorded both returned
 * URLs, the activity finishes with RESULT_OK and the URLs as extras. TakePhoto sits behind a
 * permission-checking proxy and must be forwarded the create, save-state, activity-result and
 * permission-result callbacks.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.auth.camera.CameraGuidePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.FaceBaiDuUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.home.FaceLivenessExpActivity;
import com.dalmeren.qutaxi.widget.PictureUtil;

import java.io.File;

import javax.inject.Inject;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class HaveFaceImageActivity extends CheckPermissionsActivity implements ICameraGuideView, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.car_phone_one_image) ImageView car_phone_one_image;
    @BindView(R.id.car_phone_two_image) ImageView car_phone_two_image;

    /**
     * File Uri handed to TakePhoto as the output of the capture and crop; replaced by a new file
     * on each tap of the second picture.
     */
    private Uri mPhoneUri;
    private TakePhoto takePhoto;
    private CropOptions cropOptions;
    private TakePhotoOptions takePhotoOptions;
    /**
     * Pending TakePhoto call, saved by invoke when its permission check answers WAIT, so that
     * onRequestPermissionsResult can hand it back to PermissionManager.
     */
    private InvokeParam invokeParam;

    /**
     * Local file paths of the face image and the photo; submitting refuses to upload until both
     * are non-empty.
     */
    private String oneImagePath;
    private String twoImagePath;

    /**
     * Remote URLs from the upload responses, filled by index (0 to the first, 1 to the second);
     * the result is returned only once both are set.
     */
    private String getOneImagePath;
    private String getTwoImagePath;

    @Inject CameraGuidePresenter cameraGuidePresenter;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Gives the injected presenter to the base class through its presenter field, so it must
        // follow the inject call above.
        presenter = cameraGuidePresenter;
    }

    @Override
    protected void initViews() {
        // Builds the TakePhoto proxy early; onCreate and the other callbacks call getTakePhoto too
        // and reuse this same instance.
        getTakePhoto();
    }

    @OnClick({R.id.car_phone_one_tv, R.id.car_phone_two_tv, R.id.commuting_bt, R.id.car_phone_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_phone_finish:
                finish();
                break;
            case R.id.car_phone_one_tv:
                // The liveness screen is launched only when checkPermissions passes and the face
                // library reports it is initialised; otherwise nothing is launched, and the second
                // case shows a toast.
                if (checkPermissions(cameraNeedPermissions)) {
                    if (!FaceBaiDuUtils.isInitSuccess(HaveFaceImageActivity.this)) {
                        showToast(getString(R.string.have_face_image_ing));
                        return;
                    }
                    // Request code 1119 is the one onActivityResult matches to read the face
                    // image.
                    ActivityJumpUtil.next(this, FaceLivenessExpActivity.class, null, 1119);
                }
                break;
            case R.id.car_phone_two_tv:
                getPhoto();
                break;
            case R.id.commuting_bt:
                if (StringUtil.isEmpty(oneImagePath)) {
                    showToast(getString(R.string.have_face_image_));
                    return;
                }
                if (StringUtil.isEmpty(twoImagePath)) {
                    showToast(getString(R.string.have_face_image_car));
                    return;
                }
                // Clearing the old URLs makes a second submit wait for both new uploads instead of
                // finishing with a URL left from an earlier round.
                getOneImagePath = null;
                getTwoImagePath = null;
                // The last argument is the index echoed back to uploadImageSuccess(bean, index): 0
                // for the face image, 1 for the photo, since the two uploads may finish in either
                // order.
                cameraGuidePresenter.upload(oneImagePath, 6, 0);
                cameraGuidePresenter.upload(twoImagePath, 8, 1);
                break;
        }
    }

    private void getPhoto() {
        mPhoneUri = getImageCropUri();
        // Asks for a 1:1 crop that does not use TakePhoto's own crop screen, with image
        // orientation correction turned off.
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        takePhotoOptions = new TakePhotoOptions.Builder().setCorrectImage(false).create();
        takePhoto.setTakePhotoOptions(takePhotoOptions);
        // The outcome comes back through takeSuccess, takeFail or takeCancel, because this
        // activity was passed to TakePhotoImpl as its result listener.
        takePhoto.onPickFromCaptureWithCrop(mPhoneUri, cropOptions);
    }

    @Override
    public void uploadImageSuccess(UpLoadBean upLoadBean) {

    }

    @Override
    public void uploadImageFail(String msg) {
        showToast(msg);
    }

    @Override
    public void uploadImageSuccess(UpLoadBean upLoadBean, int isOneImage) {
        // Example: if index 1 finishes first, only getTwoImagePath is set and the empty check
        // returns; when index 0 follows, both are set and the result is sent. Any other index
        // changes nothing.
        if (isOneImage == 0) {
            getOneImagePath = upLoadBean.url;
        }

        if (isOneImage == 1) {
            getTwoImagePath = upLoadBean.url;
        }

        // 两张图都上传完成后才返回结果
        if (StringUtil.isEmpty(getOneImagePath) || StringUtil.isEmpty(getTwoImagePath)) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("getOneImagePath", getOneImagePath);
        intent.putExtra("getTwoImagePath", getTwoImagePath);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /*拍照部分*/

    /**
     * TakePhoto 经 InvocationHandler 代理，以便处理权限
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // TakePhotoImpl receives this activity as both host and result listener; the proxy
            // routes each call through invoke so that permissions are checked first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    /**
     * @return 直接拍照的保存地址 裁剪需要的保存地址一样
     */
    private Uri getImageCropUri() {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The file sits in the external storage root and is named by the current time in
        // milliseconds, so each capture gets a new name; missing parent directories are created
        // below.
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.e("1111111", "takeSuccess : " + result.getImage().getOriginalPath());

        // Keeps TakePhoto's original path; an empty path leaves twoImagePath empty, so submit
        // refuses, although the previous preview stays on screen.
        twoImagePath = result.getImage().getOriginalPath();
        if (StringUtil.isEmpty(twoImagePath)) return;

        car_phone_two_image.setImageBitmap(BitmapFactory.decodeFile(twoImagePath));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("1111111", result + "takeFail : " + msg);
    }

    @Override
    public void takeCancel() {
        Log.e("1111111", "takeCancel : ");
    }

    /**
     * 拍照权限处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets TakePhoto's PermissionManager read the grant result and, with the saved
        // invokeParam, resume or report the call that was waiting on it.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void noRequest() {
        showToast(getString(R.string.have_face_image_request));
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is in progress, so the call is kept for
        // onRequestPermissionsResult to finish.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto restores its own saved state after the activity's onCreate.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its state into the bundle before the superclass saves it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches TakePhoto first so it can handle its own capture and crop codes;
        // only 1119 is handled in this method.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("lijj", "requestCode=" + requestCode + " resultCode=" + resultCode);
        if (resultCode == Activity.RESULT_OK && requestCode == 1119) {
            // 拿到base 64
            String base64 = IntentUtils.getInstance().getBitmap();
            if (TextUtils.isEmpty(base64)) return;

            Bitmap bitmap = PictureUtil.base64ToBitmap(base64);
            oneImagePath = PictureUtil.faceImage(HaveFaceImageActivity.this, bitmap);

            // If PictureUtil returns no path, the preview is not updated and submit still refuses
            // for lack of the first image.
            if (StringUtil.isEmpty(oneImagePath)) return;
            car_phone_one_image.setImageBitmap(BitmapFactory.decodeFile(oneImagePath));
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.dialog_have_face_image;
    }

    @Override
    protected void resetRequest() {

    }
}
