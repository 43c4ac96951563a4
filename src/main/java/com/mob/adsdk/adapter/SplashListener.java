/*
 * Bridges splash ad events from the Meishu SDK to the host SplashCallback. Unlike the banner and
 * interstitial listeners, ready does not show the ad. It attaches click forwarding and hands a
 * SplashAdapterAd to onAdLoad, and the caller then calls showSplashAd. Exposure maps to onAdShow,
 * close to onAdDismiss, and render or platform failures to onError. Present, tick, time-over and
 * skip events produce no callback.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdListener;
import com.meishu.sdk.core.loader.AdPlatformError;

import core.ads.config.AdSlot;
import core.util.Texts;

public class SplashListener implements SplashAdListener {
    public final AdAdapter.SplashCallback callback;
    /**
     * SplashAdapterAd reads this slot to report the bid floor.
     */
    public final AdSlot slot;

    public SplashListener(MeishuAdapter adapter, AdAdapter.SplashCallback callback, AdSlot slot) {
        this.callback = callback;
        this.slot = slot;
    }

    public void onSplashLoaded(ISplashAd iSplashAd) {

    }

    public void onSplashReady(ISplashAd iSplashAd) {
        // A null ad on ready becomes error -80001, and no ad is handed to the caller.
        if (iSplashAd == null) {
            callback.onError(-80001, Texts.get(""));
            return;
        }
        iSplashAd.setInteractionListener(new SplashInteractionListener(this));
        callback.onAdLoad(new SplashAdapterAd(this, iSplashAd));
    }

    @Override
    public void onAdPresent(ISplashAd iSplashAd) {

    }

    @Override
    public void onAdTick(long l) {

    }

    @Override
    public void onAdTimeOver(ISplashAd iSplashAd) {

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
        callback.onAdDismiss();
    }

    @Override
    public void onAdError() {

    }

    @Override
    public void onAdSkip(ISplashAd iSplashAd) {

    }

    @Override
    public void onAdLoaded(Object o) {
        this.onSplashLoaded((ISplashAd) o);
    }

    @Override
    public void onAdReady(Object o) {
        this.onSplashReady((ISplashAd) o);
    }

    @Override
    public void onAdPlatformError(AdPlatformError adPlatformError) {
        callback.onError(adPlatformError.getCode(), adPlatformError.getMessage());
    }
}
