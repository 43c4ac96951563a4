/*
 * Relays interstitial ad events from the Meishu SDK to the host InterstitialCallback. Load only
 * signals onAdLoad, and the ready event both attaches click forwarding and shows the ad
 * immediately, so the caller never gets an ad object to show. Exposure maps to onAdShow and close
 * to onAdClose. Render failures and platform errors both end in onError with (code, message).
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.ad.interstitial.InterstitialAd;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdListener;
import com.meishu.sdk.core.loader.AdPlatformError;

import core.util.Texts;

public class InterstitialListener implements InterstitialAdListener {
    public final AdAdapter.InterstitialCallback callback;

    public InterstitialListener(MeishuAdapter adapter, AdAdapter.InterstitialCallback callback) {
        this.callback = callback;
    }

    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
        callback.onAdLoad();
    }

    public void onInterstitialReady(InterstitialAd interstitialAd) {
        // A null ad on ready is reported as error -80001, and nothing is shown.
        if (interstitialAd == null) {
            callback.onError(-80001, Texts.get(""));
            return;
        }
        interstitialAd.setInteractionListener(new InterstitialInteractionListener(this));
        interstitialAd.showAd();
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
    public void onAdLoaded(Object o) {
        this.onInterstitialLoaded((InterstitialAd) o);
    }

    @Override
    public void onAdReady(Object o) {
        this.onInterstitialReady((InterstitialAd) o);
    }

    @Override
    public void onAdPlatformError(AdPlatformError adPlatformError) {
        callback.onError(adPlatformError.getCode(), adPlatformError.getMessage());
    }
}
