/*
 * Implements AdAdapter on top of the Meishu SDK. initSdk configures the SDK with the app id and
 * debug flag. Each load method builds the matching SDK loader for the slot's placement id,
 * attaches a listener that bridges SDK events to the host callback, and starts loading. The
 * handler created in initSdk is used only by the two report methods, so initSdk must run before
 * them. Reward and bid support both report false, and every fragment factory returns null.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.MSAdConfig;
import com.meishu.sdk.core.ad.banner.BannerAdLoader;
import com.meishu.sdk.core.ad.fullscreenvideo.FullScreenVideoAdLoader;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdLoader;
import com.meishu.sdk.core.ad.prerender.PreRenderAdLoader;
import com.meishu.sdk.core.ad.reward.RewardVideoLoader;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;

import core.ads.config.AdSlot;
import core.ads.config.AppConfig;
import core.util.Texts;

public class MeishuAdapter implements AdAdapter {

    public Handler handler;

    @Override
    public void initSdk(Context context, AppConfig appConfig, InitOptions options, InitCallback callback) {
        // Handler() binds to the calling thread's Looper, so initSdk must run on a thread that has
        // one; the report callbacks later run on that thread.
        handler = new Handler();
        AdSdk.init(context, new MSAdConfig.Builder()
                .appId(appConfig.getAppId())
                .isTest(false)
                .enableDebug(options.isDebug())
                .downloadConfirm(1)
                .showRewardCloseBtn(true)
                .build());
        // Success is reported as soon as AdSdk.init returns; no SDK-side completion is waited for.
        callback.onSuccess();
    }

    @Override
    public void loadSplashAd(Activity activity, AdSlot adSlot, boolean adLoadOnly, ViewGroup rootView,
                             View skipView, int skipTimeInMs, SplashCallback callback) {
        // The splash loader renders into rootView, and SplashListener hands the ready ad back
        // through the callback as a SplashAdapterAd for the caller to show.
        new SplashAdLoader(activity, rootView, adSlot.getPlacementId(),
                new SplashListener(this, callback, adSlot), skipTimeInMs).loadAd();
    }

    @Override
    public boolean isRewardSupported() {
        return false;
    }

    @Override
    public boolean isBidSupported() {
        return false;
    }

    @Override
    public void loadRewardVideoAd(Activity activity, AdSlot adSlot, boolean adLoadOnly,
                                  boolean[] requirements, String placementParams,
                                  String userId, RewardCallback callback) {
        // The listener receives the slot, so the wrapped reward ad can report the slot's bid
        // floor.
        new RewardVideoLoader(activity, adSlot.getPlacementId(),
                new RewardVideoListener(this, callback, adSlot)).loadAd();
    }

    @Override
    public void loadBannerAd(Activity activity, AdSlot adSlot, ViewGroup bannerContainer, float expectWidth,
                             float expectHeight, final BannerCallback callback) {
        // Holder so the banner wrapper can later destroy the loader
        BannerAdLoader[] loaders = new BannerAdLoader[1];
        // The listener is built as a constructor argument, before the loader exists, so it
        // receives the array and slot 0 is filled in afterwards.
        loaders[0] = new BannerAdLoader(activity, adSlot.getPlacementId(),
                new BannerListener(this, callback, loaders, bannerContainer));
        loaders[0].loadAd();
    }

    @Override
    public void loadRecyclerAd(Activity activity, AdSlot adSlot, float expectWidth, int count, RecyclerCallback callback) {
        // Requests count pre-rendered ads at expectWidth with a fixed height of 320.0; the
        // listener keeps the activity for binding during render.
        new PreRenderAdLoader(activity, adSlot.getPlacementId(), count,
                new RecyclerListener(this, callback, activity), expectWidth, 320.0f).loadAd();
    }

    @Override
    public void loadInterstitialAd(Activity activity, AdSlot adSlot, float expectWidth, InterstitialCallback callback) {
        new InterstitialAdLoader(activity, adSlot.getPlacementId(),
                new InterstitialListener(this, callback)).loadAd();
    }

    @Override
    public void loadFullScreenVideoAd(Activity activity, AdSlot adSlot, InterstitialCallback callback) {
        new FullScreenVideoAdLoader(activity, adSlot.getPlacementId(),
                new FullScreenVideoListener(this, callback)).loadAd();
    }

    @Override
    public void reportDrawError(Activity activity, AdSlot adSlot, final int code, final DrawCallback callback) {
        // Posted through the handler, so onError runs later on the handler's thread rather than
        // inside this call; it passes no ad and code -80001.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(null, -80001, Texts.get(""));
            }
        });
    }

    @Override
    public void reportNativeError(Activity activity, AdSlot adSlot, final NativeErrorCallback callback) {
        // Uses the same deferred delivery as reportDrawError and reports code -80001.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-80001, Texts.get(""));
            }
        });
    }

    @Override
    public Fragment createSplashFragment(Activity activity, AdSlot adSlot, SplashFragmentCallback callback) {
        return null;
    }

    @Override
    public Fragment createRewardFragment(AdSlot adSlot, RewardFragmentCallback callback) {
        return null;
    }

    @Override
    public Fragment createBannerFragment(AdSlot adSlot, BannerFragmentCallback callback) {
        return null;
    }
}
