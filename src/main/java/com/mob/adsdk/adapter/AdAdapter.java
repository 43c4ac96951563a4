package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mob.adsdk.AdSdk;

import java.util.List;

import adkit.platform.config.PlatformConfig;
import adkit.platform.config.SlotConfig;

public interface AdAdapter {

    public void initialize(Context context, PlatformConfig platformConfig, AdRequestConfig config, InitCallback callback);

    public Fragment createFeedFragment(Activity activity, SlotConfig slot, VideoAdListener listener);

    public Fragment createNativeFragment(SlotConfig slot, FragmentErrorListener listener);

    public Fragment createDrawFragment(SlotConfig slot, FragmentLoadErrorListener listener);

    public boolean isDrawSupported();

    public void loadNativeExpressAd(Activity activity, SlotConfig slot, float maxWidth, int limit, NativeExpressAdListener listener);

    public void loadInterstitialWithSize(Activity activity, SlotConfig slot, float acceptedAspectRatio, InterstitialAdListener listener);

    public void loadDrawVideoAd(Activity activity, SlotConfig slot, int count, DrawVideoAdListener listener);

    public void loadBannerAd(Activity activity, SlotConfig slot, ViewGroup container, float maxWidth, float ratio, BannerAdListener listener);

    public void loadDrawVideoEntry(Activity activity, SlotConfig slot, DrawVideoEntryListener listener);

    public void loadInterstitialAd2(Activity activity, SlotConfig slot, InterstitialAdListener listener);

    public void loadSplashAd2(Activity activity, SlotConfig slot, boolean useSupportDeeplink, ViewGroup splashContainer, View customSkipView, int customizeSkipTime, SplashAdListener listener);

    public boolean isBiddingSupported();

    public void loadRewardVideoAd(Activity activity, SlotConfig slot, boolean supportMultiImage, boolean[] loaded, String extra1, String extra2, RewardVideoAdListener listener);

    public static class AdRequestConfig {

        public boolean enabled;
        public String title;
        public boolean visible;
        public boolean clickable;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setClickable(boolean clickable) {
            this.clickable = clickable;
        }

        public boolean isVisible() {
            return visible;
        }

        public boolean isClickable() {
            return clickable;
        }

        public String getTitle() {
            return title;
        }
    }

    public interface InitCallback {
        void onSuccess();

        void onFailure(String msg);
    }

    public interface SplashAdListener {
        void onAdClick();

        void onAdShow();

        void onAdDismiss();

        void onError(int error, String msg);

        void onSplashAdLoaded(SplashAd2 ad);
    }


    public interface SplashAd2 extends BiddingAd {
        void showInContainer(Activity activity, ViewGroup splashContainer);
    }

    public interface RewardVideoAdListener {
        void onRewardAdLoaded(RewardAd ad);

        void onVideoCached();

        void onAdClick();

        void onAdShow();

        void onVideoComplete();

        void onAdClose();

        void onError(int error, String msg);

        void onReward(String verify);
    }

    public interface BiddingAd {
        public int getECPM();

        public void sendWinNotification(int ecpm);

        public void sendLossNotification(int winnerEcpm, int lossReason, String winnerSource);

        // Priority of the slot this ad was loaded for.
        int getPriority();
    }


    public interface RewardAd extends BiddingAd {
        void show(Activity activity);
    }

    public interface BannerAdListener {
        void onAdClick();

        void onAdClose();

        void onAdShow();

        void onError(int error, String msg);

        void onBannerLoaded(AdSdk.BannerAd ad);
    }


    public interface VideoAdListener {
        void onReady();

        void onError(String msg);

        void onVideoShow(String msg, int duration);

        void onVideoStart(String msg, int duration);

        void onVideoComplete(String msg, int duration);

        void onVideoError(String msg, int duration, int errorCode);

        void onVideoResume(String msg, int duration);

        void onVideoPause(String msg, int duration);
    }

    public interface NativeExpressAdListener {
        void onAdLoad(List<AdSdk.NativeExpressAd> ads);

        void onError(String msg, int errorCode, String adMsg);

        void onAdShow(String msg);

        void onAdClick(String msg);

        void onAdClose(String msg);
    }

    public interface InterstitialAdListener {
        void onAdReady();

        void onAdShow();

        void onAdClose();

        void onAdClick();

        void onError(int errorCode, String msg);

    }

    public interface DrawVideoAdListener {
        void onAdLoad(List<AdSdk.DrawVideoAd> ads);

        void onAdShow(String msg);

        void onAdClick(String msg);

        void onError(String msg, int errorCode, String adMsg);

        void onVideoStart(String msg);

        void onVideoComplete(String msg);

        void onVideoResume(String msg);

        void onVideoPause(String msg);
    }

    public interface DrawVideoEntryListener {
        void onEntryCount(int count);

        void onEntryLoaded(AdSdk.DrawVideoEntry ad);

        void onError(int code, String msg);
    }

    public interface FragmentErrorListener {
        void onError(int errorCode, String msg);

    }

    public interface FragmentLoadErrorListener {
        void onError(int errorCode, String msg);
    }

}
