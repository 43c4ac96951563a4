/* Stand-in for the ad SDK's AdPlatformAdapter (com.mob.adsdk.adapter, a closed SDK no registry serves): the plug-in interface
   of the sdkcore version that BaiduAdAdapter and BeiziAdAdapter implement. Its nested types are those of AdAdapter. */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import sdkcore.data.config.PlatformConfig;
import sdkcore.data.config.SlotConfig;

public interface AdPlatformAdapter {

    class AdRequestConfig extends AdAdapter.AdRequestConfig {
    }

    interface InitCallback extends AdAdapter.InitCallback {
    }

    interface SplashAdListener extends AdAdapter.SplashAdListener {
    }

    interface SplashAd2 extends AdAdapter.SplashAd2 {
    }

    interface RewardVideoAdListener extends AdAdapter.RewardVideoAdListener {
    }

    interface RewardAd extends AdAdapter.RewardAd {
    }

    interface BannerAdListener extends AdAdapter.BannerAdListener {
    }

    interface NativeExpressAdListener extends AdAdapter.NativeExpressAdListener {
    }

    interface InterstitialAdListener extends AdAdapter.InterstitialAdListener {
    }

    interface DrawVideoAdListener extends AdAdapter.DrawVideoAdListener {
    }

    interface DrawVideoEntryListener extends AdAdapter.DrawVideoEntryListener {
    }

    interface VideoAdListener extends AdAdapter.VideoAdListener {
    }

    interface FragmentErrorListener extends AdAdapter.FragmentErrorListener {
    }

    interface FragmentLoadErrorListener extends AdAdapter.FragmentLoadErrorListener {
    }

    void initialize(Context context, PlatformConfig config, AdRequestConfig request, InitCallback callback);

    void loadSplashAd2(Activity activity, SlotConfig slot, boolean fullScreenWithoutBrand, ViewGroup parent, View skipView, int timeoutMillis, SplashAdListener listener);

    void loadRewardVideoAd(Activity activity, SlotConfig slot, boolean init, boolean[] isLoadSuccess, String userId, String customData, RewardVideoAdListener listener);

    void loadBannerAd(Activity activity, SlotConfig slot, ViewGroup parent, float width, float height, BannerAdListener listener);

    void loadNativeExpressAd(Activity activity, SlotConfig slot, float adWidth, int adCount, NativeExpressAdListener listener);

    void loadInterstitialWithSize(Activity activity, SlotConfig slot, float width, InterstitialAdListener listener);

    void loadInterstitialAd2(Activity activity, SlotConfig slot, InterstitialAdListener listener);

    void loadDrawVideoAd(Activity activity, SlotConfig slot, int adCount, DrawVideoAdListener listener);

    void loadDrawVideoEntry(Activity activity, SlotConfig slot, DrawVideoEntryListener listener);

    Fragment createFeedFragment(Activity activity, SlotConfig slot, VideoAdListener listener);

    Fragment createNativeFragment(SlotConfig slot, FragmentErrorListener listener);

    Fragment createDrawFragment(SlotConfig slot, FragmentLoadErrorListener listener);

    boolean isBiddingSupported();

    boolean isDrawSupported();
}
