/*
 * Wraps an AMap location client for one request at a time. startLocation stores the callback and
 * starts battery-saving updates, with addresses, every 2 s. Each non-null fix is forwarded to the
 * callback. In single mode, the default, the client is stopped and destroyed after the first fix.
 * With setSingle(false), updates continue until onDestroy is called.
 */
package com.zenmetor.base.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zenmetor.base.MainClass;

public class LocationClient implements AMapLocationListener {
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    private boolean isSingle = true;
    private  LocationClient(){
    }
    /**
     * Returns a new instance on every call, so each caller owns its own client and must destroy
     * it.
     */
    public static LocationClient getInstance(){
        return new LocationClient();
    }
    private void init() {
        mLocationClient = new AMapLocationClient(MainClass.getInstance().getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setNeedAddress(true);
        // 设置定位监听
        mLocationClient.setLocationListener(this);
        //设置为低功耗定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位参数
        mLocationOption.setInterval((long) 2000);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    private OnChangedListener listener = null;
    public interface OnChangedListener{
        void onLocationData(AMapLocation aMapLocation);
    }

    public LocationClient setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    /**
     * 开始定位
     */
    public void startLocation(OnChangedListener listener) {
        // The listener is set before init starts the client, so it is in place before the first
        // fix can arrive.
        this.listener = listener;
       this.init();
    }

   public void onDestroy(){
        // Calling onDestroy before startLocation does nothing.
        if(mLocationClient == null){
            return;
        }

       mLocationOption = null;
       //停止定位
       mLocationClient.stopLocation();
       //销毁定位客户端，同时销毁本地定位服务。
       mLocationClient.onDestroy();
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if(aMapLocation != null){
            listener.onLocationData(aMapLocation);
            if (!isSingle){
                return;
            }
            // Single mode tears the client down right after delivering the first fix.
            onDestroy();
        }
    }


}
