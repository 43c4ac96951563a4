/*
 * Collects the front and back photos of a vehicle licence by launching CameraGuideActivity for
 * each, uploads both through CameraGuidePresenter, and then sends the two returned URLs for review
 * through ApiWrapper. Each photo's path comes back under the SharedPreferences key
 * sp_type_car_title or sp_type_car_bottom, read in onActivityResult for request code 10008 or
 * 10009. Upload results are matched by index, and the review call starts only when both URLs are
 * present. A successful review closes every open CameraGuideActivity and then this screen.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.auth.camera.CameraGuidePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QcxCarPhoneActivity extends BaseActivity implements ICameraGuideView {
    @BindView(R.id.car_phone_one_image) ImageView car_phone_one_image;
    @BindView(R.id.car_phone_two_image) ImageView car_phone_two_image;

    /**
     * Local paths read back from preferences after each capture; submit refuses until both are
     * non-empty.
     */
    private String oneImagePath;
    private String twoImagePath;

    /**
     * Upload URLs stored by index 0 and 1; cleared on each submit so that only the current round's
     * pair triggers the review.
     */
    private String getOneImagePath;
    private String getTwoImagePath;

    @Inject CameraGuidePresenter cameraGuidePresenter;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = cameraGuidePresenter;
    }

    @Override
    protected void initViews() {
    }

    @OnClick({R.id.car_phone_one_tv, R.id.car_phone_two_tv, R.id.commuting_bt, R.id.car_phone_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_phone_finish:
                // Removing both keys on close keeps paths from this visit from being read back by
                // a later one.
                SpUtils.removePreferences("sp_type_car_title");
                SpUtils.removePreferences("sp_type_car_bottom");
                finish();
                break;
            case R.id.car_phone_one_tv:
                // 3行驶证正面 4 行驶证反面
                takePhoto(3);
                break;
            case R.id.car_phone_two_tv:
                takePhoto2(4);
                break;
            case R.id.commuting_bt:
                if (StringUtil.isEmpty(oneImagePath)) {
                    showToast(getString(R.string.car_phone_front));
                    return;
                }
                if (StringUtil.isEmpty(twoImagePath)) {
                    showToast(getString(R.string.car_phone_after));
                    return;
                }
                getOneImagePath = null;
                getTwoImagePath = null;
                // Both uploads pass the same second argument; only the index, 0 or 1, tells their
                // responses apart.
                cameraGuidePresenter.upload(oneImagePath, 5, 0);
                cameraGuidePresenter.upload(twoImagePath, 5, 1);
                break;
        }
    }

    private void takePhoto(int type) {
        // Without camera permission, the permission is requested and the method returns; the
        // launch is not retried here, so the user has to tap again after granting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED

        ) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA
            }, 0x12);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // CameraGuideActivity receives the type through the bundle.
        ActivityJumpUtil.next(this, CameraGuideActivity.class, bundle, 10008);
    }

    private void takePhoto2(int type) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED

        ) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA
            }, 0x12);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ActivityJumpUtil.next(this, CameraGuideActivity.class, bundle, 10009);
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

        // Example: if index 0 finishes first, only getOneImagePath is set and the empty check
        // returns; the index 1 response then completes the pair and starts the review.
        if (isOneImage == 0) {
            getOneImagePath = upLoadBean.url;
        }

        if (isOneImage == 1) {
            getTwoImagePath = upLoadBean.url;
        }

        // 两张图都上传完成后才提交审核
        if (StringUtil.isEmpty(getOneImagePath) || StringUtil.isEmpty(getTwoImagePath)) {
            return;
        }

        // The review request runs on the io scheduler and reports on the main thread, so the
        // callbacks can show toasts and finish activities.
        ApiWrapper.getInstance().auditVehicleLicenceImage(getOneImagePath, getTwoImagePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows the message; the screen stays open, and submitting
                        // again uploads both images anew.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(Object object) {
                        showToast(getString(R.string.car_phone_success));
                        // Walks the app's activity list and finishes each CameraGuideActivity
                        // before this screen finishes itself.
                        List<Activity> activityList = QcxApplication.getInstance().getActivityList();
                        for (int i = 0; i < activityList.size(); i++) {
                            Activity activity = activityList.get(i);
                            if (activity instanceof CameraGuideActivity) {
                                activity.finish();
                            }
                        }
                        finish();
                    }
                });
    }

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_car_phone;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; the path is whatever the key holds, and an empty value leaves
        // the field empty and the preview as it was.
        if (requestCode == 10008) {
            oneImagePath = SpUtils.getPreferences("sp_type_car_title", "");
            if (StringUtil.isEmpty(oneImagePath)) return;

            car_phone_one_image.setImageBitmap(BitmapFactory.decodeFile(oneImagePath));
        }

        if (requestCode == 10009) {
            twoImagePath = SpUtils.getPreferences("sp_type_car_bottom", "");
            if (StringUtil.isEmpty(twoImagePath)) return;

            car_phone_two_image.setImageBitmap(BitmapFactory.decodeFile(twoImagePath));
        }
    }
}
