/* Stand-in for the ad SDK's AdSdk (com.mob.adsdk, a closed SDK no registry serves). Ad services are not rebuilt: there is no
   ad network. A reward video is a plain blank ad that plays to its end at once: the app's listener hears, on the main thread
   and in a video SDK's order, onAdLoad, onVideoCached, onAdShow, onReward, onVideoComplete and onAdClose, so the reward
   flows go on to their claims. The splash and the banner answer that there is no ad (onError with ERROR_NO_AD): the splash
   goes on to the next screen. */
package com.mob.adsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class AdSdk {
    public static final int ERROR_NO_AD = 40004;
    public static final String NO_AD = "no ad";
    private static final AdSdk INSTANCE = new AdSdk();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdConfig config = new AdConfig.Builder().build();
    private String userId;
    private String oaid;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AdConfig config, InitListener listener) {
        this.config = config;
        if (listener != null) listener.onSuccess();
    }

    public AdConfig getConfig() {
        return config;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOAID(Context context, String oaid) {
        this.oaid = oaid;
    }

    public void loadSplashAd(Activity activity, final String posId, ViewGroup container, int timeoutMillis, final SplashAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(posId, ERROR_NO_AD, NO_AD);
            }
        });
    }

    public void loadRewardVideoAd(Activity activity, final String posId, boolean loadOnly, final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoad(posId);
                listener.onVideoCached(posId);
                listener.onAdShow(posId);
                listener.onReward(posId);
                listener.onVideoComplete(posId);
                listener.onAdClose(posId);
            }
        });
    }

    public void loadBannerAd(Activity activity, final String posId, ViewGroup container, float width, float height, final BannerAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(posId, ERROR_NO_AD, NO_AD);
            }
        });
    }

    public interface InitListener {
        void onSuccess();
    }

    public interface SplashAdListener {
        void onAdLoad(String posId);

        void onAdShow(String posId);

        void onAdClick(String posId);

        void onAdDismiss(String posId);

        void onError(String posId, int code, String message);
    }

    public interface RewardVideoAdListener {
        void onAdLoad(String posId);

        void onVideoCached(String posId);

        void onAdShow(String posId);

        void onReward(String posId);

        void onAdClick(String posId);

        void onVideoComplete(String posId);

        void onAdClose(String posId);

        void onError(String posId, int code, String message);
    }

    public interface BannerAdListener {
        void onAdLoad(String posId, BannerAd ad);

        void onAdShow(String posId);

        void onAdClose(String posId);

        void onAdClick(String posId);

        void onError(String posId, int code, String message);
    }

    public interface BannerAd {
        void setRefreshInterval(int seconds);

        void destroy();
    }

    public interface NativeExpressAd {
        void destroy();

        void render(ViewGroup container);

        String getId();
    }

    public interface DrawVideoAd {
    }

    public interface DrawVideoEntry {
    }
}
