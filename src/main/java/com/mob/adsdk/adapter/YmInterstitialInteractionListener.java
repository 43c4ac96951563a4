/*
 * Forwards show, close and click events of a displayed interstitial to the listener held by its
 * YmInterstitialLoadCallback. A display error becomes onError with a fixed code and message.
 */
package com.mob.adsdk.adapter;

import com.iBookStar.YmInterstitialAd;

public class YmInterstitialInteractionListener implements YmInterstitialAd.InterstitialAdInteractionListener {

    public final YmInterstitialLoadCallback parent;

    public YmInterstitialInteractionListener(YmInterstitialLoadCallback ymInterstitialLoadCallback) {
        parent = ymInterstitialLoadCallback;
    }

    @Override
    public void onAdShow() {
        parent.listener.onAdShow();
    }

    @Override
    public void onAdClose() {
        parent.listener.onAdClose();
    }

    @Override
    public void onAdClick() {
        parent.listener.onAdClick();
    }

    @Override
    public void onAdError() {
        // -90003 marks an error raised while showing. Load errors arrive through
        // YmInterstitialLoadCallback.onError with the SDK's own code.
        parent.listener.onError(-90003, "\u5e7f\u544a\u5c55\u793a\u51fa\u9519");
    }
}
