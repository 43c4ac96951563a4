/*
 * Runs the overseas real-name verification screen: it asks the presenter for the current status,
 * draws the overall stage and three rows (front, back, photo holding the document), and lets the
 * user capture and upload each image before submitting all three. Front and back go through the
 * certificate camera and come back in onActivityResult; the holding photo goes through TakePhoto
 * (gallery or capture), is compressed in takeSuccess and then uploaded. The shared field photoType
 * records which slot is in progress, so the upload result lands in the right path field and
 * preview. After submit or payment, the status is fetched again and the screen is redrawn.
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
import com.dalmeren.qutaxi.dialog.PayDialog;
import com.dalmeren.qutaxi.dialog.QcxTravelNoneDialog;
import com.dalmeren.qutaxi.model.bean.UserConfigsBean;
import com.dalmeren.qutaxi.model.resp.RealNameBean;
import com.dalmeren.qutaxi.model.resp.RealNameInternationalBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.auth.RealNameInternationalPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.ImageUtils;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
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

public class QcxRealNameInternationalActivity extends BaseActivity
    implements IRealNameInternationalView, TakePhoto.TakeResultListener, InvokeListener {
  /**
   * Assigned by onInject; all status, upload and submit requests go through it, and results come
   * back through the IRealNameInternationalView callbacks below.
   */
  @Inject RealNameInternationalPresenter realNamePresenter;
  @BindView(R.id.international_real_auth_cple) TextView international_real_auth_cple;
  @BindView(R.id.international_real_auth_state2_state) TextView international_real_auth_state2_state;
  @BindView(R.id.international_real_auth_state3_state) TextView international_real_auth_state3_state;
  @BindView(R.id.international_real_auth_state4_state) TextView international_real_auth_state4_state;
  @BindView(R.id.international_real_auth_state2_tv) TextView international_real_auth_state2_tv;
  @BindView(R.id.international_real_auth_state3_tv) TextView international_real_auth_state3_tv;
  @BindView(R.id.international_real_auth_state4_tv) TextView international_real_auth_state4_tv;
  @BindView(R.id.international_real_auth_tv) TextView international_real_auth_tv;
  @BindView(R.id.real_name_submit) TextView real_name_submit;
  @BindView(R.id.international_real_auth_state2) ImageView international_real_auth_state2;
  @BindView(R.id.international_real_auth_state3) ImageView international_real_auth_state3;
  @BindView(R.id.international_real_auth_state4) ImageView international_real_auth_state4;
  @BindView(R.id.international_real_auth_image) ImageView international_real_auth_image;
  @BindView(R.id.international_real_auth_front_image) ImageView international_real_auth_front_image;
  @BindView(R.id.international_real_auth_back_image) ImageView international_real_auth_back_image;
  @BindView(R.id.international_real_auth_hold_image) ImageView international_real_auth_hold_image;
  @BindView(R.id.real_name_one_image)ImageView real_name_one_image;


  /**
   * Last status from overseasAuthStatusSuccess; initStatusUI reads it and expects it and its
   * front, back and hold status objects to be non-null.
   */
  private RealNameInternationalBean realNameInternationalBean;
  /**
   * Read from the stored preferences in initViews; initStatusUI uses its cpleReward map for the
   * reward text, so it must be loaded before the first status arrives.
   */
  private UserConfigsBean userConfigsBean;
  /**
   * Target file for a camera capture of the holding photo, made fresh by compressConfig each time
   * the chooser opens.
   */
  private Uri mPhoneUri;
  /**
   * Front image URL, taken from the server status or from a finished upload; submit refuses to run
   * while it is empty, and tapping the front preview opens it full size.
   */
  private String idFrontPath;
  /**
   * Back image URL, filled the same way as idFrontPath and checked second on submit.
   */
  private String idBackPath;
  /**
   * Holding-photo URL, filled from the status or from the type-11 upload in takeSuccess; checked
   * last on submit.
   */
  private String idHolderPath;
  /**
   * Created lazily by getTakePhoto; compressConfig uses this field directly, so getTakePhoto must
   * have run first (initViews and onCreate both call it).
   */
  private TakePhoto takePhoto;
  private TakePhotoOptions takePhotoOptions;
  /**
   * Slot being captured: 3 front, 4 back, 5 holding photo. It is set when capture starts and read
   * later by upload and uploadImageSuccess, because results arrive asynchronously.
   */
  private int photoType;
  private Uri imageUri;
  /**
   * Used by takeSuccess to compress picked or captured images; the max size is 102400, that is 100
   * × 1024, and compressConfig rebuilds it with the same value.
   */
  private CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(102400).create();
  private CropOptions cropOptions;
  /**
   * Call kept by invoke while a TakePhoto permission is still pending, so
   * onRequestPermissionsResult can pass it to PermissionManager.
   */
  private InvokeParam invokeParam;

  @Override protected int getContentRes() {
    return R.layout.qcx_activity_real_auth_international;
  }

  @Override protected void onInject() {
    // Injection must run before the assignment, or realNamePresenter would still be null when
    // handed to the base presenter field.
    activityComponent.inject(this);
    presenter = realNamePresenter;
  }


  @Override protected void initViews() {
    // Loaded before the status request goes out, because the status callback formats reward text
    // from this bean.
    userConfigsBean = SpUtils.getDataBean("sp_user_configs_bean", UserConfigsBean.class);
    // Asynchronous; the screen is drawn only when overseasAuthStatusSuccess calls initStatusUI.
    realNamePresenter.overseasAuthStatus();
    // Creates the TakePhoto proxy early so the holding-photo flow can use the takePhoto field
    // directly.
    getTakePhoto();
  }


  /**
   * Draws the overall stage first, then each side row on its own, so every row reflects its own
   * audit result whatever the overall stage is. The per-side status values map as follows: 0 not
   * uploaded (upload button and placeholder), 1 in review, 3 rejected (re-upload button plus
   * reason), and any other value approved.
   */
  private void initStatusUI() {
    // URLs already on the server are copied into the path fields, so a later submit passes the
    // empty checks and the previews can open without uploading again.
    if(!StringUtil.isEmpty(realNameInternationalBean.frontStatus.imageUrl)){
      idFrontPath = realNameInternationalBean.frontStatus.imageUrl;
    }
    if(!StringUtil.isEmpty(realNameInternationalBean.backStatus.imageUrl)){
      idBackPath = realNameInternationalBean.backStatus.imageUrl;
    }
    if(!StringUtil.isEmpty(realNameInternationalBean.holdStatus.imageUrl)){
      idHolderPath = realNameInternationalBean.holdStatus.imageUrl;
    }

    // A null verifyResult counts as not yet submitted, like stages 0, 2, 3 and 6: the submit
    // button is shown with its first-time label. For example, authStage 3 takes this branch, while
    // authStage 4 falls through to the verified branch.
    if (realNameInternationalBean.verifyResult == null || realNameInternationalBean.verifyResult.authStage == 0 || realNameInternationalBean.verifyResult.authStage == 2
        || realNameInternationalBean.verifyResult.authStage == 3 || realNameInternationalBean.verifyResult.authStage == 6) {
      international_real_auth_image.setImageResource(R.mipmap.qcx_car_auth_fail_bg);
      international_real_auth_tv.setText(getString(R.string.mine_real_name));
      // The template is filled with the reward stored under key "18", formatted with a fixed
      // locale so that device locale settings do not change how the value is written.
      international_real_auth_cple.setText(String.format(Locale.CHINA,getString(R.string.real_name_cple),userConfigsBean.cpleReward.get("18")));
      real_name_one_image.setVisibility(View.VISIBLE);
      real_name_submit.setVisibility(View.VISIBLE);
      real_name_submit.setText(getString(R.string.internation_real_name_bt));
    }else if(realNameInternationalBean.verifyResult.authStage == 1){
      international_real_auth_image.setImageResource(R.mipmap.qcx_car_auth_fail_bg);
      international_real_auth_tv.setText(R.string.internation_real_name_ing);
      international_real_auth_cple.setText(String.format(Locale.CHINA,getString(R.string.internation_real_name_cple_),userConfigsBean.cpleReward.get("18")));
      real_name_one_image.setVisibility(View.GONE);
      real_name_submit.setVisibility(View.GONE);
    }else if(realNameInternationalBean.verifyResult.authStage == 5){
      international_real_auth_image.setImageResource(R.mipmap.qcx_car_auth_pay_bg);
      international_real_auth_tv.setText(R.string.internation_real_name_fail);
      international_real_auth_cple.setText(String.format(Locale.CHINA,getString(R.string.internation_real_name_cple_),userConfigsBean.cpleReward.get("18")));
      real_name_one_image.setVisibility(View.GONE);
      real_name_submit.setVisibility(View.VISIBLE);
      real_name_submit.setText(getString(R.string.qcx_tj));
    }else{
      international_real_auth_image.setImageResource(R.mipmap.qcx_car_auth_success_bg);
      international_real_auth_tv.setText(R.string.internation_real_name_success);
      international_real_auth_cple.setText(String.format(Locale.CHINA,getString(R.string.car_auth_cple),userConfigsBean.cpleReward.get("18")));
      real_name_one_image.setVisibility(View.GONE);
      real_name_submit.setVisibility(View.GONE);
      // On the verified branch, the cached user info is marked as authenticated. If no cached info
      // exists, nothing is stored and the three per-side status rows below are still
      // updated.
      UserAllInfoViewBean userInfo = SpUtils.getDataBean("Qcx_User_Info",UserAllInfoViewBean.class);
      if(userInfo != null){
        userInfo.isAuth = true;
        SpUtils.putDataBean("Qcx_User_Info", userInfo);
      }
    }

    // Front row: status 0 shows the upload button and the placeholder picture, and hides the
    // status text.
    if(realNameInternationalBean.frontStatus.auditStatus == 0){
      international_real_auth_state2.setImageResource(R.mipmap.international_car_auth_state1);
      international_real_auth_state2_tv.setVisibility(View.VISIBLE);
      international_real_auth_state2_tv.setTextColor(Color.parseColor("#5267FF"));
      international_real_auth_state2_tv.setText(getString(R.string.qcx_camera_guide_up));
      international_real_auth_state2_tv.setBackgroundResource(R.drawable.bg_1a5267ff_100);
      international_real_auth_state2_state.setVisibility(View.GONE);
      international_real_auth_front_image.setImageResource(R.mipmap.international_real_auth_id1);
    }else if(realNameInternationalBean.frontStatus.auditStatus == 1){
      international_real_auth_state2.setImageResource(R.mipmap.international_car_auth_state2);
      international_real_auth_state2_tv.setVisibility(View.GONE);
      international_real_auth_state2_state.setVisibility(View.VISIBLE);
      international_real_auth_state2_state.setTextColor(Color.parseColor("#4E5259"));
      international_real_auth_state2_state.setText(R.string.internation_real_name_state_ing);
      QuGlideUtils.loadUserHead(realNameInternationalBean.frontStatus.imageUrl,international_real_auth_front_image);
    }else if(realNameInternationalBean.frontStatus.auditStatus == 3){
      international_real_auth_state2.setImageResource(R.mipmap.international_car_auth_state4);
      international_real_auth_state2_tv.setVisibility(View.VISIBLE);
      international_real_auth_state2_tv.setTextColor(Color.parseColor("#FF3745"));
      international_real_auth_state2_tv.setText(getString(R.string.make_nft_re_up));
      international_real_auth_state2_tv.setBackgroundResource(R.drawable.bg_ff3745_100);
      international_real_auth_state2_state.setVisibility(View.VISIBLE);
      international_real_auth_state2_state.setTextColor(Color.parseColor("#FF3745"));
      international_real_auth_state2_state.setText(getString(R.string.internation_real_name_state_fail)+realNameInternationalBean.frontStatus.auditReason);
      QuGlideUtils.loadUserHead(realNameInternationalBean.frontStatus.imageUrl,international_real_auth_front_image);
    }else  {
      international_real_auth_state2.setImageResource(R.mipmap.international_car_auth_state3);
      international_real_auth_state2_tv.setVisibility(View.GONE);
      international_real_auth_state2_state.setVisibility(View.VISIBLE);
      international_real_auth_state2_state.setTextColor(Color.parseColor("#00B45A"));
      international_real_auth_state2_state.setText(R.string.internation_real_name_state_success);
      QuGlideUtils.loadUserHead(realNameInternationalBean.frontStatus.imageUrl,international_real_auth_front_image);
    }
    // Back row follows the same status mapping as the front row, with the back placeholder.
    if(realNameInternationalBean.backStatus.auditStatus == 0){
      international_real_auth_state3.setImageResource(R.mipmap.international_car_auth_state1);
      international_real_auth_state3_tv.setVisibility(View.VISIBLE);
      international_real_auth_state3_tv.setTextColor(Color.parseColor("#5267FF"));
      international_real_auth_state3_tv.setText(getString(R.string.qcx_camera_guide_up));
      international_real_auth_state3_tv.setBackgroundResource(R.drawable.bg_1a5267ff_100);
      international_real_auth_state3_state.setVisibility(View.GONE);
      international_real_auth_back_image.setImageResource(R.mipmap.international_real_auth_id2);
    }else if(realNameInternationalBean.backStatus.auditStatus == 1){
      international_real_auth_state3.setImageResource(R.mipmap.international_car_auth_state2);
      international_real_auth_state3_tv.setVisibility(View.GONE);
      international_real_auth_state3_state.setVisibility(View.VISIBLE);
      international_real_auth_state3_state.setTextColor(Color.parseColor("#4E5259"));
      international_real_auth_state3_state.setText(R.string.internation_real_name_state_ing);
      QuGlideUtils.loadUserHead(realNameInternationalBean.backStatus.imageUrl,international_real_auth_back_image);
    }else if(realNameInternationalBean.backStatus.auditStatus == 3){
      international_real_auth_state3.setImageResource(R.mipmap.international_car_auth_state4);
      international_real_auth_state3_tv.setVisibility(View.VISIBLE);
      international_real_auth_state3_tv.setTextColor(Color.parseColor("#FF3745"));
      international_real_auth_state3_tv.setText(getString(R.string.make_nft_re_up));
      international_real_auth_state3_tv.setBackgroundResource(R.drawable.bg_ff3745_100);
      international_real_auth_state3_state.setVisibility(View.VISIBLE);
      international_real_auth_state3_state.setTextColor(Color.parseColor("#FF3745"));
      international_real_auth_state3_state.setText(getString(R.string.internation_real_name_state_fail)+realNameInternationalBean.backStatus.auditReason);
      QuGlideUtils.loadUserHead(realNameInternationalBean.backStatus.imageUrl,international_real_auth_back_image);
    }else {
      international_real_auth_state3.setImageResource(R.mipmap.international_car_auth_state3);
      international_real_auth_state3_tv.setVisibility(View.GONE);
      international_real_auth_state3_state.setVisibility(View.VISIBLE);
      international_real_auth_state3_state.setTextColor(Color.parseColor("#00B45A"));
      international_real_auth_state3_state.setText(R.string.internation_real_name_state_success);
      QuGlideUtils.loadUserHead(realNameInternationalBean.backStatus.imageUrl,international_real_auth_back_image);
    }
    // Holding row follows the same mapping; its upload button starts the TakePhoto chooser rather
    // than the certificate camera.
    if(realNameInternationalBean.holdStatus.auditStatus == 0){
      international_real_auth_state4.setImageResource(R.mipmap.international_car_auth_state1);
      international_real_auth_state4_state.setVisibility(View.GONE);
      international_real_auth_state4_tv.setVisibility(View.VISIBLE);
      international_real_auth_state4_tv.setTextColor(Color.parseColor("#5267FF"));
      international_real_auth_state4_tv.setText(getString(R.string.qcx_camera_guide_up));
      international_real_auth_state4_tv.setBackgroundResource(R.drawable.bg_1a5267ff_100);
      international_real_auth_hold_image.setImageResource(R.mipmap.international_car_auth_he);
    }else if(realNameInternationalBean.holdStatus.auditStatus == 1){
      international_real_auth_state4.setImageResource(R.mipmap.international_car_auth_state2);
      international_real_auth_state4_tv.setVisibility(View.GONE);
      international_real_auth_state4_state.setVisibility(View.VISIBLE);
      international_real_auth_state4_state.setTextColor(Color.parseColor("#4E5259"));
      international_real_auth_state4_state.setText(R.string.internation_real_name_state_ing);
      QuGlideUtils.loadUserHead(realNameInternationalBean.holdStatus.imageUrl,international_real_auth_hold_image);
    }else if(realNameInternationalBean.holdStatus.auditStatus == 3){
      international_real_auth_state4.setImageResource(R.mipmap.international_car_auth_state4);
      international_real_auth_state4_tv.setVisibility(View.VISIBLE);
      international_real_auth_state4_tv.setTextColor(Color.parseColor("#FF3745"));
      international_real_auth_state4_tv.setText(getString(R.string.make_nft_re_up));
      international_real_auth_state4_tv.setBackgroundResource(R.drawable.bg_ff3745_100);
      international_real_auth_state4_state.setVisibility(View.VISIBLE);
      international_real_auth_state4_state.setTextColor(Color.parseColor("#FF3745"));
      international_real_auth_state4_state.setText(getString(R.string.internation_real_name_state_fail)+realNameInternationalBean.holdStatus.auditReason);
      QuGlideUtils.loadUserHead(realNameInternationalBean.holdStatus.imageUrl,international_real_auth_hold_image);
    }else {
      international_real_auth_state4.setImageResource(R.mipmap.international_car_auth_state3);
      international_real_auth_state4_tv.setVisibility(View.GONE);
      international_real_auth_state4_state.setVisibility(View.VISIBLE);
      international_real_auth_state4_state.setTextColor(Color.parseColor("#00B45A"));
      international_real_auth_state4_state.setText(R.string.internation_real_name_state_success);
      QuGlideUtils.loadUserHead(realNameInternationalBean.holdStatus.imageUrl,international_real_auth_hold_image);
    }
  }

  @OnClick({
      R.id.international_real_auth_state2_tv,R.id.international_real_auth_state3_tv,R.id.international_real_auth_state4_tv,
      R.id.international_real_auth_front_image,R.id.international_real_auth_back_image,R.id.international_real_auth_hold_image,
      R.id.real_name_submit,R.id.international_real_auth_finish
  }) public void onClick(View view) {
    // The three preview taps open a full-size view only when a URL exists; the three upload
    // buttons start capture; submit checks the paths in front, back, hold order and reports only
    // the first missing one.
    switch (view.getId()) {
      case R.id.international_real_auth_finish:
        finish();
        break;
      case R.id.international_real_auth_front_image:
        if(StringUtil.isEmpty(idFrontPath)){
          return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url",idFrontPath);
        ActivityJumpUtil.next(this,BigPhotoActivity.class,bundle,-1);
        break;
      case R.id.international_real_auth_back_image:
        if(StringUtil.isEmpty(idBackPath)){
          return;
        }
        bundle = new Bundle();
        bundle.putString("url",idBackPath);
        ActivityJumpUtil.next(this,BigPhotoActivity.class,bundle,-1);
        break;
      case R.id.international_real_auth_hold_image:
        if(StringUtil.isEmpty(idHolderPath)){
          return;
        }
        bundle = new Bundle();
        bundle.putString("url",idHolderPath);
        ActivityJumpUtil.next(this,BigPhotoActivity.class,bundle,-1);
        break;

      case R.id.international_real_auth_state2_tv:
        // 3 marks the front side; takePhoto both opens the certificate camera and records the
        // slot.
        takePhoto(3);
        break;
      case R.id.international_real_auth_state3_tv:
        takePhoto(4);
        break;
      case R.id.international_real_auth_state4_tv:
        // The holding photo skips the certificate camera; photoType is set first so that
        // uploadImageSuccess later routes the URL to idHolderPath.
        photoType = 5;
        compressConfig();
        break;
      case R.id.real_name_submit:
        if(StringUtil.isEmpty(idFrontPath)){
          showToast(getString(R.string.internation_real_name_please_front));
          return;
        }
        if(StringUtil.isEmpty(idBackPath)){
          showToast(getString(R.string.internation_real_name_please_back));
          return;
        }
        if(StringUtil.isEmpty(idHolderPath)){
          showToast(getString(R.string.internation_real_name_please_hold));
          return;
        }
        // All three values are URLs, not local files, because each image was uploaded when it was
        // captured.
        realNamePresenter.overseasUploadAuth(idFrontPath,idBackPath,idHolderPath);
        break;
    }
  }

  /**
   * Without camera permission it only asks for it with request code 18 and returns, so the user
   * has to tap again after granting.
   */
  private void takePhoto(int type) {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA },
          18);
      return;
    }
    CameraInternationalActivity.openCertificateCamera(this, type);
    // Set after opening the camera; the result comes back later in onActivityResult, so the order
    // does not matter for the upload.
    photoType = type;
  }

  /**
   * Maps the slot to the upload type: 3 to 9 and 4 to 10. Any other photoType, including 5,
   * uploads nothing here, since the holding photo is uploaded from takeSuccess with type 11.
   */
  private void upload(String text) {
    if (photoType == 3) {
      realNamePresenter.upload(text, 9);
    } else if (photoType == 4) {
      realNamePresenter.upload(text, 10);
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // TakePhoto sees every result first, so its gallery and capture results reach takeSuccess,
    // takeFail or takeCancel; the checks below handle the certificate camera results.
    getTakePhoto().onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
    // The certificate camera returns a local path, which is uploaded into the slot named by
    // photoType.
    if (requestCode == CameraInternationalActivity.REQUEST_CODE && resultCode == CameraInternationalActivity.RESULT_CODE) {
      upload(CameraInternationalActivity.getResult(data));
    }
    // A result code of 3 carries an "imageUri" extra that is turned into a file path before
    // upload: before Android Q through getRealFilePath, from Q on through uriToFileApiQ. An
    // IOException is only printed, so nothing is uploaded.
    if(resultCode ==  3) {
      imageUri = Uri.parse(data.getStringExtra("imageUri"));
      if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.Q) {
        String path = ImageUtils.getRealFilePath(this, imageUri);
        upload(path);
      }else {
        try {
          File file = ImageUtils.uriToFileApiQ(this, imageUri);
          String path = file.getPath();
          upload(path);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override public void overseasAuthStatusFail(String msg) {
    showToast(msg);
  }

  @Override public void overseasAuthStatusSuccess(final RealNameInternationalBean realNameInternationalBean) {
    // Stored before drawing, because initStatusUI reads the field, not the parameter.
    this.realNameInternationalBean = realNameInternationalBean;
    initStatusUI();
    // Once the screen is drawn, an unpaid order (orderStatus 0) on the verify result opens the
    // payment dialog straight away.
    if(realNameInternationalBean != null && realNameInternationalBean.verifyResult != null && realNameInternationalBean.verifyResult.order != null && realNameInternationalBean.verifyResult.order.orderStatus == 0){
      showPayDialog(realNameInternationalBean.verifyResult);
    }

  }

  @Override public void overseasUploadAuthFail(String msg) {
    showToast(msg);
  }

  /**
   * A null bean or order ends here silently. An order still at status 0 opens payment first; any
   * other status refreshes the status, which redraws the screen.
   */
  @Override public void overseasUploadAuthSuccess(final RealNameBean realNameBean) {
    if(realNameBean == null || realNameBean.order == null){
      return;
    }
    if(realNameBean.order.orderStatus == 0){
      showPayDialog(realNameBean);
    }else {
      realNamePresenter.overseasAuthStatus();
    }
  }

  @Override public void uploadImageFail(final String msg) {
    showToast(msg);
  }

  /**
   * The returned URL is stored in the slot named by photoType and shown in its preview. The else
   * branch takes 5 and any other value, so an upload with an unexpected photoType lands in the
   * holding slot.
   */
  @Override public void uploadImageSuccess(UpLoadBean data) {
    if(photoType == 3){
      idFrontPath = data.url;
      QuGlideUtils.loadUserHead(data.url,international_real_auth_front_image);
    }else if(photoType == 4){
      idBackPath = data.url;
      QuGlideUtils.loadUserHead(data.url,international_real_auth_back_image);
    }else {
      idHolderPath = data.url;
      QuGlideUtils.loadUserHead(data.url,international_real_auth_hold_image);
    }
  }

  /**
   * Without an order, only a wait message is shown. Payment success requests the status again so
   * the screen moves on; cancel shows a toast; timeout only closes the dialog.
   */
  private void showPayDialog(RealNameBean data) {
    if(data == null || data.order == null){
      showToast(getString(R.string.pay_dailog_please_wait));
      return;
    }
    PayDialog dialog = new PayDialog().setPayTitle(getString(R.string.real_name_pay_title))
        .setPayEntity(data.order)
        .setListener(new PayDialog.PayDialogListener() {
          @Override public void paySuccess(PayDialog d) {
            realNamePresenter.overseasAuthStatus();
            d.dismiss();
          }

          @Override public void payCancel(PayDialog d) {
            showToast(getString(R.string.real_name_cancel_pay));
            d.dismiss();
          }

          @Override public void payOvertime(PayDialog d) {
            d.dismiss();
          }

          @Override public void cpleImage(int position) {
          }
        });
    dialog.show(getSupportFragmentManager(), "");
  }


  /**
   * TakePhotoInvocationHandler wraps TakePhotoImpl so calls on the proxy are checked through this
   * activity's invoke before they run. The instance is cached, so the lifecycle methods and
   * onActivityResult all reach the same object.
   */
  public TakePhoto getTakePhoto() {
    if (takePhoto == null) {
      takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
          .bind(new TakePhotoImpl(this, this));
    }
    return takePhoto;
  }

  /**
   * 以当前时间命名的拍照图片文件 Uri
   */
  private Uri getImageCropUri() {
    File mFileDir =
        new ContextWrapper(getApplicationContext()).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    // The file is placed in the root of external storage and named after the current time in
    // milliseconds plus ".jpg", so each capture gets a new name; the parent directory is created
    // if missing.
    File mCropFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
    if (!mCropFile.getParentFile().exists()) {
      mCropFile.getParentFile().mkdirs();
    }
    return Uri.fromFile(mCropFile);
  }

  /**
   * 拍照前配置
   */
  private void compressConfig() {
    // A new target file is made every time the chooser opens, so a later capture never reuses an
    // earlier file.
    mPhoneUri = getImageCropUri();
    boolean showCompressTool = true;
    int maxSize = 102400;
    compressConfig = new CompressConfig.Builder().setMaxSize(maxSize).create();
    // Compression settings are set on TakePhoto before picking; takeSuccess then compresses once
    // more with the same compressConfig field before uploading.
    takePhoto.onEnableCompress(compressConfig, showCompressTool);
    TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
    // Image correction is turned off for both gallery and capture results.
    builder.setCorrectImage(false);
    takePhotoOptions = builder.create();
    takePhoto.setTakePhotoOptions(takePhotoOptions);
    // In this dialog, the update button picks from the gallery and the cancel button takes a new
    // photo into mPhoneUri; both close the dialog after starting.
    QcxTravelNoneDialog travelNoneDialog = new QcxTravelNoneDialog().setTravelType(1).travelNoneOnListener(new QcxTravelNoneDialog.OnClickListener() {
      @Override public void updateOnClick(QcxTravelNoneDialog dialog) {
        takePhoto.onPickFromGallery();
        dialog.dismiss();
      }

      @Override public void cancelOnClick(QcxTravelNoneDialog dialog) {
        takePhoto.onPickFromCapture(mPhoneUri);
        dialog.dismiss();
      }
    });
    travelNoneDialog.show(getSupportFragmentManager() ,"");
  }



  @Override public void takeSuccess(TResult result) {
    Log.e("1111111", "takeSuccess : " + result.getImage().getOriginalPath());
    // Only the first compressed image is uploaded, as the holding photo (type 11). A compression
    // failure is shown to the user.
    CompressImageImpl.of(this, compressConfig, result.getImages(), new CompressImage.CompressListener() {
      @Override public void onCompressSuccess(ArrayList<TImage> images) {
        // Only the first image is used, even if the result holds more than one.
        realNamePresenter.upload(images.get(0).getCompressPath(), 11);
      }

      @Override public void onCompressFailed(ArrayList<TImage> images, String msg) {
        showToast(msg);
      }
    }).compress();
  }

  /**
   * Failure is only logged; the row keeps its state, so the user has to tap upload again.
   */
  @Override public void takeFail(TResult result, String msg) {
    Log.e("1111111", result + "takeFail : " + msg);
  }

  /**
   * Cancelling is only logged; photoType stays 5 until another capture starts.
   */
  @Override public void takeCancel() {
    Log.e("1111111", "takeCancel : ");
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // The result is passed to PermissionManager together with the call saved by invoke, so a
    // TakePhoto action that waited for permission can go on.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PermissionManager.TPermissionType type =
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
  }

  /**
   * Runs before each proxied TakePhoto call. Only a WAIT result keeps the call, which
   * onRequestPermissionsResult then hands back; other results leave the field unchanged.
   */
  @Override public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
    PermissionManager.TPermissionType type =
        PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
    if (PermissionManager.TPermissionType.WAIT.equals(type)) {
      this.invokeParam = invokeParam;
    }
    return type;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // TakePhoto gets the saved state so a capture started before the activity was recreated can
    // still deliver its result.
    getTakePhoto().onCreate(savedInstanceState);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    // TakePhoto writes its state into the bundle before super saves the activity state.
    getTakePhoto().onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }
}
