/*
 * Shows the four steps of overseas driver verification (real-name check, driver's licence, vehicle
 * licence, hand-held ID photo), counts how many are approved, and lets the user upload each
 * document photo. Loading is a chain: initViews asks the presenter for the real-name status,
 * getAuthInfoSuccess stores it in getRealName and requests the document status, and
 * overseasDriverStatusSuccess stores that in getCarAuth and repaints the three document rows and
 * the "n/4" progress. The two licences are shot through CameraInternationalActivity and come back
 * in onActivityResult. The hand-held photo goes through the TakePhoto library, a gallery-or-camera
 * dialog and compression in takeSuccess. Each upload takes two presenter calls: a file upload
 * whose URL arrives in uploadImageSuccess, then setPhotoServer, which picks the document from
 * photoType, so photoType must be set before a photo flow starts and stay put until its result
 * returns.
 */
package com.dalmeren.qutaxi.views.auth;

import android.Manifest;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxTravelNoneDialog;
import com.dalmeren.qutaxi.model.bean.UserConfigsBean;
import com.dalmeren.qutaxi.model.resp.RealNameInternationalBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.auth.CarAuthInternationPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.ImageUtils;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.auth.camera.CameraInternationalActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.compress.CompressImage;
import org.devio.takephoto.compress.CompressImageImpl;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * Receives the presenter's results through the ICarAuthInternationView methods, TakePhoto's pick
 * results through TakeResultListener, and TakePhoto's permission checks through
 * InvokeListener.invoke.
 */
public class QcxCarAuthInternationalActivity extends BaseActivity implements ICarAuthInternationView,
        TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Shows the travel_complete text followed by the approved-step count out of 4, set only once
     * both status responses are stored.
     */
    @BindView(R.id.international_car_auth_progress)
    TextView international_car_auth_progress;

    /**
     * Reward text filled in initViews from cached configs; it keeps its layout text when no
     * configs are cached.
     */
    @BindView(R.id.international_car_auth_reward)
    TextView international_car_auth_reward;

    /**
     * Header picture that switches between the yes and no images at the end of each
     * document-status load.
     */
    @BindView(R.id.international_car_auth_image)
    ImageView international_car_auth_image;

    /**
     * Hand-held photo row: state4 is the status icon, state4_state the status text with any audit
     * reason, and state4_tv the upload or re-upload button that opens the gallery-or-camera
     * dialog.
     */
    @BindView(R.id.international_car_auth_state4)
    ImageView international_car_auth_state4;
    @BindView(R.id.international_car_auth_state4_state)
    TextView international_car_auth_state4_state;
    @BindView(R.id.international_car_auth_state4_tv)
    TextView international_car_auth_state4_tv;

    /**
     * Vehicle licence row, laid out like the hand-held row; its button opens the certificate
     * camera with type 2.
     */
    @BindView(R.id.international_car_auth_state3)
    ImageView international_car_auth_state3;
    @BindView(R.id.international_car_auth_state3_state)
    TextView international_car_auth_state3_state;
    @BindView(R.id.international_car_auth_state3_tv)
    TextView international_car_auth_state3_tv;

    /**
     * Driver's licence row, laid out like the hand-held row; its button opens the certificate
     * camera with type 1.
     */
    @BindView(R.id.international_car_auth_state2)
    ImageView international_car_auth_state2;
    @BindView(R.id.international_car_auth_state2_state)
    TextView international_car_auth_state2_state;
    @BindView(R.id.international_car_auth_state2_tv)
    TextView international_car_auth_state2_tv;

    /**
     * Real-name row: state1_tv shows the review or failure text, and state1_go is visible only
     * while nothing has been uploaded; tapping the whole row layout opens the real-name screen.
     */
    @BindView(R.id.international_car_auth_state1)
    ImageView international_car_auth_state1;
    @BindView(R.id.international_car_auth_state1_tv)
    TextView international_car_auth_state1_tv;
    @BindView(R.id.international_car_auth_state1_go)
    TextView international_car_auth_state1_go;

    //驾驶证
    @BindView(R.id.international_car_auth_jsz_image)
    ImageView international_car_auth_jsz_image;

    //行驶证
    @BindView(R.id.international_car_auth_xsz_image)
    ImageView international_car_auth_xsz_image;

    //手持证件照
    @BindView(R.id.international_car_auth_he_image)
    ImageView international_car_auth_he_image;


    /**
     * Injected in onInject; every load and upload goes through it, and its answers come back
     * through the view callbacks below.
     */
    @Inject
    CarAuthInternationPresenter carAuthPresenter;

    /**
     * Created lazily by getTakePhoto and wrapped by TakePhotoInvocationHandler, so each call first
     * passes through invoke for a permission check; onCreate creates it, which lets
     * compressConfig() use the field directly.
     */
    private TakePhoto takePhoto;
    /**
     * Set by invoke only while a permission request is pending, then passed to PermissionManager
     * in onRequestPermissionsResult so the waiting TakePhoto call can resume.
     */
    private InvokeParam invokeParam;//获取权限

    /**
     * Image Uri parsed from the "imageUri" extra of a result whose result code is 3.
     */
    private Uri imageUri;
    private CropOptions cropOptions;
    /**
     * Target file for a camera capture in the hand-held flow; getImageCropUri creates a new one on
     * every tap of the row-4 button.
     */
    private Uri mPhoneUri;
    /**
     * Compression limit of 100 * 1024 = 102,400, used by takeSuccess; compressConfig() rebuilds it
     * with the same value.
     */
    private CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(100 * 1024).create();
    private TakePhotoOptions takePhotoOptions;


    /**
     * Names the document the current photo flow is for: 1 driver's licence and 2 vehicle licence
     * (set by takePhoto only once camera permission is granted), or 5 hand-held photo (set in
     * onClick). upload() and setPhotoServer read it only when the asynchronous results return.
     */
    private int photoType;
    /**
     * Real-name response from getAuthInfoSuccess, kept so the progress count in
     * overseasDriverStatusSuccess can include the real-name step.
     */
    private RealNameInternationalBean getRealName;

    /**
     * Document response, null until the first status load arrives; the image clicks in onClick
     * check it for that reason.
     */
    private RealNameInternationalBean getCarAuth;

    /**
     * Number of approved steps, from 0 to 4, recounted from zero on every document-status load.
     */
    private int progressInt;

    @Override
    protected void onInject() {
        // Must run before the next line, or carAuthPresenter is still null when it is copied into
        // the inherited presenter field.
        activityComponent.inject(this);
        this.presenter = this.carAuthPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_car_auth_international;
    }

    @Override
    protected void initViews() {

        UserConfigsBean dataBean = SpUtils.getDataBean("sp_user_configs_bean", UserConfigsBean.class);

        if (null != dataBean) {
            // Cached user info picks the wording. Drivers get car_auth_cple; everyone else,
            // including users with no cached info, gets car_auth_complete. Both format the
            // cpleReward entry under key "2" with Locale.CHINA.
            UserAllInfoViewBean userAllInfoViewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
            if (null != userAllInfoViewBean && userAllInfoViewBean.isDriver) {
                //司机
                this.international_car_auth_reward.setText(String.format(Locale.CHINA, getString(R.string.car_auth_cple),
                        dataBean.cpleReward.get("2")));
            } else {
                //乘客
                this.international_car_auth_reward.setText(String.format(Locale.CHINA, getString(R.string.car_auth_complete),
                        dataBean.cpleReward.get("2")));
            }
        }
        // Starts the load chain. The document status is requested only from getAuthInfoSuccess, so
        // a failed real-name load leaves the document rows unpainted.
        this.carAuthPresenter.overseasAuthStatus();

        // Makes sure the TakePhoto instance exists before any button can reach it.
        getTakePhoto();
    }

    @OnClick({R.id.international_car_auth_finish, R.id.international_car_auth_state_layout1
            , R.id.international_car_auth_jsz_image, R.id.international_car_auth_state2_tv, R.id.international_car_auth_xsz_image
            , R.id.international_car_auth_state3_tv, R.id.international_car_auth_he_image, R.id.international_car_auth_state4_tv
    })
    public void onClick(View view) {
        // The row 2 and row 3 buttons open the certificate camera, and the row 4 button opens the
        // TakePhoto dialog. Each of the three document images opens BigPhotoActivity with its
        // imageUrl under the "url" key.
        switch (view.getId()) {
            case R.id.international_car_auth_finish:
                finish();
                break;
            case R.id.international_car_auth_state2_tv:
                takePhoto(1);
                break;
            case R.id.international_car_auth_state3_tv:
                takePhoto(2);
                break;
            case R.id.international_car_auth_state4_tv:
                // Set before the dialog opens, so that setPhotoServer's fallback branch sends the
                // uploaded URL to uploadDriverHold.
                photoType = 5;
                compressConfig();
                break;
            case R.id.international_car_auth_jsz_image:
                Bundle bundle = new Bundle();
                // Ignored until a status load has set getCarAuth.
                if (null == this.getCarAuth) {
                    break;
                }
                // The image takes taps only after a status other than 0, because
                // overseasDriverStatusSuccess calls setClickable(false) for rows with nothing
                // uploaded.
                bundle.putString("url", this.getCarAuth.frontStatus.imageUrl);
                ActivityJumpUtil.next(this, BigPhotoActivity.class, bundle, -1);
                break;
            case R.id.international_car_auth_state_layout1:
                // The real-name step is completed on its own screen rather than through a photo
                // flow here.
                ActivityJumpUtil.next(this, QcxRealNameInternationalActivity.class, false);
                break;
            case R.id.international_car_auth_xsz_image:
                Bundle bundle1 = new Bundle();
                if (null == this.getCarAuth) {
                    break;
                }
                // Same guard and hand-off as the driver's licence image, using the vehicle
                // licence's imageUrl.
                bundle1.putString("url", this.getCarAuth.backStatus.imageUrl);
                ActivityJumpUtil.next(this, BigPhotoActivity.class, bundle1, -1);
                break;
            case R.id.international_car_auth_he_image:
                Bundle bundle2 = new Bundle();
                if (null == this.getCarAuth) {
                    break;
                }
                // Same guard and hand-off, using the hand-held photo's imageUrl.
                bundle2.putString("url", this.getCarAuth.holdStatus.imageUrl);
                ActivityJumpUtil.next(this, BigPhotoActivity.class, bundle2, -1);
                break;


        }

    }

    @Override
    public void getAuthInfoFail(String s) {
        // Only shows the message; getRealName keeps its earlier value and the document status is
        // not requested.
        showToast(s);
    }

    @Override
    public void getAuthInfoSuccess(RealNameInternationalBean bean) {

        // The document status is requested from here, so it always follows a real-name load.
        // getRealName is assigned on the next line and is read when that response is painted.
        this.carAuthPresenter.overseasDriverStatus();
        this.getRealName = bean;
        // Stages 0, 2, 3 and 6, or a missing verifyResult, count as not uploaded. Stage 1 means
        // under review and 5 means failed. Every other stage shows success, but only stage 4 adds
        // to the progress count, so stage 7 would show the success icon without counting.
        if (null == bean.verifyResult || bean.verifyResult.authStage == 0
                || bean.verifyResult.authStage == 2 || bean.verifyResult.authStage == 3
                || bean.verifyResult.authStage == 6) {
            //未上传
            this.international_car_auth_state1.setImageResource(R.mipmap.international_car_auth_state1);
            this.international_car_auth_state1_tv.setVisibility(View.GONE);
            this.international_car_auth_state1_go.setVisibility(View.VISIBLE);
        } else {
            if (bean.verifyResult.authStage == 1) {
                //审核中
                this.international_car_auth_state1.setImageResource(R.mipmap.international_car_auth_state2);
                this.international_car_auth_state1_tv.setVisibility(View.VISIBLE);
                this.international_car_auth_state1_tv.setText(R.string.internation_real_name_state_ing);
                this.international_car_auth_state1_tv.setTextColor(Color.parseColor("#4E5259"));
                this.international_car_auth_state1_go.setVisibility(View.GONE);
            } else if (bean.verifyResult.authStage == 5) {
                //失败
                this.international_car_auth_state1.setImageResource(R.mipmap.international_car_auth_state4);
                this.international_car_auth_state1_tv.setVisibility(View.VISIBLE);
                this.international_car_auth_state1_tv.setTextColor(Color.parseColor("#FF3745"));
                this.international_car_auth_state1_tv.setText(getString(R.string.internation_real_name_state_fail));
                this.international_car_auth_state1_go.setVisibility(View.GONE);
            } else {
                //成功
                this.international_car_auth_state1.setImageResource(R.mipmap.international_car_auth_state3);
                this.international_car_auth_state1_tv.setVisibility(View.GONE);
                this.international_car_auth_state1_go.setVisibility(View.GONE);
            }


        }


    }


    @Override
    public void uploadDriverPhotoFail(String s) {

        // Only shows the message; the rows keep their earlier state.
        showToast(s);
    }

    @Override
    public void uploadDriverPhotoSuccess() {

        // After a document is saved, only the document status is reloaded. The stored getRealName
        // from the earlier load is reused in the progress count.
        this.carAuthPresenter.overseasDriverStatus();
    }


    @Override
    public void uploadImageFail(String s) {

        // The server save in setPhotoServer is never reached, so the row keeps its earlier state.
        showToast(s);

    }

    @Override
    public void uploadImageSuccess(UpLoadBean upLoadBean) {


        // Second step of every upload: the returned URL is saved against the document that
        // photoType names.
        setPhotoServer(upLoadBean.url);
    }

    @Override
    public void overseasDriverStatusFail(String s) {

        // Only shows the message; getCarAuth keeps its earlier value, so the image clicks still
        // open the older URLs.
        showToast(s);
    }


    @Override
    public void overseasDriverStatusSuccess(RealNameInternationalBean bean) {
        // Stored before painting, so the image clicks in onClick open the newly returned URLs.
        this.getCarAuth = bean;
        //驾驶证
        if (bean.frontStatus.auditStatus == 0) {
            //未上传
            this.international_car_auth_state2.setImageResource(R.mipmap.international_car_auth_state1);
            this.international_car_auth_state2_tv.setVisibility(View.VISIBLE);
            this.international_car_auth_state2_tv.setTextColor(Color.parseColor("#5267FF"));
            this.international_car_auth_state2_tv.setText(getString(R.string.qcx_camera_guide_up));
            this.international_car_auth_state2_tv.setBackgroundResource(R.drawable.bg_1a5267ff_100);

            this.international_car_auth_state2_state.setVisibility(View.GONE);
            // Puts the placeholder back, because an earlier load may have left a photo in this
            // view.
            this.international_car_auth_jsz_image.setImageResource(R.mipmap.international_car_auth_jsz);
            this.international_car_auth_jsz_image.setClickable(false);
        } else if (bean.frontStatus.auditStatus == 1) {
            //审核中
            this.international_car_auth_state2.setImageResource(R.mipmap.international_car_auth_state2);
            this.international_car_auth_state2_tv.setVisibility(View.GONE);

            this.international_car_auth_state2_state.setVisibility(View.VISIBLE);
            this.international_car_auth_state2_state.setTextColor(Color.parseColor("#4E5259"));
            this.international_car_auth_state2_state.setText(R.string.internation_real_name_state_ing);
            // Shows the uploaded photo so the user can tap it for the enlarged view.
            QuGlideUtils.loadUserHead(bean.frontStatus.imageUrl, this.international_car_auth_jsz_image);
            this.international_car_auth_jsz_image.setClickable(true);
        } else if (bean.frontStatus.auditStatus == 3) {
            //失败
            this.international_car_auth_state2.setImageResource(R.mipmap.international_car_auth_state4);
            this.international_car_auth_state2_tv.setVisibility(View.VISIBLE);
            this.international_car_auth_state2_tv.setTextColor(Color.parseColor("#FF3745"));
            this.international_car_auth_state2_tv.setText(getString(R.string.make_nft_re_up));
            this.international_car_auth_state2_tv.setBackgroundResource(R.drawable.bg_ff3745_100);

            this.international_car_auth_state2_state.setVisibility(View.VISIBLE);
            this.international_car_auth_state2_state.setTextColor(Color.parseColor("#FF3745"));
            // The audit reason is appended straight after the failure string, with no separator
            // added here.
            this.international_car_auth_state2_state.setText(getString(R.string.internation_real_name_state_fail)
                    + bean.frontStatus.auditReason);
            QuGlideUtils.loadUserHead(bean.frontStatus.imageUrl, this.international_car_auth_jsz_image);
            this.international_car_auth_jsz_image.setClickable(true);
        } else {
            //成功
            this.international_car_auth_state2.setImageResource(R.mipmap.international_car_auth_state3);
            this.international_car_auth_state2_tv.setVisibility(View.GONE);
            this.international_car_auth_state2_state.setVisibility(View.VISIBLE);
            this.international_car_auth_state2_state.setTextColor(Color.parseColor("#00B45A"));
            this.international_car_auth_state2_state.setText(R.string.internation_real_name_state_success);
            QuGlideUtils.loadUserHead(bean.frontStatus.imageUrl, this.international_car_auth_jsz_image);
            this.international_car_auth_jsz_image.setClickable(true);
        }

        //行驶证
        if (bean.backStatus.auditStatus == 0) {
            //未上传
            this.international_car_auth_state3.setImageResource(R.mipmap.international_car_auth_state1);
            this.international_car_auth_state3_tv.setVisibility(View.VISIBLE);
            this.international_car_auth_state3_tv.setTextColor(Color.parseColor("#5267FF"));
            this.international_car_auth_state3_tv.setText(getString(R.string.qcx_camera_guide_up));
            this.international_car_auth_state3_tv.setBackgroundResource(R.drawable.bg_1a5267ff_100);
            this.international_car_auth_state3_state.setVisibility(View.GONE);
            this.international_car_auth_xsz_image.setImageResource(R.mipmap.international_car_auth_xsz);
            this.international_car_auth_xsz_image.setClickable(false);
        } else if (bean.backStatus.auditStatus == 1) {
            //审核中
            this.international_car_auth_state3.setImageResource(R.mipmap.international_car_auth_state2);
            this.international_car_auth_state3_tv.setVisibility(View.GONE);
            this.international_car_auth_state3_state.setVisibility(View.VISIBLE);
            this.international_car_auth_state3_state.setTextColor(Color.parseColor("#4E5259"));
            this.international_car_auth_state3_state.setText(R.string.internation_real_name_state_ing);
            QuGlideUtils.loadUserHead(bean.backStatus.imageUrl, this.international_car_auth_xsz_image);
            this.international_car_auth_xsz_image.setClickable(true);
        } else if (bean.backStatus.auditStatus == 3) {
            //失败
            this.international_car_auth_state3.setImageResource(R.mipmap.international_car_auth_state4);
            this.international_car_auth_state3_tv.setVisibility(View.VISIBLE);
            this.international_car_auth_state3_tv.setTextColor(Color.parseColor("#FF3745"));
            this.international_car_auth_state3_tv.setText(getString(R.string.make_nft_re_up));
            this.international_car_auth_state3_tv.setBackgroundResource(R.drawable.bg_ff3745_100);
            this.international_car_auth_state3_state.setVisibility(View.VISIBLE);
            this.international_car_auth_state3_state.setTextColor(Color.parseColor("#FF3745"));
            this.international_car_auth_state3_state.setText(getString(R.string.internation_real_name_state_fail)
                    + bean.backStatus.auditReason);
            QuGlideUtils.loadUserHead(bean.backStatus.imageUrl, this.international_car_auth_xsz_image);
            this.international_car_auth_xsz_image.setClickable(true);
        } else {
            //成功
            this.international_car_auth_state3.setImageResource(R.mipmap.international_car_auth_state3);
            this.international_car_auth_state3_tv.setVisibility(View.GONE);
            this.international_car_auth_state3_state.setVisibility(View.VISIBLE);
            this.international_car_auth_state3_state.setTextColor(Color.parseColor("#00B45A"));
            this.international_car_auth_state3_state.setText(R.string.internation_real_name_state_success);
            QuGlideUtils.loadUserHead(bean.backStatus.imageUrl, this.international_car_auth_xsz_image);
            this.international_car_auth_xsz_image.setClickable(true);
        }

        //手持证件照

        if (bean.holdStatus.auditStatus == 0) {
            //未上传
            this.international_car_auth_state4.setImageResource(R.mipmap.international_car_auth_state1);
            this.international_car_auth_state4_state.setVisibility(View.GONE);
            this.international_car_auth_state4_tv.setVisibility(View.VISIBLE);
            this.international_car_auth_state4_tv.setTextColor(Color.parseColor("#5267FF"));
            this.international_car_auth_state4_tv.setText(getString(R.string.qcx_camera_guide_up));
            this.international_car_auth_state4_tv.setBackgroundResource(R.drawable.bg_1a5267ff_100);
            this.international_car_auth_he_image.setImageResource(R.mipmap.international_car_auth_he);
            this.international_car_auth_he_image.setClickable(false);
        } else if (bean.holdStatus.auditStatus == 1) {
            //审核中
            this.international_car_auth_state4.setImageResource(R.mipmap.international_car_auth_state2);
            this.international_car_auth_state4_tv.setVisibility(View.GONE);
            this.international_car_auth_state4_state.setVisibility(View.VISIBLE);
            this.international_car_auth_state4_state.setTextColor(Color.parseColor("#4E5259"));
            this.international_car_auth_state4_state.setText(R.string.internation_real_name_state_ing);
            QuGlideUtils.loadUserHead(bean.holdStatus.imageUrl, this.international_car_auth_he_image);
            this.international_car_auth_he_image.setClickable(true);
        } else if (bean.holdStatus.auditStatus == 3) {
            //失败
            this.international_car_auth_state4.setImageResource(R.mipmap.international_car_auth_state4);
            this.international_car_auth_state4_tv.setVisibility(View.VISIBLE);
            this.international_car_auth_state4_tv.setTextColor(Color.parseColor("#FF3745"));
            this.international_car_auth_state4_tv.setText(getString(R.string.make_nft_re_up));
            this.international_car_auth_state4_tv.setBackgroundResource(R.drawable.bg_ff3745_100);
            this.international_car_auth_state4_state.setVisibility(View.VISIBLE);
            this.international_car_auth_state4_state.setTextColor(Color.parseColor("#FF3745"));
            this.international_car_auth_state4_state.setText(getString(R.string.internation_real_name_state_fail) + bean.holdStatus.auditReason);
            QuGlideUtils.loadUserHead(bean.holdStatus.imageUrl, this.international_car_auth_he_image);
            this.international_car_auth_he_image.setClickable(true);
        } else {
            //成功
            this.international_car_auth_state4.setImageResource(R.mipmap.international_car_auth_state3);
            this.international_car_auth_state4_tv.setVisibility(View.GONE);
            this.international_car_auth_state4_state.setVisibility(View.VISIBLE);
            this.international_car_auth_state4_state.setTextColor(Color.parseColor("#00B45A"));
            this.international_car_auth_state4_state.setText(R.string.internation_real_name_state_success);
            QuGlideUtils.loadUserHead(bean.holdStatus.imageUrl, this.international_car_auth_he_image);
            this.international_car_auth_he_image.setClickable(true);
        }

        // The count needs both responses. Example: real-name stage 4, front 2, back 1 and hold 3
        // give progressInt 2 and the text travel_complete followed by "2/4". Only auditStatus 2
        // counts, so a value such as 4 is painted as success by the else branches but is not
        // counted.
        if (null != getRealName && null != getCarAuth) {
            // Reset first, so that repeated reloads do not add up.
            this.progressInt = 0;
            if (null != getRealName.verifyResult && getRealName.verifyResult.authStage == 4) {
                this.progressInt++;
            }
            if (this.getCarAuth.frontStatus.auditStatus == 2) {
                this.progressInt++;
            }
            if (this.getCarAuth.backStatus.auditStatus == 2) {
                this.progressInt++;
            }
            if (this.getCarAuth.holdStatus.auditStatus == 2) {
                this.progressInt++;
            }
            this.international_car_auth_progress.setText(getString(R.string.travel_complete) + this.progressInt + "/4");
        }
        // Follows the verifyResult of the document response, not getRealName; a missing
        // verifyResult shows the no image.
        if (null != bean.verifyResult && bean.verifyResult.authStage == 4) {
            this.international_car_auth_image.setImageResource(R.mipmap.international_car_auth_yes);
        } else {
            this.international_car_auth_image.setImageResource(R.mipmap.international_car_auth_no);
        }
    }

    /**
     * type 1 驾驶证 2 行驶证
     */
    private void takePhoto(int type) {
        // When camera permission is missing, the code only sends a request with code 18 and leaves
        // photoType unchanged. The user must tap again after granting, because
        // onRequestPermissionsResult does not reopen the camera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//未开启相机权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 18);
        } else {
            CameraInternationalActivity.openCertificateCamera(this, type);
            // Set right after the launch, which is still before the camera result can arrive,
            // because that result comes later through onActivityResult.
            this.photoType = type;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, so gallery and capture results for the hand-held flow
        // reach takeSuccess; the checks below then run on the same result.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // Certificate camera result: the returned path is uploaded for the current photoType.
        if (requestCode == CameraInternationalActivity.REQUEST_CODE && resultCode == CameraInternationalActivity.RESULT_CODE) {
            String result = CameraInternationalActivity.getResult(data);
            upload(result);
        }
        // A result code of 3 carries an image Uri string under "imageUri". Below Android Q it is
        // resolved to a file path; from Q on, ImageUtils.uriToFileApiQ copies it into a file. An
        // IOException is only printed and nothing is uploaded.
        if (resultCode == 3) {
            imageUri = Uri.parse(data.getStringExtra("imageUri"));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                upload(ImageUtils.getRealFilePath(this, imageUri));
            } else {
                try {
                    upload(ImageUtils.uriToFileApiQ(this, imageUri).getPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void upload(String imagePath) {
        // Only types 1 and 2 are sent, as upload types 3 and 4. Any other photoType, including 5,
        // does nothing here, so hand-held photos are uploaded only from takeSuccess, with type 5.
        if (photoType == 1) {
            this.carAuthPresenter.upload(imagePath, 3);
        } else if (photoType == 2) {
            this.carAuthPresenter.upload(imagePath, 4);
        }
    }

    private void setPhotoServer(String url) {
        // Any value other than 1 or 2, including 5, is treated as the hand-held photo.
        if (this.photoType == 1) {
            //准驾车型
            this.carAuthPresenter.uploadDriverFront(url);
        } else if (this.photoType == 2) {
            //行驶证
            this.carAuthPresenter.uploadDriverBack(url);
        } else {
            //手持证件照证照
            this.carAuthPresenter.uploadDriverHold(url);
        }
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // The proxy returned by TakePhotoInvocationHandler routes each TakePhoto call through
        // invoke, so a missing permission can pause that call until the user answers.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private Uri getImageCropUri() {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        cw.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // Names the capture file after the current millisecond, as <millis>.jpg in the external
        // storage root, so each tap gets a fresh file; the parent folder is created if it does not
        // exist.
        File savedir = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (!savedir.getParentFile().exists()) {
            savedir.getParentFile().mkdirs();
        }


        // This file Uri is the target that onPickFromCapture writes the photo into.
        return Uri.fromFile(savedir);
    }


    @Override
    public void takeSuccess(TResult result) {
        // Logs only the original path; the compressed copy is made just below.
        Log.e("1111111", "takeSuccess : " + result.getImage().getOriginalPath());

        // The compressConfig field holds its settings from the start, so it is in place by the time
        // a picture comes back, also to a recreated screen.
        CompressImageImpl.of(this, this.compressConfig, result.getImages(), new CompressImage.CompressListener() {

            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {

                // Only the first image is uploaded, with type 5, and only if compression produced
                // a path; otherwise nothing happens and no message is shown.
                if (!TextUtils.isEmpty(images.get(0).getCompressPath())) {
                    //上传
                    carAuthPresenter.upload(images.get(0).getCompressPath(), 5);
                }
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                // The compression failure message is shown and nothing is uploaded, so the row
                // stays as it was.
                showToast(msg);
            }
        }).compress();

    }

    @Override
    public void takeFail(TResult result, String msg) {

        // A failed pick is only logged; photoType stays 5 and the row is unchanged.
        Log.e("1111111", result + "takeFail : " + msg);
    }

    @Override
    public void takeCancel() {
        // A cancelled pick is only logged, with no message to the user.
        Log.e("1111111", "takeCancel : ");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result and the stored invokeParam to PermissionManager so a TakePhoto call
        // that is waiting on permission can continue; the camera request with code 18 from
        // takePhoto also arrives here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);


    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission that the invoked TakePhoto method needs. WAIT means a request is
        // pending, so the param is kept for onRequestPermissionsResult; for any other result, the
        // stored param is left as it was.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates TakePhoto and lets it restore its own state after the screen is recreated;
        // onSaveInstanceState saves that state.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its pending-pick state into the same bundle before the activity saves
        // its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    //相册和拍照
    private void compressConfig() {
        // A new capture file for each tap of the row-4 button.
        this.mPhoneUri = getImageCropUri();
        this.compressConfig = new CompressConfig.Builder()
                .setMaxSize(100 * 1024).create();
        // Relies on onCreate having already created takePhoto, since this line uses the field
        // rather than getTakePhoto().
        takePhoto.onEnableCompress(compressConfig, true);
        this.takePhotoOptions = new TakePhotoOptions.Builder()
                .setCorrectImage(false)
                .create();
        // These options apply to the pick started from the dialog below.
        this.takePhoto.setTakePhotoOptions(takePhotoOptions);

        // Following the listener's own comments, the confirm button picks from the gallery and the
        // cancel button captures into mPhoneUri. Both dismiss the dialog, and either result
        // reaches takeSuccess through onActivityResult.
        new QcxTravelNoneDialog().setTravelType(1).travelNoneOnListener(new QcxTravelNoneDialog.OnClickListener() {
            @Override
            public void updateOnClick(QcxTravelNoneDialog dialog) {
                //相册
                takePhoto.onPickFromGallery();
                dialog.dismiss();

            }

            @Override
            public void cancelOnClick(QcxTravelNoneDialog dialog) {
                //拍照
                takePhoto.onPickFromCapture(mPhoneUri);
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager(), "");


    }
}
