/*
 * Started service that does no work of its own. START_STICKY asks the system to recreate it after
 * killing it, and returning null refuses binding.
 */
package com.dalmeren.qutaxi.widget.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 首页在时一直运行的后台服务，让应用进程在后台时保有服务优先级；HomeActivity 开启并在销毁时停止它。
 */
public class OverallService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
