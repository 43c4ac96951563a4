/*
 * Wraps a loaded reward video ad for the host's bidding and display flow. eCPM is the ad data's
 * price, and the bid floor comes from the slot held by the RewardVideoListener. show plays the ad
 * through the SDK.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

import com.meishu.sdk.core.ad.reward.RewardVideoAd;

public class RewardAdapterAd implements AdAdapter.AdapterRewardAd {
    public final RewardVideoAd ad;
    public final RewardVideoListener listener;

    public RewardAdapterAd(RewardVideoListener listener, RewardVideoAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public int getECPM() {
        return ad.getData().getPrice();
    }

    @Override
    public int getRewardBidFloor() {
        return listener.adSlot.getBidFloor();
    }

    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int winnerPlatform, int winnerPrice, String loserBidPrice) {
    }

    @Override
    public void show(Activity activity) {
        ad.showAd();
    }
}
