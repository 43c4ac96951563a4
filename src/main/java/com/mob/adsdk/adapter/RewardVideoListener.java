/*
 * Translates load and playback events from either reward-video network into this package's own
 * listener types. The constructor decides which fields are set. The RewardVideoAdapter constructor
 * fills flags, listener, slot and ads and leaves callback and adSlot null; the MeishuAdapter
 * constructor does the reverse. Methods such as onAdSuccess, onVideoPlayStart and onAdClick(long)
 * forward to listener, while onAdReady, onAdExposure, onReward(Map) and similar ones forward to
 * callback. An instance should therefore receive events only from the network whose constructor
 * built it, because the other set of fields is null.
 */
package com.mob.adsdk.adapter;

import com.mob68.ad.RewardVideoAd;
import com.mob68.ad.listener.IRewardVideoAdListener;

import com.meishu.sdk.core.ad.reward.RewardVideoAdListener;
import com.meishu.sdk.core.loader.AdPlatformError;

import java.util.HashMap;
import java.util.Map;

import adkit.platform.config.SlotConfig;
import core.ads.config.AdSlot;
import core.util.Texts;

/**
 * Listener of a reward video load for two ad networks: the mob68 version (IRewardVideoAdListener, built by
 * RewardVideoAdapter) and the meishu version (RewardVideoAdListener, built by MeishuAdapter).
 */
public class RewardVideoListener implements IRewardVideoAdListener, RewardVideoAdListener {

    /**
     * This is the caller's own loaded array, not a copy. onAdSuccess reads flags[0] when the load
     * finishes, not when it starts.
     */
    public final boolean[] flags;
    public final AdAdapter.RewardVideoAdListener listener;
    public final SlotConfig slot;
    /**
     * The array that RewardVideoAdapter fills after construction. RewardVideoAdWrapper shows
     * ads[0].
     */
    public final RewardVideoAd[] ads;
    public final AdAdapter.RewardCallback callback;
    public final AdSlot adSlot;

    public RewardVideoListener(RewardVideoAdapter rewardVideoAdapter, boolean[] loaded, AdAdapter.RewardVideoAdListener listener, SlotConfig slot, RewardVideoAd[] rewardVideoAds) {
        flags = loaded;
        this.listener = listener;
        this.slot = slot;
        ads = rewardVideoAds;
        callback = null;
        adSlot = null;
    }

    public RewardVideoListener(MeishuAdapter adapter, AdAdapter.RewardCallback callback, AdSlot slot) {
        this.callback = callback;
        this.adSlot = slot;
        flags = null;
        listener = null;
        this.slot = null;
        ads = null;
    }

    public void onRewardVideoLoaded(com.meishu.sdk.core.ad.reward.RewardVideoAd rewardVideoAd) {

    }

    /**
     * A null ad becomes error -80001. Otherwise both listeners are attached before onAdLoad, so
     * events from a show started inside onAdLoad still reach callback.
     */
    public void onRewardVideoReady(com.meishu.sdk.core.ad.reward.RewardVideoAd rewardVideoAd) {
        if (rewardVideoAd == null) {
            callback.onError(-80001, Texts.get(""));
            return;
        }
        rewardVideoAd.setInteractionListener(new RewardInteractionListener(this));
        rewardVideoAd.setMediaListener(new RewardMediaListener(this));
        callback.onAdLoad(new RewardAdapterAd(this, rewardVideoAd));
    }

    @Override
    public void onAdError() {

    }

    @Override
    public void onAdRenderFail(String msg, int code) {
        callback.onError(code, msg);
    }

    @Override
    public void onAdExposure() {
        callback.onAdShow();
    }

    @Override
    public void onAdClosed() {
        callback.onAdClose();
    }

    @Override
    public void onReward(Map<String, Object> map) {
        // The reward details in the map are dropped; the caller always gets onReward(null).
        callback.onReward(null);
    }

    @Override
    public void onVideoCached() {
        callback.onVideoCached();
    }

    /**
     * Casts the untyped object to this network's RewardVideoAd, so any other type throws
     * ClassCastException. The loaded stage does nothing, and the ad is delivered only from
     * onAdReady.
     */
    @Override
    public void onAdLoaded(Object o) {
        onRewardVideoLoaded((com.meishu.sdk.core.ad.reward.RewardVideoAd) o);
    }

    @Override
    public void onAdReady(Object o) {
        onRewardVideoReady((com.meishu.sdk.core.ad.reward.RewardVideoAd) o);
    }

    @Override
    public void onAdPlatformError(AdPlatformError adPlatformError) {
        callback.onError(adPlatformError.getCode(), adPlatformError.getMessage());
    }


    public void onAdPreSuccess() {
    }


    public void onAdSuccess() {
        // If the caller has set loaded[0] by the time the load succeeds, the ad is dropped
        // silently: neither a load callback nor an error follows.
        if (flags[0]) {
            return;
        }
        listener.onRewardAdLoaded(new RewardVideoAdWrapper(this));
    }


    public void onAdFailed(String errorMsg) {
        // A load failure uses -60002 and a playback failure uses -60003, so the caller can tell
        // them apart. Both pass on the network's message unchanged.
        listener.onError(-60002, errorMsg);
    }


    public void onVideoPlayComplete() {
        listener.onVideoComplete();
    }


    public void onVideoPlayStart() {
        listener.onAdShow();
    }


    public void onReward(HashMap hashMap) {
        listener.onReward(null);
    }


    public void onVideoPlayError(String errorMsg) {
        listener.onError(-60003, errorMsg);
    }


    public void onVideoPlayClose(long currentPlayTime) {
        listener.onAdClose();
    }


    public void onLandingPageOpen() {
    }


    public void onLandingPageClose() {
    }


    public void onAdClick(long currentPlayTime) {
        listener.onAdClick();
    }
}
