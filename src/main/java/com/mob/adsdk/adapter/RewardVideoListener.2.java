package com.mob.adsdk.adapter;

import com.meishu.sdk.core.ad.reward.RewardVideoAd;
import com.meishu.sdk.core.ad.reward.RewardVideoAdListener;
import com.meishu.sdk.core.loader.AdPlatformError;

import core.ads.config.AdSlot;
import core.util.Texts;

import java.util.Map;

public class RewardVideoListener implements RewardVideoAdListener {
    public final AdAdapter.RewardCallback callback;
    public final AdSlot slot;

    public RewardVideoListener(MeishuAdapter adapter, AdAdapter.RewardCallback callback, AdSlot slot) {
        this.callback = callback;
        this.slot = slot;
    }

    public void onRewardVideoLoaded(RewardVideoAd rewardVideoAd) {

    }

    public void onRewardVideoReady(RewardVideoAd rewardVideoAd) {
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
    public void onAdRenderFail(String s, int i) {
        callback.onError(i, s);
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
        callback.onReward(null);
    }

    @Override
    public void onVideoCached() {
        callback.onVideoCached();
    }

    @Override
    public void onAdLoaded(Object o) {
        onRewardVideoLoaded((RewardVideoAd) o);
    }

    @Override
    public void onAdReady(Object o) {
        onRewardVideoReady((RewardVideoAd) o);
    }

    @Override
    public void onAdPlatformError(AdPlatformError adPlatformError) {
        callback.onError(adPlatformError.getCode(), adPlatformError.getMessage());
    }
}
