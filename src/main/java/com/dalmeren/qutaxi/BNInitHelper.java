package com.dalmeren.qutaxi;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

/**
 * Starts the Baidu driving navigation engine. The app calls init() once at start-up and again
 * from a navigation button while the engine is not initialised; a failure is shown as a toast.
 */
public class BNInitHelper {

    private static final String TAG = "BNInitHelper";

    private final Context context;

    public BNInitHelper(Context context) {
        this.context = context;
    }

    public void init() {
        BaiduNaviManagerFactory.getBaiduNaviManager().init(context, new BaiduNaviManagerFactory.InitListener() {
            @Override
            public void initSuccess() {
                Log.i(TAG, "navigation engine ready");
            }

            @Override
            public void initFailed(int errCode) {
                Log.e(TAG, "navigation engine init failed: " + errCode);
                Toast.makeText(context, R.string.navi_unavailable, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
