/*
 * Declares the contract that each ad-network adapter fills in. Every method has a default: the
 * loaders report failure straight back through the passed callback or listener, and the fragment
 * factories return null, so an adapter overrides only the formats it serves. There are two
 * parallel sets of loaders and callback types, one keyed by AdSlot and one by SlotConfig. The
 * loaded-ad types give the caller an eCPM, win and loss notifications, and a show method. The
 * default loaders call back synchronously, on the caller's thread, before they return.
 */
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
import core.ads.config.AdSlot;
import core.ads.config.AppConfig;

public interface AdAdapter {

    // One interface for both versions of the adapters: the adkit version (SlotConfig: RewardVideoAdapter,
    // YmAdAdapter) and the core version (AdSlot: MeishuAdapter). An adapter implements the methods of its own
    // version; the others answer that the format is not supported.
    String NOT_SUPPORTED = "not supported";

    /**
     * Default init for the AdSlot version. It calls onFailure with NOT_SUPPORTED at once, so a
     * caller waiting on this callback always gets an answer even from an adapter that never
     * overrides it.
     */
    public default void initSdk(Context context, AppConfig appConfig, InitOptions options, InitCallback callback) {
        callback.onFailure(NOT_SUPPORTED);
    }

    /**
     * Reports error code -60000 with NOT_SUPPORTED immediately. It does not touch rootView or
     * skipView.
     */
    public default void loadSplashAd(Activity activity, AdSlot adSlot, boolean adLoadOnly, ViewGroup rootView, View skipView, int skipTimeInMs, SplashCallback callback) {
        callback.onError(-60000, NOT_SUPPORTED);
    }

    /**
     * Capability flag that is false unless overridden. It is independent of whether
     * loadRewardVideoAd is overridden, so an adapter has to keep the two consistent itself.
     */
    public default boolean isRewardSupported() {
        return false;
    }

    public default boolean isBidSupported() {
        return false;
    }

    /**
     * requirements is an array rather than a boolean, so an adapter can read a flag at callback
     * time that the caller may have changed after this call. The default ignores it and fails with
     * -60000.
     */
    public default void loadRewardVideoAd(Activity activity, AdSlot adSlot, boolean adLoadOnly, boolean[] requirements, String placementParams, String userId, RewardCallback callback) {
        callback.onError(-60000, NOT_SUPPORTED);
    }

    public default void loadBannerAd(Activity activity, AdSlot adSlot, ViewGroup bannerContainer, float expectWidth, float expectHeight, BannerCallback callback) {
        callback.onError(-60000, NOT_SUPPORTED);
    }

    /**
     * Callbacks with an ad id as the first argument receive null here, because no ad was created.
     */
    public default void loadRecyclerAd(Activity activity, AdSlot adSlot, float expectWidth, int count, RecyclerCallback callback) {
        callback.onError(null, -60000, NOT_SUPPORTED);
    }

    public default void loadInterstitialAd(Activity activity, AdSlot adSlot, float expectWidth, InterstitialCallback callback) {
        callback.onError(-60000, NOT_SUPPORTED);
    }

    public default void loadFullScreenVideoAd(Activity activity, AdSlot adSlot, InterstitialCallback callback) {
        callback.onError(-60000, NOT_SUPPORTED);
    }

    /**
     * Unlike the loaders, this default passes the caller's own code back instead of -60000, with a
     * null id.
     */
    public default void reportDrawError(Activity activity, AdSlot adSlot, int code, DrawCallback callback) {
        callback.onError(null, code, NOT_SUPPORTED);
    }

    public default void reportNativeError(Activity activity, AdSlot adSlot, NativeErrorCallback callback) {
        callback.onError(-60000, NOT_SUPPORTED);
    }

    /**
     * No callback is invoked here; the null return is the only sign that this network offers no
     * fragment.
     */
    public default Fragment createSplashFragment(Activity activity, AdSlot adSlot, SplashFragmentCallback callback) {
        return null;
    }

    public default Fragment createRewardFragment(AdSlot adSlot, RewardFragmentCallback callback) {
        return null;
    }

    public default Fragment createBannerFragment(AdSlot adSlot, BannerFragmentCallback callback) {
        return null;
    }

    public interface InitOptions {
        boolean isDebug();
    }

    public interface SplashCallback {
        void onAdLoad(AdapterSplashAd ad);

        void onAdShow();

        void onAdClick();

        void onAdDismiss();

        void onError(int code, String msg);
    }

    public interface RewardCallback {
        void onAdLoad(AdapterRewardAd ad);

        void onVideoCached();

        void onAdShow();

        void onAdClick();

        void onVideoComplete();

        void onAdClose();

        void onReward(String verify);

        void onError(int code, String msg);
    }

    public interface BannerCallback {
        void onAdLoad(AdSdk.BannerAd ad);

        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onError(int code, String msg);
    }

    public interface RecyclerCallback {
        void onAdLoad(List<AdSdk.NativeExpressAd> ads);

        void onAdShow(String id);

        void onAdClick(String id);

        void onAdClose(String id);

        void onError(String id, int code, String msg);
    }

    public interface InterstitialCallback {
        void onAdLoad();

        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onError(int code, String msg);
    }

    public interface DrawCallback {
        void onError(String id, int code, String msg);
    }

    public interface NativeErrorCallback {
        void onError(int code, String msg);
    }

    public interface SplashFragmentCallback {
    }

    public interface RewardFragmentCallback {
    }

    public interface BannerFragmentCallback {
    }

    /**
     * Loaded splash ad in the AdSlot version. It carries its own eCPM and bid floor, and a loss
     * notification that names the winning platform and price.
     */
    public interface AdapterSplashAd {
        int getECPM();

        int getSplashBidFloor();

        void sendWinNotification(int price);

        void sendLossNotification(int winnerPlatform, int winnerPrice, String loserBidPrice);

        void showSplashAd(Activity activity, ViewGroup container);
    }

    /**
     * Reward counterpart of AdapterSplashAd, with a reward bid floor and a show(Activity) method
     * in place of a container-based show.
     */
    public interface AdapterRewardAd {
        int getECPM();

        int getRewardBidFloor();

        void sendWinNotification(int price);

        void sendLossNotification(int winnerPlatform, int winnerPrice, String loserBidPrice);

        void show(Activity activity);
    }

    /**
     * Init for the SlotConfig version; it defaults to onFailure with NOT_SUPPORTED.
     * RewardVideoAdapter and YmAdAdapter override it and store the state their later loaders
     * depend on.
     */
    public default void initialize(Context context, PlatformConfig platformConfig, AdRequestConfig config, InitCallback callback) {
        callback.onFailure(NOT_SUPPORTED);
    }

    /**
     * The SlotConfig fragment factories also return null by default and never call their listener.
     */
    public default Fragment createFeedFragment(Activity activity, SlotConfig slot, VideoAdListener listener) {
        return null;
    }

    public default Fragment createNativeFragment(SlotConfig slot, FragmentErrorListener listener) {
        return null;
    }

    public default Fragment createDrawFragment(SlotConfig slot, FragmentLoadErrorListener listener) {
        return null;
    }

    public default boolean isDrawSupported() {
        return false;
    }

    /**
     * The SlotConfig loaders mirror the AdSlot ones. Each default fails synchronously with -60000
     * and NOT_SUPPORTED, and passes null where the listener's first argument would identify an ad.
     */
    public default void loadNativeExpressAd(Activity activity, SlotConfig slot, float maxWidth, int limit, NativeExpressAdListener listener) {
        listener.onError(null, -60000, NOT_SUPPORTED);
    }

    public default void loadInterstitialWithSize(Activity activity, SlotConfig slot, float acceptedAspectRatio, InterstitialAdListener listener) {
        listener.onError(-60000, NOT_SUPPORTED);
    }

    public default void loadDrawVideoAd(Activity activity, SlotConfig slot, int count, DrawVideoAdListener listener) {
        listener.onError(null, -60000, NOT_SUPPORTED);
    }

    public default void loadBannerAd(Activity activity, SlotConfig slot, ViewGroup container, float maxWidth, float ratio, BannerAdListener listener) {
        listener.onError(-60000, NOT_SUPPORTED);
    }

    public default void loadDrawVideoEntry(Activity activity, SlotConfig slot, DrawVideoEntryListener listener) {
        listener.onError(-60000, NOT_SUPPORTED);
    }

    public default void loadInterstitialAd2(Activity activity, SlotConfig slot, InterstitialAdListener listener) {
        listener.onError(-60000, NOT_SUPPORTED);
    }

    public default void loadSplashAd2(Activity activity, SlotConfig slot, boolean useSupportDeeplink, ViewGroup splashContainer, View customSkipView, int customizeSkipTime, SplashAdListener listener) {
        listener.onError(-60000, NOT_SUPPORTED);
    }

    /**
     * Bidding flag for the SlotConfig version, separate from isBidSupported in the AdSlot version.
     * Both default to false.
     */
    public default boolean isBiddingSupported() {
        return false;
    }

    /**
     * loaded is read when the load completes. RewardVideoListener and YmRewardLoadCallback both
     * drop a freshly loaded ad if loaded[0] is true by then.
     */
    public default void loadRewardVideoAd(Activity activity, SlotConfig slot, boolean supportMultiImage, boolean[] loaded, String extra1, String extra2, RewardVideoAdListener listener) {
        listener.onError(-60000, NOT_SUPPORTED);
    }

    /**
     * Mutable request settings passed to initialize. They are plain public fields with setters and
     * getters and no validation, so a null title is kept as it is.
     */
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

    /**
     * Result of initialize or initSdk. Each implementation shown calls exactly one of the two
     * methods per call.
     */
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


    /**
     * Loaded splash for the SlotConfig version. showInContainer takes the container the caller
     * chooses at show time.
     */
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

    /**
     * Bidding view shared by SlotConfig ads. RewardVideoAdWrapper, YmRewardAdWrapper and
     * YmSplashAdWrapper all return -1 from getECPM and ignore both notifications.
     */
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

    /**
     * Both defaults in this interface pass null as the first String of onError.
     */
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

    /**
     * onEntryCount and onEntryLoaded are never reached by the defaults or by either adapter shown,
     * which only call onError.
     */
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
