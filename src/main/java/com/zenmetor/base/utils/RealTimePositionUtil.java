/*
 * Runs a location client, and a repeating upload on the main thread. startLocation creates the
 * client once. The client stores each good fix in lastLocation and passes it to the listener.
 * startUploadingLocation schedules uploadTask, which posts lastLocation to the driver location
 * endpoint and schedules itself again every INTERVAL until stopped. The two run on their own:
 * uploading without locating keeps sending the last stored fix, or nothing if no fix has arrived.
 */
package com.zenmetor.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.zenmetor.base.Constant;
import com.zenmetor.base.MainClass;
import com.zenmetor.base.UserClass;


import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The driver's position during a travel: located every few seconds, each fix handed to the
 * listener, and while uploading the latest fix is sent to the server every few seconds so
 * passengers can follow the car.
 */
public class RealTimePositionUtil {
    private static final String TAG = "RealTimePositionUtil";
    /**
     * 5000 ms is used both as the location interval and as the upload period.
     */
    private static final long INTERVAL = 5000;
    private static RealTimePositionUtil instance;

    private AMapLocationClient locationClient;
    /**
     * The last fix without an error. It is kept after stopLocation, so uploads keep sending it.
     */
    private AMapLocation lastLocation;
    private OnLocationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stops uploadTask from being posted twice, which would double the upload rate.
     */
    private boolean uploading = false;

    public interface OnLocationListener {
        void onLocation(AMapLocation location);
    }

    public static synchronized RealTimePositionUtil getInstance() {
        if (instance == null) {
            instance = new RealTimePositionUtil();
        }
        return instance;
    }

    public void setlistener(OnLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        // Only one client exists at a time; a second call while it runs does nothing. If creating
        // the client fails, the error is logged and locationClient stays null, so a later call
        // tries again.
        if (locationClient != null) return;
        try {
            locationClient = new AMapLocationClient(MainClass.getInstance().getApplicationContext());
        } catch (Exception e) {
            Log.e(TAG, "location client", e);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(INTERVAL);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(location -> {
            // Fixes with a non-zero error code are dropped, so lastLocation and the listener only
            // ever get good fixes.
            if (location == null || location.getErrorCode() != 0) return;
            lastLocation = location;
            if (listener != null) listener.onLocation(location);
        });
        locationClient.startLocation();
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            // onDestroy frees the client. Setting it to null lets startLocation build a new one.
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public void startUploadingLocation() {
        if (uploading) return;
        uploading = true;
        // The first upload runs on the next pass of the main loop, with no delay.
        handler.post(uploadTask);
    }

    public void stopUploadingLocation() {
        uploading = false;
        // The callback is removed and the flag is cleared. The flag also stops a run already under
        // way from posting itself again.
        handler.removeCallbacks(uploadTask);
    }

    private final Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            if (!uploading) return;
            upload();
            // Schedules the next run right after the request is queued. The request is
            // asynchronous, so uploads start every 5 s no matter how long responses take.
            handler.postDelayed(this, INTERVAL);
        }
    };

    private void upload() {
        // Skips this round when there is no fix yet or no user is logged in; the task still
        // schedules the next run.
        if (lastLocation == null || !UserClass.getInstance().isLogin()) return;
        JSONObject json = new JSONObject();
        try {
            json.put("token", UserClass.getInstance().getToken());
            // Coordinates are sent as a two-element array, longitude first, then latitude.
            json.put("location", new JSONArray().put(lastLocation.getLongitude()).put(lastLocation.getLatitude()));
        } catch (JSONException e) {
            return;
        }
        // Success is ignored and failures are only logged. The only retry is the next round.
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/driver/location")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Log.w(TAG, "location upload failed");
                    }
                });
    }
}
