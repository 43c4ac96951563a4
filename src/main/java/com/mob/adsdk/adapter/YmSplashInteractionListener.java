/*
 * Forwards splash events to the caller's SplashAdListener. A close becomes onAdDismiss, a skip
 * produces no callback of its own, and a display error becomes onError with a fixed code and
 * message.
 */
package com.mob.adsdk.adapter;

import com.iBookStar.YmSplashAd;

public class YmSplashInteractionListener implements YmSplashAd.SplashAdInteractionListener {

    public final YmSplashLoadCallback parent;

    public YmSplashInteractionListener(YmSplashLoadCallback ymSplashLoadCallback) {
        parent = ymSplashLoadCallback;
    }

    @Override
    public void onAdClick() {
        parent.listener.onAdClick();
    }

    @Override
    public void onAdSkip() {

    }

    @Override
    public void onAdClose() {
        parent.listener.onAdDismiss();
    }

    @Override
    public void onAdError() {
        parent.listener.onError(-90000, "\u5e7f\u544a\u5c55\u793a\u51fa\u9519");
    }

    @Override
    public void onAdShow() {
        parent.listener.onAdShow();
    }
}
