package com.mob.adsdk.adapter;

import com.mob68.ad.RewardVideoAd;
import com.mob68.ad.listener.IRewardVideoAdListener;

import java.util.HashMap;

import adkit.platform.config.SlotConfig;

public class RewardVideoListener implements IRewardVideoAdListener {

    public final boolean[] flags;
    public final AdAdapter.RewardVideoAdListener listener;
    public final SlotConfig slot;
    public final RewardVideoAd[] ads;

    public RewardVideoListener(RewardVideoAdapter rewardVideoAdapter, boolean[] loaded, AdAdapter.RewardVideoAdListener listener, SlotConfig slot, RewardVideoAd[] rewardVideoAds) {
        flags = loaded;
        this.listener = listener;
        this.slot = slot;
        ads = rewardVideoAds;
    }


    public void onAdPreSuccess() {
    }


    public void onAdSuccess() {
        if (flags[0]) {
            return;
        }
        listener.onRewardAdLoaded(new RewardVideoAdWrapper(this));
    }


    public void onAdFailed(String errorMsg) {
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
        listener.onAdShow();
    }


    public void onLandingPageClose() {
        listener.onAdClose();
    }


    public void onAdClick(long currentPlayTime) {
        listener.onAdClick();
    }
}
