package com.zenmetor.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Log;

import com.zenmetor.base.utils.SharedPreferencesUtil;

/**
 * The application of the older app: it hands out the application context and keeps the
 * "ad shown" flags of the running process.
 */
public class MainClass extends Application {
    private static final String TAG = "MainClass";
    private static MainClass instance;

    /** Set once the launch ad has been shown to a client in this process. */
    public boolean showAdOnClient = false;
    /** Set once the launch ad has been shown to a driver in this process. */
    public boolean showAdOnDriver = false;

    private Thread.UncaughtExceptionHandler defaultHandler;

    public static MainClass getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initCockroach(SharedPreferencesUtil.getInstance().getBoolean("COCKROACH", true));
    }

    /**
     * With capture on, an uncaught exception is logged and, unless it is on the main thread, the
     * process is not ended; with it off
     * the system handler is back in place.
     */
    public void initCockroach(boolean open) {
        if (defaultHandler == null) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        if (open) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                Log.e(TAG, "uncaught in " + thread.getName(), e);
                if (thread == Looper.getMainLooper().getThread()) {
                    defaultHandler.uncaughtException(thread, e);
                }
            });
        } else {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }

    public static String getAppVersionName() {
        try {
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
