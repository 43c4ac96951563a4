/*
 * Base activity for screens that host an AMap map. onCreate inflates the subclass layout, binds
 * views and route arguments, finds the map by getMapViewId(), and configures it before handing
 * control to initView and then getData. The MapView follows this activity's lifecycle callbacks.
 * The activity is also the map's LocationSource, so the map calls activate and deactivate to start
 * and stop an AMapLocationClient, whose fixes return through onLocationChanged to both the blue
 * dot and the subclass hook. The login checks share one lazily created LoginDialog and the
 * listener given by setOnLoginListener.
 */
package com.zenmetor.base.base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.utils.UiUtils;
import com.zenmetor.layout.DexLayoutActivity;

/**
 * 抽取和地图相关
 * 1.在使用时注意setContentView()方法已经调用
 */

public abstract class DexBaseMapActivity extends DexLayoutActivity implements LocationSource, AMapLocationListener {
    private final static String TAG = DexBaseMapActivity.class.getSimpleName();
    private AMap mAMap = null;
    private MapView mMapView = null;
    private AMapLocationClient mLocationClient = null;
    private OnLocationChangedListener mLocationChangedListener = null;
    /**
     * Created on first need by chackLogin or chackStatus and reused afterwards, so a listener from
     * setOnLoginListener is only attached if it was set before that first creation.
     */
    private LoginDialog dialog;
    private LoginDialog.OnLoginListener loginListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiUtils.setStatusBarLightMode(this);
        // Binding and the map lookup below need the inflated layout, which must contain the view
        // whose id getMapViewId() returns.
        setContentView(getLayoutId());

        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        mMapView = findViewById(getMapViewId());
        // The map view gets the saved state before its AMap is taken and configured, and initMap
        // runs before initView, so subclasses always see a configured map.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        initMap();

        initView(savedInstanceState);

        getData(savedInstanceState);
    }

    /**
     * Receives only fixes whose error code is 0, after the blue dot has been moved; failed fixes
     * never reach it.
     */
    public abstract void onLocationChangedListener(AMapLocation aMapLocation);

    public MapView getMapView() {
        return mMapView;
    }

    public AMap getAMap() {
        return mAMap;
    }

    /**
     * Null until the map calls activate, and null again after deactivate.
     */
    public AMapLocationClient getLocationClient() {
        return mLocationClient;
    }

    public abstract int getLayoutId();

    public abstract int getMapViewId();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * 获取数据之类的
     *
     * @param savedInstanceState
     */
    public abstract void getData(Bundle savedInstanceState);

    public void setOnLoginListener(LoginDialog.OnLoginListener listener) {
        this.loginListener = listener;
    }


    /**
     * 检查是否已经登录,如果没有登录,弹出登录框
     */
    public boolean chackLogin() {
        // Returns the login state at once; when logged out, the dialog is shown 200 ms later
        // through a Handler on the calling thread's looper, so callers get false before it
        // appears, and not at all if the activity is finishing or destroyed by then.
        boolean login = UserClass.getInstance().isLogin();
        if (!login) {
            new Handler().postDelayed(() -> {
                if (isFinishing() || isDestroyed()) return;
                if (dialog == null) {
                    dialog = new LoginDialog(DexBaseMapActivity.this);
                    if (loginListener != null) dialog.setOnLoginListener(loginListener);
                }
                dialog.show();
            }, 200);
            return false;
        }
        return true;
    }

    /**
     * @param code 请求返回的状态码
     * @return 判断返回值是否正确
     */
    public boolean chackStatus(int code) {
        // Only 200 counts as success. Example: chackStatus(-1) signs the user out, shows the login
        // dialog and returns false, while any other code, such as 500, returns false with no UI.
        if (code == 200) {
            return true;
        }
        if (code == -1) {
            UserClass.getInstance().signOut();
            if (dialog == null) {
                dialog = new LoginDialog(DexBaseMapActivity.this);
                if (loginListener != null) dialog.setOnLoginListener(loginListener);
            }
            dialog.show();
        }
        return false;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Each MapView lifecycle call is forwarded so the map's state and rendering follow the
        // activity.
        mMapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        // The client exists only between activate and deactivate; if the map never deactivated, it
        // is released here.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void initMap() {
        // A style path is set, but custom styling stays off, so the normal map type is drawn.
        mAMap.setCustomMapStylePath(getFilesDir() + "/map_style_config.data");
        mAMap.setMapCustomEnable(false);
        mAMap.setTrafficEnabled(false);
        mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
        mAMap.setMyLocationEnabled(true);

        mAMap.getUiSettings().setLogoLeftMargin(2147416981);//隐藏高德LOGO
        mAMap.getUiSettings().setZoomControlsEnabled(false);//隐藏高德缩放按钮
        mAMap.getUiSettings().setScaleControlsEnabled(false);//隐藏高德比例尺按钮
        mAMap.getUiSettings().setRotateGesturesEnabled(false);//旋转
        mAMap.getUiSettings().setTiltGesturesEnabled(false);//倾斜

        // The camera starts at this fixed point at zoom 17 until location fixes arrive.
        LatLng cooperate = new LatLng(40.037077, 116.311129);
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cooperate, 17f));//设置放大倍数
        // The second setMyLocationEnabled call comes after the source is set, so enabling takes
        // effect with this activity as the source.
        mAMap.setLocationSource(this);
        mAMap.setMyLocationEnabled(true);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        // Transparent stroke and fill hide the accuracy circle around the marker.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        mAMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        System.out.println("DexBaseMapActivity.activate");
        // The listener is replaced on every call, but the client is only built when none exists,
        // so a repeat activate just rebinds the listener.
        mLocationChangedListener = onLocationChangedListener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化AMapLocationClientOption对象
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Continuous mode: a fix about every 2000 ms with address data, mock locations
            // refused, cached positions allowed, and a 20000 ms network timeout.
            mLocationOption.setOnceLocation(false);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            mLocationOption.setLocationCacheEnable(true);
            //设置网络请求超时时间
            mLocationOption.setHttpTimeOut(20000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        System.out.println("DexBaseMapActivity.deactivate");
        // Clearing the listener makes late callbacks no-ops; nulling the client lets the next
        // activate build a fresh one and keeps onDestroy from releasing it again.
        mLocationChangedListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        System.out.println("DexBaseMapActivity.onLocationChanged");
        // Callbacks after deactivate, or without a location, are ignored.
        if (mLocationChangedListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                mLocationChangedListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                onLocationChangedListener(amapLocation);
            } else {
                Log.e(TAG, "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }

            // These toasts come on top of the log line, so the user sees a network hint for code 4
            // and a permission hint for code 12.
            if (amapLocation.getErrorCode() == 4) {
                Toast.makeText(this, "链接服务器失败 请检查网络连接", Toast.LENGTH_SHORT).show();
            }
            if (amapLocation.getErrorCode() == 12) {
                Toast.makeText(this, "无权定位 请手动开启权限", Toast.LENGTH_SHORT).show();
            }

        }
    }


}
