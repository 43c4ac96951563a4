/*
 * Runs the launch screen: with permissions granted it starts a device location lookup and a splash
 * ad in mContainer, and once the ad closes or fails it checks the notification setting and routes
 * to the guide or home screen. The mPaused and mAdFinished flags let onResume carry out routing
 * when the ad finished while the screen was in the background. Location results and share
 * parameters from a browser link are written to SPUtils for other screens. On the home path, a
 * presenter request for in-progress trips can, in its callbacks, open a trip screen picked by
 * state, user type and model.
 */
package com.dalmeren.qutaxi.views.launch;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mob.adsdk.AdSdk;
import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxTravelBottomDialog;
import com.dalmeren.qutaxi.im.NotificationsUtils;
import com.dalmeren.qutaxi.model.bean.CityAddressLatLngEntity;
import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.bean.google.GeocodeJsonBean;
import com.dalmeren.qutaxi.model.resp.GetTravelInProgressBean;
import com.dalmeren.qutaxi.presenters.launch.LaunchPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.schedule.DriverSeePassengerActivity;
import com.dalmeren.qutaxi.views.schedule.DriverTravelDealDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerSeeDriverDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealBusDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealDetailActivity;
import com.dalmeren.qutaxi.views.schedule.TravelNoneActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverSeePassengerGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverTravelDealDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerSeeDriverDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealBusDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealDetailGoogleActivity;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import java.util.List;

import javax.inject.Inject;

public class LaunchActivity extends CheckPermissionsActivity implements ILaunchView {
    private static final String TAG = "LaunchActivity";
    private static final int SPLASH_LOAD_TIMEOUT = 3000;

    @BindView(R.id.container)
    FrameLayout mContainer;                   ///< 广告容器

    @Inject
    LaunchPresenter launchPresenter;

    private double longitude;
    private double latitude;
    private String city;
    private String locationDescribe;
    private CityAddressLatLngEntity currentAddressEntity;
    /**
     * In-progress trips from the last presenter reply. Only the first entry is ever read, and
     * travelDepartRuleSuccess, jumpTravelNoneActivity and jumpDriverActivity rely on
     * myInProgressTravelSuccess having set it first.
     */
    private List<GetTravelInProgressBean.GetTravelInProgressList> ingList;
    /**
     * Stored user type, read in jumpToHome. The routing branches test only for the value 1, so
     * every other value takes the else branch.
     */
    private int userType;
    private boolean mPaused;                 ///< 在onPause之后
    /**
     * These two flags work as a pair: if the ad ends while paused, the next onResume sees both
     * true and calls initPage, so routing is deferred rather than lost.
     */
    private boolean mAdFinished;             ///< 开屏广告已关闭或加载失败

    @Override
    protected void onInject() {
        // Dagger fills launchPresenter here, and the same instance is then handed to the base
        // class as its presenter.
        activityComponent.inject(this);
        presenter = launchPresenter;
    }

    @Override
    protected void initViews() {
        // On Android P and later the layout extends into the display cutout and under the system
        // bars. Older versions keep the default window.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            //设置页面全屏显示
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // Location and ad loading start here only when the permissions are already held.
        // resetRequest below runs locationSelect again.
        if (checkPermissions(needPermissions)) {
            locationSelect();
        }
    }


    private void locationSelect() {
        try {
            // With no stored country the Baidu lookup runs. A stored country lets
            // AddressUtils.languageKey() choose Baidu (true) or Google (false). Only the Baidu
            // callback stores the country, so a run with an empty country key goes through Baidu.
            if (StringUtil.isEmpty(SPUtils.getInstance().getString("sp_user_current_nation"))) {
                locationData();
                Log.e("ljj", "无国家");
            } else {
                if (AddressUtils.languageKey()) {
                    locationData();
                    Log.e("ljj", "中国");
                } else {
                    googleLocation();
                    Log.e("ljj", "外国");
                }
            }
        } catch (Exception e) {
            // Any exception from starting location is swallowed here, so the splash ad below still
            // loads and the launch can go on.
            e.printStackTrace();
        }

        // The ad loads whatever the location outcome. The location callbacks arrive on their own
        // and only write fields and preferences.
        loadSplashAd();
    }


    /**
     * Starts the splash ad in mContainer. Only the dismiss and error callbacks drive navigation;
     * the others just log.
     */
    private void loadSplashAd() {
        // 广告代码位ID，开屏容器，超时时长，监听器
        AdSdk.getInstance().loadSplashAd(this, "s1", mContainer, SPLASH_LOAD_TIMEOUT, new AdSdk.SplashAdListener() {
            @Override
            public void onAdLoad(String codeId) {
                Log.d(TAG, "SplashAd onAdLoad");
            }

            @Override
            public void onAdShow(String codeId) {
                Log.d(TAG, "SplashAd onAdShow");
            }

            @Override
            public void onAdClick(String codeId) {
                Log.d(TAG, "SplashAd onAdClick");
            }

            @Override
            public void onAdDismiss(String codeId) {
                Log.d(TAG, "SplashAd onAdDismiss");
                // Completion is recorded before the paused check, so onResume can finish the job
                // if the ad closes while the activity is in the background.
                mAdFinished = true;
                //广告关闭后，未进入后台则进入页面
                if (!mPaused) {
                    initPage();
                }
            }

            @Override
            public void onError(String codeId, int code, String msg) {
                Log.d(TAG, "SplashAd onError: code=" + code + ", message=" + msg);
                // The error path calls initPage without checking mPaused.
                mAdFinished = true;
                //广告加载失败，直接进入页面
                initPage();
            }
        });
    }

    /**
     * Gate before routing. If notifications are off, a bottom dialog offers to continue (left) or
     * open settings (right); otherwise it routes at once. The right button does not route. Coming
     * back from settings resumes the paused activity with mAdFinished already true, so onResume
     * calls initPage again and re-tests the setting.
     */
    private void initPage() {
        try {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                QcxTravelBottomDialog qcxTravelBottomDialog = new QcxTravelBottomDialog();
                qcxTravelBottomDialog.setTitle(getString(R.string.qcx_notification))
                        .setContent(getString(R.string.qcx_notification_content))
                        .setLeftText(getString(R.string.qcx_notification_jz), new QcxTravelBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxTravelBottomDialog dialog) {
                                dialog.dismiss();
                                jumpActivity();
                            }
                        })
                        .setRightText(getString(R.string.qcx_notification_yx), new QcxTravelBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxTravelBottomDialog dialog) {
                                NotificationsUtils.gotoNotificationSetting(LaunchActivity.this);
                                dialog.dismiss();
                            }
                        })
                        .show(getSupportFragmentManager(), "");
                Log.e("ljj", "bu允许");
            } else {
                Log.e("ljj", "允许");
                jumpActivity();
            }
        } catch (Exception e) {
            // Any failure while building or showing the dialog falls back to routing, so the
            // launch screen does not stay up.
            Log.e("ljj", "不正常啦");
            jumpActivity();
        }
    }


    private void jumpActivity() {
        // The flag defaults to false, so until true is stored every launch goes to the guide
        // screen.
        boolean skipToHome = SpUtils.getPreferences("sp_to_guide_home", false);
        if (skipToHome) {
            jumpToHome();
        } else {
            jumpToGuide();
        }
    }

    /**
     * Deep-link URI from the latest ACTION_VIEW intent. It is kept as a field but read only inside
     * onResume.
     */
    private Uri data;

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes deferred routing. This is true only after onPause followed by a finished ad, for
        // example on return from notification settings.
        if (mPaused && mAdFinished) {
            initPage();
        }
        mPaused = false;
        Log.d("ljj", "LaunchActivity onResume");
        Intent mIntent = getIntent();
        String action = mIntent.getAction();
        // Five share keys are removed on each resume before this intent is read, so values from an
        // earlier link under these keys are cleared.
        SPUtils.getInstance().remove("qcx_share_id");
        SPUtils.getInstance().remove("qcx_share_pickUp");
        SPUtils.getInstance().remove("qcx_share_subscribeId");
        SPUtils.getInstance().remove("qcx_share_routeId");
        SPUtils.getInstance().remove("qcx_share_shareInviteCode");
        //判断是否是浏览器跳转过来的
        if (Intent.ACTION_VIEW.equals(action)) {
            Log.d("ljj", "LaunchActivity h5");
            //用于获取协议传过来的键值对
            data = mIntent.getData();
            if (data != null) {
                // Parameters are stored only when shareId is present and non-empty. jumpToHome
                // treats a stored qcx_share_id as the signal to skip the in-progress trip request.
                if (!StringUtils.isEmpty(data.getQueryParameter("shareId"))) {
                    Log.d("ljj", "--------" + data);
                    SPUtils.getInstance().put("qcx_share_id", data.getQueryParameter("shareId"));
                    SPUtils.getInstance().put("qcx_share_userId", data.getQueryParameter("userId"));
                    SPUtils.getInstance().put("qcx_share_pickUp", data.getQueryParameter("model"));
                    SPUtils.getInstance().put("qcx_share_subscribeId", data.getQueryParameter("subscribeId"));
                    SPUtils.getInstance().put("qcx_share_routeId", data.getQueryParameter("routeId"));
                    SPUtils.getInstance().put("qcx_share_shareInviteCode", data.getQueryParameter("shareInviteCode"));
                }
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mPaused = true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key events are consumed by returning true, so this handler never passes
        // them on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;//禁用返回键和Home键
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void jumpToGuide() {
        ActivityJumpUtil.next(this, GuideActivity.class, true);
        overridePendingTransition(0, 0);
    }

    @Override
    public void jumpToHome() {
        // The in-progress trip lookup runs only when no share id is stored and a login token
        // exists. For example, a stored user type of 0 sends type 2 to the presenter, while 1 or
        // any other value sends 1.
        if (StringUtil.isEmpty(SPUtils.getInstance().getString("qcx_share_id"))) {
            userType = SpUtils.getPreferences("sp_passenger_and_driver", 1);
            if (!TextUtils.isEmpty(SpUtils.getPreferences("Qcx_User_Info_Token", ""))) {
                int type = 0 == userType ? 2 : 1;
                launchPresenter.myInProgressTravel(type);
            }
        }
        // HomeActivity starts right away without waiting for the presenter. Any trip screen opened
        // from the reply is launched afterwards by myInProgressTravelSuccess.
        ActivityJumpUtil.next(this, HomeActivity.class, true);
        overridePendingTransition(0, 0);
    }

    @Override
    public void myInProgressTravelSuccess(GetTravelInProgressBean presentData) {
        ingList = presentData.list;
        Log.e("ljj", "" + presentData.list);
        // Routing uses the first in-progress trip only. A null or empty list does nothing, and a
        // failed login or real-name check stops before any screen opens.
        if (ingList != null && ingList.size() > 0) {
            //用户登录
            if (!checkAndShowLogin()) return;
            //检查是否是实名认证
            if (!ConstantString.getRealName(this, getSupportFragmentManager())) return;
            // States 1, 2 and 3 to 7 pick the screen, and any other state opens nothing. Each
            // detail screen has a variant in the google package, chosen when
            // AddressUtils.languageKey() is false.
            switch (ingList.get(0).state) {
                case 1:
                    // In state 1, user type 1 goes to the empty-trip screen keyed by subscribeId.
                    // Otherwise model 0 asks the presenter for the depart rule, answered in
                    // travelDepartRuleSuccess, and other models go to the empty-trip screen keyed
                    // by routeId.
                    if (userType == 1) {
                        jumpTravelNoneActivity(ingList.get(0).subscribeId);
                    } else {
                        if (ingList.get(0).model == 0) {
                            launchPresenter.travelDepartRule(ingList.get(0).routeId);
                        } else {
                            jumpTravelNoneActivity(ingList.get(0).routeId);
                        }
                    }
                    break;
                case 2:
                    if (userType == 1) {
                        if (AddressUtils.languageKey()) {
                            PassengerSeeDriverDetailActivity.start(this, ingList.get(0).routeId, -1);
                        } else {
                            PassengerSeeDriverDetailGoogleActivity.start(this, ingList.get(0).routeId, -1);
                        }
                    } else {
                        jumpDriverActivity();
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    if (userType == 1) {
                        // Model 1 opens the deal detail screen by routeId. Any other model goes
                        // through the bundle branch below.
                        if (ingList.get(0).model == 1) {
                            if (AddressUtils.languageKey()) {
                                PassengerTravelDealDetailActivity.start(this, ingList.get(0).routeId);
                            } else {
                                PassengerTravelDealDetailGoogleActivity.start(this, ingList.get(0).routeId);
                            }
                        } else {
                            // The bus detail screen receives the trip's model and route id through
                            // the bundle under these two keys.
                            Bundle bundle = new Bundle();
                            bundle.putInt("pick_up_select", ingList.get(0).model);
                            bundle.putInt("driverTravelId", ingList.get(0).routeId);
                            if (AddressUtils.languageKey()) {
                                ActivityJumpUtil.next(this, PassengerTravelDealBusDetailActivity.class, bundle, -1);
                            } else {
                                ActivityJumpUtil.next(this, PassengerTravelDealBusDetailGoogleActivity.class, bundle, -1);
                            }
                        }
                    } else {
                        jumpDriverActivity();
                    }
                    break;
            }
        }
    }

    @Override
    public void travelDepartRuleSuccess(TravelDepartRuleBean presentData) {
        // Reply to the travelDepartRule call made for state 1 with model 0. It reuses ingList from
        // that earlier reply: seeTravelInfo false opens the empty-trip screen, and true opens the
        // driver deal detail screen.
        if (!presentData.seeTravelInfo) {
            jumpTravelNoneActivity(ingList.get(0).routeId);
        } else {
            if (AddressUtils.languageKey()) {
                DriverTravelDealDetailActivity.start(this, ingList.get(0).routeId);
            } else {
                DriverTravelDealDetailGoogleActivity.start(this, ingList.get(0).routeId);
            }
        }
    }

    private void jumpTravelNoneActivity(Integer routeId) {
        // Passes the current userType and the first trip's model along with the given id, which is
        // a subscribeId or a routeId depending on the caller.
        TravelNoneActivity.start(this, userType, routeId, ingList.get(0).model);
    }

    private void jumpDriverActivity() {
        // Model 1 opens the see-passenger screen with -1 as its first argument, and other models
        // open the deal detail screen. Both use routeId and both have a Google variant.
        if (ingList.get(0).model == 1) {
            if (AddressUtils.languageKey()) {
                DriverSeePassengerActivity.start(this, -1, ingList.get(0).routeId);
            } else {
                DriverSeePassengerGoogleActivity.start(this, -1, ingList.get(0).routeId);
            }
        } else {
            if (AddressUtils.languageKey()) {
                DriverTravelDealDetailActivity.start(this, ingList.get(0).routeId);
            } else {
                DriverTravelDealDetailGoogleActivity.start(this, ingList.get(0).routeId);
            }
        }
    }


    @Override
    protected void noRequest() {
        // Exits the whole application through QcxApplication instead of going on with the launch.
        QcxApplication.getInstance().exitApplication();
    }

    @Override
    protected void resetRequest() {
        // Clears mPaused so an earlier pause does not hold back routing when the newly loaded ad
        // is dismissed. Then location and a new splash ad load start again.
        mPaused = false;//获取权限
        locationSelect();
    }
    /**
     * 百度地图定位信息
     *
     * @throws Exception 异常信息
     */
    private void locationData() throws Exception {
        // Exceptions are caught here as well, so the declared exception does not come out of this
        // body.
        try {
            AddressUtils.startBDLocation(this, new AddressUtils.BDLocationListener() {
                @Override
                public void setBDLocation(BDLocation bdLocation) {
                    // A null fix is ignored, and earlier fields and preferences stay as they were.
                    if (bdLocation == null) return;
                    String locationDescribe = bdLocation.getLocationDescribe();
                    // Two localized phrases from string resources are removed from the place
                    // description before it is stored as the current address.
                    LaunchActivity.this.locationDescribe = locationDescribe.replace(getString(R.string.home_trip_zai), "").replace(getString(R.string.home_trip_fj), "");
                    if (currentAddressEntity == null) {
                        currentAddressEntity = new CityAddressLatLngEntity();
                    }
                    // City falls back to the district when the city is empty.
                    LaunchActivity.this.city = StringUtils.isEmpty(bdLocation.getCity()) ? bdLocation.getDistrict() : bdLocation.getCity();
                    latitude = bdLocation.getLatitude();
                    longitude = bdLocation.getLongitude();
                    currentAddressEntity.setAddress(LaunchActivity.this.locationDescribe);
                    SPUtils.getInstance().put("sp_user_current_address", LaunchActivity.this.locationDescribe);
                    currentAddressEntity.setCity(city);
                    LatLng latLng = new LatLng(latitude, longitude);
                    currentAddressEntity.setLatLng(latLng);
                    SPUtils.getInstance().put("sp_user_current_latlng", GsonUtils.toJson(latLng));//百度地图
                    // City and country are saved only when non-blank, so a fix without them keeps
                    // the previous values. Saving the country sends later runs of locationSelect
                    // into the languageKey branch.
                    if (!StringUtils.isTrimEmpty(city)) {
                        SPUtils.getInstance().put("sp_user_current_city", city);
                    }
                    if (!StringUtils.isTrimEmpty(bdLocation.getCountry())) {
                        SPUtils.getInstance().put("sp_user_current_nation", bdLocation.getCountry());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * google地图定位信息
     */
    private void googleLocation() {
        AddressUtils.googleLocation(this, new AddressUtils.GoogleLocationListener() {
            @Override
            public void googleLocationSuccess(GeocodeJsonBean geocodeJson, Location location) {
                // The first geocoding result's formatted address becomes the current address.
                locationDescribe = geocodeJson.results.get(0).formatted_address;
                if (currentAddressEntity == null) {
                    currentAddressEntity = new CityAddressLatLngEntity();
                }
                // City is reset to an empty string and saved that way, overwriting any city stored
                // earlier. The country is not written on this path.
                city = "";
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                currentAddressEntity.setAddress(locationDescribe);
                SPUtils.getInstance().put("sp_user_current_address", LaunchActivity.this.locationDescribe);
                currentAddressEntity.setCity(city);
                com.google.android.gms.maps.model.LatLng googleLatLng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
                currentAddressEntity.setGoogleLatLng(googleLatLng);
                // The same preference key holds Google LatLng JSON here and Baidu LatLng JSON in
                // locationData. Whichever path ran last decides which one is stored.
                SPUtils.getInstance().put("sp_user_current_latlng", GsonUtils.toJson(googleLatLng));//google地图
                SPUtils.getInstance().put("sp_user_current_city", city);
            }
        });
    }


    @Override
    protected int getContentRes() {

        // Layout whose R.id.container view is bound to mContainer for the splash ad.
        return R.layout.activity_launch;
    }

}
