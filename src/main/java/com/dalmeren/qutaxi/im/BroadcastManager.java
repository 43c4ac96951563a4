/*
 * Process-wide helper for local string actions. addAction registers a receiver on the application
 * context and records it by action so destroy can unregister it later. The sendBroadcast overloads
 * send an Intent either with a JSON string of any object under "result" or with a raw string under
 * "String".
 */
package com.dalmeren.qutaxi.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalmeren.qutaxi.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class BroadcastManager {
    //广播管理器
    private Context mContext;
    /**
     * Created on the first getInstance call; later calls ignore their context argument.
     */
    private static BroadcastManager instance;
    private Map<String, BroadcastReceiver> receiverMap;

    private BroadcastManager(Context context) {
        // The application context is kept so this long-lived object does not hold the caller's
        // Activity.
        this.mContext = context.getApplicationContext();
        this.receiverMap = new HashMap<String, BroadcastReceiver>();
    }

    public static BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context);
        }
        return instance;
    }

    /**
     * 添加action
     *
     * @param action   要添加的action
     * @param receiver 监听该action的广播
     */
    public void addAction(String action, BroadcastReceiver receiver) {
        // If registration throws, the exception is printed and the map is left unchanged.
        try {
            IntentFilter intFilter = new IntentFilter();
            intFilter.addAction(action);
            mContext.registerReceiver(receiver, intFilter);
            // A second receiver for the same action replaces the map entry; the previous one is
            // unregistered so destroy can release the current one.
            BroadcastReceiver previous = receiverMap.put(action, receiver);
            if (previous != null && previous != receiver)
                mContext.unregisterReceiver(previous);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送广播，不携带数据
     *
     * @param action
     */
    public void sendBroadcast(String action) {
        // The literal "" is a String, so Java picks the (String, String) overload. The intent then
        // carries an empty "String" extra, not a "result" one.
        sendBroadcast(action, "");
    }

    /**
     * 发送广播，并携带数据
     *
     * @param action
     * @param obj
     */
    public void sendBroadcast(String action, Object obj) {
        //发送广播
        Intent intent = new Intent();
        intent.setAction(action);
        // Gson turns the object into JSON text; receivers must read "result" and parse it back.
        intent.putExtra("result", GsonUtil.create().toJson(obj));
        mContext.sendBroadcast(intent);
    }

    /**
     * 发送广播，并携带数据
     *
     * @param action
     * @param obj
     */
    public void sendBroadcast(String action, String obj) {
        //发送广播
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("String", obj);
        mContext.sendBroadcast(intent);
    }

    /**
     * 移除指定action的广播
     *
     * @param action
     */
    public void destroy(String action) {
        // An action that was never added, or was already destroyed, does nothing.
        if (receiverMap != null) {
            BroadcastReceiver receiver = receiverMap.remove(action);
            if (receiver != null)
                mContext.unregisterReceiver(receiver);
        }
    }
}
