/*
 * Wraps a ready splash ad for the host's bidding and display flow. eCPM is the ad data's price,
 * and the bid floor comes from the slot kept by SplashListener. showSplashAd renders the ad into
 * the given container.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.meishu.sdk.core.ad.splash.ISplashAd;

public class SplashAdapterAd implements AdAdapter.AdapterSplashAd {
    public final ISplashAd ad;
    public final SplashListener listener;

    public SplashAdapterAd(SplashListener listener, ISplashAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public int getECPM() {
        return ad.getData().getPrice();
    }

    @Override
    public int getSplashBidFloor() {
        return listener.slot.getBidFloor();
    }

    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int winnerPlatform, int winnerPrice, String loserBidPrice) {
    }

    @Override
    public void showSplashAd(Activity topActivity, ViewGroup container) {
        ad.showAd(container);
    }
}
