/*
 * Sets up process-wide services when the app starts and keeps a list of live activities for the
 * rest of the app to query. onCreate stores the static instance and builds the Dagger component.
 * It registers a lifecycle callback that mirrors each created or destroyed activity into the
 * activity list, and it initialises storage, ads and toasts. Push and IM are set up only in the
 * main process. initAD also registers a second callback that shows LaunchActivity again after the
 * app has been in the background long enough. The last list element is treated as the top, and
 * exitApplication finishes every tracked activity before ending the process.
 */
package com.dalmeren.qutaxi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.hjq.toast.ToastUtils;
import com.mob.adsdk.AdConfig;
import com.mob.adsdk.AdSdk;
import com.orhanobut.hawk.Hawk;
import com.dalmeren.qutaxi.im.QuExtensionConfig;
import com.dalmeren.qutaxi.im.RongIMAppContext;
import com.dalmeren.qutaxi.injects.component.ApplicationComponent;
import com.dalmeren.qutaxi.injects.component.DaggerApplicationComponent;
import com.dalmeren.qutaxi.injects.model.ApplicationModule;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.launch.LaunchActivity;

import io.rong.common.SystemUtils;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Also serves as the IIdentifierListener passed to MdidSdkHelper.InitSdk in initAD, so onSupport
 * receives the device identifiers.
 */
public class QcxApplication extends Application implements IIdentifierListener {
    // 日志Tag name
    public static final String LOG_TAG = "QcxApplication";
    // 两次启动页之间的最小间隔（毫秒）
    private static final long MIN_SPLASH_INTERVAL = 180000L;
    /**
     * Assigned in onCreate after BNInitHelper.init returns, so getInstance gives null before that
     * point.
     */
    private static QcxApplication application;
    /**
     * Activities in creation order, appended on create and removed on destroy; the last element is
     * the most recent and is treated as the top of the stack. The list is not synchronized.
     */
    private LinkedList<Activity> activities = new LinkedList<Activity>();

    /**
     * Null until initAppComponent runs in onCreate.
     */
    private ApplicationComponent applicationComponent;

    /**
     * The static instance is set before the lifecycle callbacks that call getInstance are
     * registered. The package-name check below keeps push and IM setup out of every process other
     * than the main one.
     */
    public void onCreate() {
        super.onCreate();
        new BNInitHelper(this).init();
        application= this;
        initAppComponent();
        activityLifecycleListen();
        Hawk.init(this).build();
        //激活广告
        initAD();

        ToastUtils.init(this);

        // 仅在主进程中初始化IM
        if (getApplicationInfo().packageName.equals(SystemUtils.getCurrentProcessName(getApplicationContext()))) {

            /**
             * 对于开发者而言，此处可以按照自己的业务需求进行设置推送配置，并初始化。
             */
            initRongPush();

            /**
             * 注意：
             *
             * IMKit SDK调用第一步 初始化
             *
             * context上下文
             */
            RongIM.init(this ,getApplicationContext().getString(R.string.rong_key));

            // 注意，RongIMAppContext.init（）是作用于IM的相关设置，不要放到非IM进程的初始化
            RongIMAppContext.init(getApplicationContext());
            // Replaces a registered default extension module if one is present; the custom config
            // is then set again just below whether or not a default module was found.
            setMyExtensionModule();

            /**
             *设置自定义容聊面板
             */
            RongExtensionManager.getInstance().setExtensionConfig(new QuExtensionConfig());
        }
    }

    /**
     * Takes the first registered module that is a DefaultExtensionConfig, unregisters it and sets
     * a QuExtensionConfig. A null module list or no match leaves the extension manager unchanged.
     */
    public void setMyExtensionModule() {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionConfig) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().setExtensionConfig(new QuExtensionConfig());
            }
        }
    }

    /**
     * Supplies Mi and Oppo credentials from string resources and turns on Huawei push; onCreate
     * calls it before RongIM.init.
     */
    private void initRongPush() {
        PushConfig config = new PushConfig.Builder()
                .enableMiPush(getString(R.string.mi_push_id), getString(R.string.mi_push_key))
                .enableOppoPush(getString(R.string.oppo_app_key), getString(R.string.oppo_app_secret))
                .enableHWPush(true)
                .build();
        RongPushClient.setPushConfig(config);
    }

    /**
     * Builds the Dagger graph with an ApplicationModule wrapping this Application;
     * getApplicationComponent returns null until this has run.
     */
    protected void initAppComponent(){
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    /**
     * 初始化广告
     */
    private void initAD(){
        // Any Throwable from the identifier SDK, linkage errors included, is caught and printed,
        // so the ad SDK setup below still runs.
        try {
            MdidSdkHelper.InitSdk(getApplicationContext(), true, this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        //初始化外部广告SDK
        AdSdk.getInstance().init(
                getApplicationContext(),
                new AdConfig.Builder()
                        .appId("YOUR_ADSDK_APP_ID") //必填
                        .debug(false)
                        .build(),
                null);//回调
        //设置用户ID(分享产生)
        String key = "Qcx_User_Info";
        // Reads the stored user bean under this key. If the bean exists and has a non-empty
        // inviteCode, that code becomes the ad SDK user id. Any exception while reading is
        // printed, and the user id is left unset.
        try {
            final UserAllInfoViewBean dataBean = SpUtils.getDataBean(key,UserAllInfoViewBean.class);
            if (null!=dataBean ){
                if (!StringUtil.isEmpty(dataBean.inviteCode)) {
                    AdSdk.getInstance().setUserId(dataBean.inviteCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 设置启动页面间隔时间
        setMinSplashInterval(MIN_SPLASH_INTERVAL);
    }

    /**
     * 该方法是控制  两次被启动页隔时间 单位毫秒
     * @param minSplashInterval 时间间隔（毫秒）
     */
    private void setMinSplashInterval(final long minSplashInterval){
        // activityCount is the number of started activities minus the number of stopped ones, and
        // a change from 0 to 1 means the app came to the foreground. Example with the 180000 ms
        // interval: last stop at t=1000000 and a new start at t=1100000 gives 100000 ms, so no
        // splash; a start at t=1200000 gives 200000 ms, so the splash is shown. Because leaveTime
        // starts at 0, the time test passes on the very first start.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            private int activityCount = 0;
            private long leaveTime = 0;

            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment is evaluated first on every call, so the count rises even
                // when the later conditions fail. Excluding LaunchActivity stops the splash from
                // relaunching itself when it starts.
                if(activityCount++ == 0 && System.currentTimeMillis() - leaveTime >= minSplashInterval && !(activity instanceof LaunchActivity)) {
                    Intent launchIntent = new Intent(activity, LaunchActivity.class); //启动页
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(launchIntent);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pre-decrement, so leaveTime is recorded only when the last started activity
                // stops, that is, when the app goes to the background.
                if(--activityCount == 0) {
                    leaveTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
    }

    /**
     * activity的生命周期监听
     */
    private void activityLifecycleListen() {
        // Keeps the activities list in step with the activity lifecycle: each activity is added on
        // create and removed on destroy. The other callbacks do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                QcxApplication.getInstance().addActivityStack(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                QcxApplication.getInstance().popActivityStack(activity);
            }
        });
    }

    /**
     * Returns null until onCreate has assigned the instance.
     */
    public static QcxApplication getInstance(){
        return application;
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }



    /**
     * 退出应用程序
     */
    public void exitApplication() {
        // pop takes from the head, so the oldest activity is finished first. System.exit then ends
        // the process right after the finish calls are issued.
        while (!activities.isEmpty()) {
            activities.pop().finish();
        }
        System.exit(0);
    }

    /**
     * 添加到Activity容器中
     *
     * @param activity activity
     */
    public void addActivityStack(Activity activity) {
        // Appending makes the newest activity the last element, which peekActivityStack and
        // getCurrentActivity read.
        activities.addLast(activity);
        LogUtils.LogE("addActivityStack",
                "....stack size"+activities.size()+"....name"+activity.getClass().getSimpleName()+"....hashCode"+activity.hashCode());
    }

    /**
     * Returns the live list itself, so any change a caller makes alters the tracked stack.
     */
    public LinkedList<Activity> getActivityList(){
        return activities;
    }
    /**
     * 删除 Activity容器,
     *
     * @param activity : activity
     */
    public Activity popActivityStack(Activity activity) {
        Activity mActivity = null;

        // indexOf matches with equals and finds the first occurrence. When the activity is absent,
        // position is -1, the list is untouched, null is returned and the log still prints.
        int position = activities.indexOf(activity);

        if (position != -1) {
            mActivity = activities.remove(position);
        }

        LogUtils.LogE("popActivityStack",
                "....stack size"+activities.size()+"......position"+position+"....name"+activity.getClass().getSimpleName()+"....hashCode"+activity.hashCode());

        return mActivity;
    }

    /**
     * 查看栈顶Activity
     *
     * @return activity
     */
    public Activity peekActivityStack() {

        // Returns the most recently created activity that is still alive.
        if (activities.isEmpty()) {
            return null;
        }
        return activities.peekLast();
    }

    /**
     * 判断该Activity是否存在
     *
     * @param cls cls
     * @return activity
     */
    public Activity existActivity(Class<? extends Activity> cls) {
        // Matches the exact class with equals, so subclasses do not match. The first match is the
        // oldest such activity; with no match the result is null.
        Activity activity = null;
        int len = activities.size();
        for (int i = 0; i < len; i++) {
            activity = activities.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * get current Activity 获取当前Activity（栈中最后一个压入的）
     */
    public Activity getCurrentActivity() {
        try {
            // On an empty list, get(-1) throws IndexOutOfBoundsException, which is caught here, so
            // the method returns null.
            return activities.get(activities.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files are
        // loadable by the time onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onSupport(IdSupplier idSupplier) {
        // Called by the identifier SDK registered in initAD; forwards the OAID to the ad SDK.
        String oaid = idSupplier.getOAID();
        //设置OAID
        AdSdk.getInstance().setOAID(getApplicationContext(),oaid);
    }
}
