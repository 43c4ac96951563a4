/*
 * Builds the settings screen that shows the cached user profile (phone, avatar, name, sex, age
 * band) and the trip display preference, and sends each edit through the injected presenter.
 * onStart reloads both cached beans from preferences. The success callbacks write server results
 * back into the fields, the views and preferences, so the next onStart sees them. Avatar changes
 * go from a picker dialog into TakePhoto; its result is uploaded, and the returned URL is then
 * sent as a profile update. Name edits come back through onActivityResult with request code 1000,
 * and every other request code is passed to TakePhoto.
 */
package com.dalmeren.qutaxi.views.login;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxDeleteBottomDialog;
import com.dalmeren.qutaxi.dialog.QcxTravelNoneDialog;
import com.dalmeren.qutaxi.im.BroadcastManager;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.presenters.login.SetPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.mine.FuzzyDisplayActivity;
import com.dalmeren.qutaxi.views.mine.QcxAboutActivity;
import com.dalmeren.qutaxi.views.mine.QcxSetHomeAndCompanyActivity;
import com.dalmeren.qutaxi.views.mine.QcxUpdatePhoneActivity;
import com.dalmeren.qutaxi.views.mine.QcxUpdateUserNameActivity;
import com.dalmeren.qutaxi.views.mine.SelfPermissionActivity;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.dalmeren.qutaxi.wxapi.ConstantString;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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

/**
 * 我的-设置
 */
public class SetActivity extends BaseActivity implements ISetView, TakePhoto.TakeResultListener, InvokeListener {
    @Inject
    SetPresenter setPresenter;

    /**
     * Profile read from the "Qcx_User_Info" preference in onStart. Logout and cancellation read
     * phone and area from it, and successUserUpdate patches it in place.
     */
    private UserAllInfoViewBean dataBean;

    @BindView(R.id.set_version)
    TextView tv_version;
    @BindView(R.id.set_sex_text)
    TextView set_sex_text;
    @BindView(R.id.set_phone_text)
    TextView set_phone_text;
    @BindView(R.id.set_name_text)
    TextView set_name_text;
    @BindView(R.id.set_age_text)
    TextView set_age_text;
    @BindView(R.id.set_icon)
    RoundImageView set_icon;


    /**
     * Age labels in picker order; index i in this list is sent as age code i + 1, which matches
     * cases 1 to 5 of setAge.
     */
    private List<String> mAgeList;
    private OptionsPickerView mAgePickerView;

    private List<String> mSexList;
    private OptionsPickerView mSexPickerView;

    /**
     * Created lazily by getTakePhoto as a proxy, so each call is first checked for permissions
     * through invoke.
     */
    private TakePhoto takePhoto;
    private CropOptions cropOptions;
    private TakePhotoOptions takePhotoOptions;
    /**
     * Target file for the cropped avatar, replaced on each tap of the avatar row.
     */
    private Uri mPhoneUri;
    /**
     * Kept only while a permission request is pending, so onRequestPermissionsResult can resume
     * the call.
     */
    private InvokeParam invokeParam;

    @BindView(R.id.switchButton)
    SwitchButton switchButton;

    /**
     * Cached display preferences; successUpdate keeps its trip flag in step with the server.
     */
    private UserPreferBean preferBean;
    @Override
    protected void onInject() {
        // Injection must come before the assignment below, since setPresenter is null until then;
        // the presenter is also handed to the base class's presenter field.
        activityComponent.inject(this);
        presenter = setPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_set;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.set_tv));
        titleView.get().setSimpleBack();

        // Both pickers are built once here and are only shown from onClick, which null-checks
        // them.
        initSexOptionPicker();
        initAgeOptionPicker();

        PackageManager packageManager = getPackageManager();
        // Any lookup failure is swallowed, leaving the version view with its layout text.
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            tv_version.setText(versionName);
        } catch (Exception e) {
        }

        getTakePhoto();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Reloaded on every start so values stored by other screens, such as a new phone or name,
        // show on return.
        dataBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        preferBean = SpUtils.getDataBean("UserPreferBean", UserPreferBean.class);
        if (dataBean != null) {
            setPhone(dataBean.phoneArea, dataBean.phone);
            QuGlideUtils.loadUserHead(dataBean.avatarUrl, set_icon);
            set_name_text.setText(dataBean.userName);
            setSex(dataBean);
            setAge(dataBean.ageTimes);
        }

        if (preferBean != null) {
            switchButton.setChecked(preferBean.isDisplayTrips);
        }

        // Each toggle sends all three preference flags. It does nothing until a cached preference
        // exists, since the other two values come from it.
        switchButton.setOnCheckedChangeListener( new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (preferBean == null) {
                    return;
                }
                if (isChecked) {
                    // Only the trip display flag changes; the other two preferences are sent back
                    // unchanged.
                    setPresenter.update(true, preferBean.nftEnable, preferBean.isDisplayProfit);
                } else {
                    setPresenter.update(false, preferBean.nftEnable, preferBean.isDisplayProfit);
                }

            }
        });
    }

    private void setAge(int ageTimes) {
        // Codes outside 0 to 5 leave the text unchanged; 0 shows the not-filled label, and 3, for
        // example, shows the set_80 label.
        switch (ageTimes) {
            case 0:
                set_age_text.setText(R.string.set_wtx);
                break;
            case 1:
                set_age_text.setText(R.string.set_60);
                break;
            case 2:
                set_age_text.setText(R.string.set_70);
                break;
            case 3:
                set_age_text.setText(R.string.set_80);
                break;
            case 4:
                set_age_text.setText(R.string.set_90);
                break;
            case 5:
                set_age_text.setText(R.string.set_00);
                break;
        }
    }

    @OnClick({R.id.set_age_view, R.id.fl_logout_carinfo, R.id.set_grade_query, R.id.set_address, R.id.set_logout, R.id.set_name_view,
              R.id.set_phone_view, R.id.set_blacklist, R.id.fl_reset_pwd, R.id.set_about_view, R.id.set_sex_view,
              R.id.set_clause_view, R.id.set_icon_view, R.id.set_permission_self, R.id.set_user_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_age_view:
                if (mAgePickerView != null) mAgePickerView.show();
                break;
            case R.id.fl_logout_carinfo:
                logoutCarInfo();
                break;
            case R.id.set_grade_query:
                // Read fresh from preferences rather than from the field; with no stored user the
                // tap does nothing.
                UserAllInfoViewBean dataBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
                if (dataBean == null) {
                    return;
                }
                // The user name is URL-encoded so spaces or symbols can't break the query string;
                // the page language follows GoogleApiWrapper.googleLanguage().
                String serviceUrl = "https://share.ridehail.example/AgentMobile?userId=" + dataBean.userId+
                        "&name="+Uri.encode(dataBean.userName)+ "&language=" + GoogleApiWrapper.googleLanguage();
                H5PageUtil.toWebView(serviceUrl, this);
                break;
            case R.id.set_address:
                // 设置我的常用地址
                ActivityJumpUtil.next(SetActivity.this, QcxSetHomeAndCompanyActivity.class,false);
                break;
            case R.id.fl_reset_pwd:
                // 设置忘记密码
                ActivityJumpUtil.next(SetActivity.this, QcxResetPasswordActivity.class,false);
                break;
            case R.id.set_clause_view:
                String htmlPath = "https://cdn.ridehail.example/static/privacy-agreement.html";
                H5PageUtil.toWebView(htmlPath, this);
                break;
            case R.id.set_blacklist:
                ActivityJumpUtil.next(SetActivity.this, FuzzyDisplayActivity.class);
                break;
            case R.id.set_about_view:
                ActivityJumpUtil.next(SetActivity.this, QcxAboutActivity.class, false);
                break;
            case R.id.set_name_view:
                Bundle bundle = new Bundle();
                bundle.putString("userName", set_name_text.getText().toString().trim());
                // Request code 1000 brings the edited name back through onActivityResult, which
                // sends it to the presenter.
                ActivityJumpUtil.next(SetActivity.this, QcxUpdateUserNameActivity.class, bundle, 1000);
                break;
            case R.id.set_phone_view:
                ActivityJumpUtil.next(SetActivity.this, QcxUpdatePhoneActivity.class, false);
                break;
            case R.id.set_sex_view:
                if (mSexPickerView!= null) mSexPickerView.show();
                break;
            case R.id.set_logout:
                userLogout();
                break;
            case R.id.set_permission_self:
                ActivityJumpUtil.next(SetActivity.this, SelfPermissionActivity.class);
                break;
            case R.id.set_user_cancel:
                ActivityJumpUtil.next(SetActivity.this, UserCancelActivity.class);
                break;
            case R.id.set_icon_view:
                // A new timestamped file is made on each tap, so an earlier crop isn't
                // overwritten.
                mPhoneUri = getImageCropUri();
                // Square 1:1 crop for the round avatar view.
                cropOptions=new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
                takePhotoOptions = new TakePhotoOptions.Builder().setCorrectImage(false).create();
                takePhoto.setTakePhotoOptions(takePhotoOptions);

                QcxTravelNoneDialog travelDialog = new QcxTravelNoneDialog();
                // The dialog's update button picks from the gallery and its cancel button uses the
                // camera; both crop into mPhoneUri and report through takeSuccess, takeFail or
                // takeCancel.
                travelDialog.setTravelType(1).travelNoneOnListener(new QcxTravelNoneDialog.OnClickListener() {
                    @Override
                    public void updateOnClick(QcxTravelNoneDialog dialog) {
                        takePhoto.onPickFromGalleryWithCrop(mPhoneUri, cropOptions);
                        dialog.dismiss();
                    }

                    @Override
                    public void cancelOnClick(QcxTravelNoneDialog dialog) {
                        takePhoto.onPickFromCaptureWithCrop(mPhoneUri, cropOptions);
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void initSexOptionPicker() {
        mSexList = new ArrayList<>();
        mSexList.add(getString(R.string.qcx_male));
        mSexList.add(getString(R.string.qcx_female));
        mSexPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The choice is matched by label text, not by index: the female label sends 0 and
                // anything else sends 1, the same codes setSex reads.
                int sex;
                if (getString(R.string.qcx_female).equals(mSexList.get(options1))) {
                    sex = 0;
                } else {
                    sex = 1;
                }
                // Empty strings and null for the other fields send only the sex.
                setPresenter.userUpdate("", "", sex, null);
            }
        }).setDecorView((RelativeLayout) findViewById(R.id.activity_rootview))
                .setCancelText(getString(R.string.recharge_qx))
                .setCancelColor(getResources().getColor(R.color.zj_DFD4D4))
                .setSubmitText(getString(R.string.bottom_dialog_sure))
                .setSubmitColor(getResources().getColor(R.color.qu_button_normal_color))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.qu_button_normal_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.zj_DFD4D4))
                .setSelectOptions(0).build();
        mSexPickerView.setPicker(mSexList);
    }

    private void initAgeOptionPicker() {
        mAgeList = new ArrayList<>();
        mAgeList.add(getString(R.string.set_60));
        mAgeList.add(getString(R.string.set_70));
        mAgeList.add(getString(R.string.set_80));
        mAgeList.add(getString(R.string.set_90));
        mAgeList.add(getString(R.string.set_00));
        mAgePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Index plus one: the first entry (index 0) sends code 1 and the fifth sends 5.
                setPresenter.userUpdate("", "", null, options1 + 1);
            }
        }).setDecorView((RelativeLayout) findViewById(R.id.activity_rootview))
                .setCancelText(getString(R.string.recharge_qx))
                .setCancelColor(getResources().getColor(R.color.zj_DFD4D4))
                .setSubmitText(getString(R.string.bottom_dialog_sure))
                .setSubmitColor(getResources().getColor(R.color.qu_button_normal_color))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.qu_button_normal_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.zj_DFD4D4))
                .setSelectOptions(0).build();
        mAgePickerView.setPicker(mAgeList);
    }

    void setPhone(String phoneArea, String telephone) {
        // An empty or null number leaves the text view unchanged.
        if (!TextUtils.isEmpty(telephone)) {
            try {
                // Masks characters 3 to 6, e.g. "13812345678" becomes "138****5678"; a number
                // shorter than 7 characters throws, and the catch shows it unmasked.
                String st = telephone.substring(0, 3) + "****" + telephone.substring(7, telephone.length());
                set_phone_text.setText(phoneArea+ st);
            } catch (Exception e) {
                e.printStackTrace();
                set_phone_text.setText(phoneArea + telephone);
            }
        }
    }

    /**  注销车辆信息弹窗  */
    private void logoutCarInfo() {
        new QcxDeleteBottomDialog().setTitle(getString(R.string.logout_Car_Info))
                .setContent(getString(R.string.logout_Car_Info_content))
                .setLeftText(getString(R.string.recharge_qx), new QcxDeleteBottomDialog.BottomListener() {
            @Override
            public void onClick(QcxDeleteBottomDialog dialog) {
                dialog.dismiss();
            }
        }).setRightText(getString(R.string.logout_Car_Info_tv), new QcxDeleteBottomDialog.BottomListener() {
            @Override
            public void onClick(QcxDeleteBottomDialog dialog) {
                // The dialog closes right after the request is sent; the outcome arrives in
                // successDriverDestroy.
                setPresenter.driverDestroy();
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Confirmation dialog that sends the stored phone and area to the presenter's cancellation;
     * the result arrives in successCancellation.
     */
    private void userCancel() {
        new QcxDeleteBottomDialog().setTitle(getString(R.string.user_Cancel))
                .setContent(getString(R.string.user_Cancel_content))
                .setLeftText(getString(R.string.recharge_qx), new QcxDeleteBottomDialog.BottomListener() {
            @Override
            public void onClick(QcxDeleteBottomDialog dialog) {
                dialog.dismiss();
            }
        }).setRightText(getString(R.string.user_Cancel_tv), new QcxDeleteBottomDialog.BottomListener() {
            @Override
            public void onClick(QcxDeleteBottomDialog dialog) {
                setPresenter.cancellation(dataBean.phone, dataBean.phoneArea);
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager(), "");
    }

    /** 用户退出登录 */
    private void userLogout() {
        new QcxDeleteBottomDialog().setTitle(getString(R.string.user_logout))
                .setContent(getString(R.string.user_logout_content))
                .setLeftText(getString(R.string.recharge_qx), new QcxDeleteBottomDialog.BottomListener() {
            @Override
            public void onClick(QcxDeleteBottomDialog dialog) {
                dialog.dismiss();
            }
        }).setRightText(getString(R.string.user_logout_tv), new QcxDeleteBottomDialog.BottomListener() {
            @Override
            public void onClick(QcxDeleteBottomDialog dialog) {
                // The last known position is stored as JSON. Without it the logout isn't sent, and
                // the dialog stays open after the toast.
                String oldlatlng = SPUtils.getInstance().getString("sp_user_current_latlng");
                if (StringUtils.isEmpty(oldlatlng)) {
                    showToast(getString(R.string.qcx_location_fail));
                    return;
                }
                LatLng latLng = GsonUtils.fromJson(oldlatlng, LatLng.class);
                // Longitude is passed before latitude.
                setPresenter.logout(dataBean.phone, dataBean.phoneArea, latLng.longitude, latLng.latitude);
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    public void successCancellation() {
        // Clears stored preferences and broadcasts the role change, then opens HomeActivity and
        // QcxLoginActivity in that order, so the login screen ends on top.
        showToast(getString(R.string.user_remove));
        ConstantString.removePreferences();
        BroadcastManager.getInstance(this).sendBroadcast("driver_passenger_type");
        ActivityJumpUtil.next(this, HomeActivity.class);
        ActivityJumpUtil.next(this, QcxLoginActivity.class);
    }

    @Override
    public void successLogout() {
        // Same clearing and broadcast as cancellation, but this only closes the screen.
        ConstantString.removePreferences();
        BroadcastManager.getInstance(this).sendBroadcast("driver_passenger_type");
        finish();
    }

    @Override
    public void successUpdate(UserPreferBean bean) {
        // Only the trip flag is copied into the cached bean, while the whole server bean is
        // stored.
        preferBean.isDisplayTrips = bean.isDisplayTrips;
        SpUtils.putDataBean("UserPreferBean", bean);
    }

    @Override
    public void successUserUpdate(UserAllInfoViewBean bean) {
        // Patches the cached bean so later logout, cancellation and profile reads see the new
        // values without rereading preferences.
        dataBean.userName = bean.userName;
        dataBean.sex = bean.sex;
        dataBean.ageTimes = bean.ageTimes;
        dataBean.avatarUrl = bean.avatarUrl;

        set_name_text.setText(bean.userName);
        setSex(bean);
        setAge(bean.ageTimes);
        QuGlideUtils.loadUserHead(bean.avatarUrl, set_icon);

        // Persisted so the next onStart shows the server's values.
        SpUtils.putDataBean("Qcx_User_Info", bean);
    }

    @Override
    public void successUpload(UpLoadBean bean) {
        // Second step of the avatar change: the uploaded file's URL becomes the new avatar, and
        // the other fields are left empty or null.
        setPresenter.userUpdate(bean.url, "", null, null);
    }

    @Override
    public void successDriverDestroy() {
        // Removes only the "sp_passenger_and_driver" key, unlike logout, which clears the
        // preferences; the screen stays open.
        showToast(getString(R.string.user_remove_car));
        SpUtils.removePreferences("sp_passenger_and_driver");
        BroadcastManager.getInstance(this).sendBroadcast("driver_passenger_type");
    }

    private void setSex(UserAllInfoViewBean bean) {
        // 0 and 1 match the codes sent by the sex picker; any other value shows the secrecy label.
        if (bean.sex == 0) {
            set_sex_text.setText(getString(R.string.qcx_female));
        } else if (bean.sex == 1) {
            set_sex_text.setText(getString(R.string.qcx_male));
        } else {
            set_sex_text.setText(R.string.qcx_secrecy);
        }
    }

    /**
     *  获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created once; the handler wraps the implementation so that calls go through invoke for
        // permission checks.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /** 裁切照片uri */
    private Uri getImageCropUri() {
        ContextWrapper context = new ContextWrapper(getApplicationContext());
        // The file is placed in the app's own pictures folder on external storage, which stays
        // writable under scoped storage.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        File outputImage = file;
        // Creates the pictures folder on first use so the crop output can be written there.
        if (!outputImage.getParentFile().exists()) {
            outputImage.getParentFile().mkdirs();
        }
        return Uri.fromFile(outputImage);
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.e("1111111", "takeSuccess : " + result.getImage().getOriginalPath());
        // Starts the upload with the picked image's path; successUpload then continues the chain
        // into a profile update.
        setPresenter.upload(result.getImage().getOriginalPath(), 1);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("1111111", result + "takeFail : " + msg);
    }

    @Override
    public void takeCancel() {
        Log.e("1111111", "takeCancel : ");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the platform result into TakePhoto's permission type, then resumes or reports
        // the call saved in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is out, so the parameter is kept and the call can be
        // replayed after the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto restores its pending state from the saved bundle; getTakePhoto creates the
        // instance if it doesn't exist yet.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved before super so that TakePhoto's state goes into the bundle.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("devtag", "requestCode=" + requestCode + " resultCode=" + resultCode);
        // 1000 is the name-edit request from onClick; a missing result or an empty name is
        // ignored.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK && data != null) {
                String name = data.getStringExtra("text");
                if (!TextUtils.isEmpty(name)) {
                    setPresenter.userUpdate("", name, null, null);
                }
            }
        } else {
            // All other codes belong to the gallery, camera or crop flows started through
            // TakePhoto.
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        }
    }
}
