/*
 * Relays full-screen video ad events from the Meishu SDK to the host InterstitialCallback. Load
 * only signals onAdLoad. Ready attaches click forwarding and shows the ad at once, so display is
 * driven by the SDK's ready event, not by the caller. Render failures and platform errors both go
 * to onError, with render fail's (msg, code) reordered to (code, msg).
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.ad.fullscreenvideo.FullScreenVideoAdListener;
import com.meishu.sdk.core.ad.fullscreenvideo.IFullScreenVideoAd;
import com.meishu.sdk.core.loader.AdPlatformError;

import core.util.Texts;

public class FullScreenVideoListener implements FullScreenVideoAdListener {
    public final AdAdapter.InterstitialCallback callback;

    public FullScreenVideoListener(MeishuAdapter adapter, AdAdapter.InterstitialCallback callback) {
        this.callback = callback;
    }

    public void onFullScreenLoaded(IFullScreenVideoAd ifullScreenVideoAd) {
        callback.onAdLoad();
    }

    public void onFullScreenReady(IFullScreenVideoAd ad) {
        // A null ad on ready is reported as error -80001, and nothing is shown.
        if (ad == null) {
            callback.onError(-80001, Texts.get(""));
            return;
        }
        ad.setInteractionListener(new FullScreenInteractionListener(this));
        ad.showAd();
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
        this.onFullScreenLoaded((IFullScreenVideoAd) o);
    }

    @Override
    public void onAdReady(Object o) {
        this.onFullScreenReady((IFullScreenVideoAd) o);
    }

    @Override
    public void onAdPlatformError(AdPlatformError adPlatformError) {
        callback.onError(adPlatformError.getCode(), adPlatformError.getMessage());
    }
}
