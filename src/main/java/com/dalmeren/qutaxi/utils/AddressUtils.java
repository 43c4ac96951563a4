/*
 * Collects location helpers used for address picking: a recent-address history stored in Hawk,
 * short-distance checks, one-shot Baidu and Google position lookups, Google Maps navigation, and
 * small lookups over saved user settings. languageKey, based on the saved nation, decides whether
 * the Baidu or the Google coordinate field is stored in the history. The Baidu lookup keeps its
 * client in the static mLocClient, so each new call replaces the previous client. All four
 * distance checks use the same 2000 threshold, with Baidu and Google variants each taking their
 * own coordinate type.
 */
package com.dalmeren.qutaxi.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.maps.android.SphericalUtil;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.dalmeren.qutaxi.model.bean.CityAddressLatLngEntity;
import com.dalmeren.qutaxi.model.bean.google.GeocodeJsonBean;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressUtils {

    /**
     * Keeps at most 15 recent addresses, newest first. Example: a stored list of 15 that has the
     * same address at index 4 drops that entry, inserts the new one at index 0 and stays at 15;
     * with no match the list grows to 16 and subList cuts off the oldest.
     */
    public static void addAddressToHistory(CityAddressLatLngEntity data) {
        List<CityAddressLatLngEntity> historyAddress = Hawk.get("sp_key_history_address");
        if (historyAddress == null) {
            historyAddress = new ArrayList<>();
        }
        int index = -1;
        for (int i = 0; i < historyAddress.size(); i++) {
            CityAddressLatLngEntity e = historyAddress.get(i);
            // The loop keeps the last matching index, so if two entries already share this address
            // only the later one is removed. Entries with blank addresses never match.
            if (!StringUtils.isTrimEmpty(e.getAddress()) && e.getAddress().equals(data.getAddress())) {
                index = i;
            }
        }
        if (index != -1) {
            historyAddress.remove(index);
        }


        // The stored entity is new and holds only the city, the address and the one coordinate set
        // chosen by languageKey.
        if (languageKey()) {
            historyAddress.add(0, new CityAddressLatLngEntity(data.getCity(), data.getAddress(), data.getLatLng()));
        } else {
            historyAddress.add(0, new CityAddressLatLngEntity(data.getCity(), data.getAddress(), data.getGoogleLatLng()));
        }

        Hawk.put("sp_key_history_address", historyAddress.size() > 15 ? historyAddress.subList(0, 15) : historyAddress);


    }



    public static boolean addressIsDistanceShort(CityAddressLatLngEntity start, CityAddressLatLngEntity end) {
        double len = DistanceUtil.getDistance(start.getLatLng(), end.getLatLng());
        return len < 2000;
    }

    public static boolean isDistanceShort(LatLng start, LatLng end) {
        double len = DistanceUtil.getDistance(start, end);
        return len < 2000;
    }

    private static LocationClient mLocClient;

    /**
     * Delivers one location to listener and then stops the client. The privacy consent flag is set
     * before the client is created, and any exception from creating the client reaches the caller.
     */
    public static void startBDLocation(Context context, final BDLocationListener listener) throws Exception {
        LocationClient.setAgreePrivacy(true);

        // The callback stops this local client, so a later call that replaces mLocClient cannot
        // make this listener stop the newer client.
        final LocationClient client = mLocClient = new LocationClient(context);
        mLocClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                listener.setBDLocation(bdLocation);
                // The listener unregisters itself and the client stops after the first result, so
                // the 5000 ms scan span gives this request only one callback.
                if (null != client) {
                    client.unRegisterLocationListener(this);
                    if (null != client) {
                        client.stop();
                    }
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps

        option.setCoorType("bd09ll"); // 设置坐标类型

        option.setScanSpan(5000);//扫描周期

        option.setNeedDeviceDirect(true);//返回的定位结果包含手机机头的方向

        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }


    public interface BDLocationListener {
        void setBDLocation(BDLocation location);
    }


    public static boolean computeDistanceBetweenGoogle(com.google.android.gms.maps.model.LatLng first, com.google.android.gms.maps.model.LatLng second) {
        double distance = SphericalUtil.computeDistanceBetween(first, second);
        // 单位米
        return distance < 2000;
    }

    public static boolean addressIsDistanceShortGoogle(CityAddressLatLngEntity start, CityAddressLatLngEntity end) {
        // Same 2000 meter threshold as computeDistanceBetweenGoogle, applied to the Google
        // coordinates stored on each entity.
        double len = SphericalUtil.computeDistanceBetween(start.getGoogleLatLng(), end.getGoogleLatLng());
        return len < 2000;
    }

    public static void googleLocation(Context context, final GoogleLocationListener googleLocationListener) {

        // 谷歌地图
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        // Returns without calling the listener when neither fine nor coarse location permission is
        // granted, so the caller receives no signal in that case.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // getLastLocation can deliver null; in that case the listener is never called.
                if (location != null) {
                    // The position is sent for reverse geocoding as "latitude,longitude"; for
                    // example 35.68 and 139.76 become "35.68,139.76".
                    GoogleApiWrapper.getInstance().geocodeJson(location.getLatitude() + "," + location.getLongitude())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<GeocodeJsonBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                // Geocoding errors are dropped, so the listener is called only on
                                // success.
                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(GeocodeJsonBean geocodeJsonBean) {
                                    googleLocationListener.googleLocationSuccess(geocodeJsonBean, location);
                                }
                            });
                }
            }
        });
    }


    public interface GoogleLocationListener {
        void googleLocationSuccess(GeocodeJsonBean geocodeJsonBean, Location location);
    }

    /**
     * True when no nation is saved or the saved nation equals "中国"; the preference is read twice.
     */
    public static boolean languageKey() {
        return StringUtil.isEmpty(SPUtils.getInstance().getString("sp_user_current_nation")) ||
                SPUtils.getInstance().getString("sp_user_current_nation").equals("中国");
    }

    public static void goGoogleMapOrStore(Activity activity, String origin, String destination, String waypoints, String travelmode) {
        // Checks whether the Google Maps package is installed before choosing between the
        // directions link and the store page.
        boolean avAlionav = SystemUtil.isAvilible(activity, "com.google.android.apps.maps");//判断有没有安装

        if (avAlionav) {
            goGoogleMap(activity, origin, destination, waypoints, travelmode);
        } else {
            ToastUtils.show("您尚未安装谷歌地图");
            // When the app is missing, a toast is shown and a market URI opens the store listing
            // for the maps package.
            Uri uri = Uri.parse("market://details?id=com.google.android.apps.maps");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        }

    }

    public static void goGoogleMap(Activity activity, String origin, String destination, String waypoints, String travelmode) {
        // The arguments are concatenated into the query exactly as given, with no URL encoding, so
        // callers have to pass values that are already encoded.
        String uri = "https://www.google.com/maps/dir/?api=1&origin=" + origin + "&destination=" + destination + "&waypoints=" + waypoints + "&travelmode=" + travelmode;
        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        activity.startActivity(intent1);

    }

    public static boolean getPhoneArea() {

        // Returns true only when saved user info exists and its phoneArea is "+86" or "86"; if no
        // info is saved the result is false.
        UserAllInfoViewBean viewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (viewBean != null) {
            if ("+86".equals(viewBean.phoneArea) || "86".equals(viewBean.phoneArea)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * Maps the codes JP, KR, MY, TW, HK, TH and SG to 1 through 7 in that order; any other value,
     * null included, gives 0.
     */
    public static int getGlobal(String data) {

        if ("JP".equals(data)) {
            return 1;
        } else if ("KR".equals(data)) {
            return 2;
        } else if ("MY".equals(data)) {
            return 3;
        } else if ("TW".equals(data)) {
            return 4;
        } else if ("HK".equals(data)) {
            return 5;
        } else if ("TH".equals(data)) {
            return 6;
        } else if ("SG".equals(data)) {
            return 7;
        } else{
            return 0;
        }


    }
}
