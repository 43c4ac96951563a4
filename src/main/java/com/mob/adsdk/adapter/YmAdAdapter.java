/*
 * Adapts the YmConfig network to the SlotConfig version of AdAdapter, serving splash, reward video
 * and full-activity interstitial ads. initialize checks that a class named by StringCodec.decode
 * exists, then initialises the SDK with the app id, fixes the title-bar colours and creates the
 * Handler. Each supported loader builds a YmScene from the slot's position id. It then passes the
 * request's state to a per-request callback object, which turns the SDK's results into calls on
 * the caller's listener. Banner, native express, sized interstitial, draw video and draw entry
 * post error -60000 through mHandler, so they answer after the call returns and only work once
 * initialize has succeeded.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.iBookStar.YmScene;
import com.iBookStar.views.YmConfig;

import adkit.platform.config.PlatformConfig;
import adkit.platform.config.SlotConfig;
import adkit.util.ClassUtil;
import adkit.util.StringCodec;

public class YmAdAdapter implements AdAdapter {

    /**
     * Stays null until initialize succeeds. It is bound to the Looper of the thread that called
     * initialize.
     */
    public Handler mHandler;

    @Override
    public void initialize(Context context, PlatformConfig config, AdRequestConfig request, InitCallback c) {
        // If the check fails, the SDK is not initialised and mHandler stays null; the caller only
        // gets onFailure.
        if (ClassUtil.exists(StringCodec.decode(""))) {
            YmConfig.initNovel(context, config.getAppId());
            // The title-bar colours are fixed to white and black rather than taken from
            // PlatformConfig or AdRequestConfig.
            YmConfig.setTitleBarColors(Color.WHITE, Color.BLACK);
            this.mHandler = new Handler();
            c.onSuccess();
            return;
        }
        c.onFailure("");
    }

    @Override
    public Fragment createFeedFragment(Activity activity, SlotConfig slot, VideoAdListener listener) {
        return null;
    }

    @Override
    public Fragment createNativeFragment(SlotConfig slot, FragmentErrorListener listener) {
        return null;
    }

    @Override
    public Fragment createDrawFragment(SlotConfig slot, FragmentLoadErrorListener listener) {
        return null;
    }

    @Override
    public boolean isDrawSupported() {
        return false;
    }

    @Override
    public void loadSplashAd2(Activity activity, SlotConfig slot, boolean useSupportDeeplink, ViewGroup splashContainer, View customSkipView, int customizeSkipTime, SplashAdListener listener) {
        YmScene scene = new YmScene.Builder()
                .setPosId(slot.getPosId())
                .build();
        // splashContainer goes to the callback, which shows the splash in it as soon as it loads.
        // This happens before any call to SplashAd2.showInContainer.
        YmConfig.getLoadManager().loadSplashAd(activity, scene, new YmSplashLoadCallback(YmAdAdapter.this, listener, slot, splashContainer));
    }

    @Override
    public void loadRewardVideoAd(Activity activity, SlotConfig slot, boolean loadOnly, boolean[] flags, String extra1, String extra2, RewardVideoAdListener listener) {
        String posId = slot.getPosId();
        // extra2 becomes the third-party user id and extra1 the extra data, so callers must keep
        // that order.
        YmScene scene = new YmScene.Builder()
                .setPosId(posId).setThirdUserId(extra2).setExtraData(extra1)
                .build();
        // flags and activity go to the callback. When the ad arrives, it checks flags[0] and
        // whether the activity is still alive.
        YmConfig.getLoadManager().loadRewardAd(scene, new YmRewardLoadCallback(YmAdAdapter.this, listener, flags, activity, slot));
    }

    @Override
    public boolean isBiddingSupported() {
        return false;
    }

    @Override
    public void loadBannerAd(final Activity activity, SlotConfig slot, ViewGroup container, float maxWidth, float ratio, final BannerAdListener listener) {
        // Posted rather than called directly, so the error reaches the listener after this method
        // returns, on mHandler's thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(-60000, StringCodec.decode(""));
            }
        });
    }

    @Override
    public void loadNativeExpressAd(final Activity activity, SlotConfig slot, float maxWidth, int limit, final NativeExpressAdListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(null, -60000, StringCodec.decode(""));
            }
        });
    }

    @Override
    public void loadInterstitialWithSize(final Activity activity, SlotConfig slot, float acceptedAspectRatio, final InterstitialAdListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(-60000, StringCodec.decode(""));
            }
        });
    }

    @Override
    public void loadInterstitialAd2(final Activity activity, SlotConfig slot, InterstitialAdListener listener) {
        // The callback shows the interstitial as soon as it loads, in this activity. The listener
        // gets no onAdReady before the show events.
        YmScene scene = new YmScene.Builder()
                .setPosId(slot.getPosId())
                .build();
        YmConfig.getLoadManager().loadInterstitialAd(activity, scene, new YmInterstitialLoadCallback(YmAdAdapter.this, listener, activity));
    }

    @Override
    public void loadDrawVideoAd(Activity activity, SlotConfig slot, int size, final DrawVideoAdListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(null, -60000, StringCodec.decode(""));
            }
        });
    }

    @Override
    public void loadDrawVideoEntry(Activity activity, SlotConfig slot, final DrawVideoEntryListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(-60000, StringCodec.decode(""));
            }
        });
    }
}
