/*
 * Handles a splash load result. A null ad is ignored with no callback. Otherwise the caller first
 * gets the wrapper through onSplashAdLoaded; then the interaction listener is attached and the ad
 * is shown in the container passed to loadSplashAd2. SDK errors are forwarded with their code and
 * message.
 */
package com.mob.adsdk.adapter;

import android.view.ViewGroup;

import com.iBookStar.YmLoadManager;
import com.iBookStar.YmSplashAd;

import adkit.platform.config.SlotConfig;

public class YmSplashLoadCallback implements YmLoadManager.SplashAdListener {

    public final AdAdapter.SplashAdListener listener;
    public final SlotConfig slot;
    public final ViewGroup container;

    public YmSplashLoadCallback(YmAdAdapter ymAdAdapter, AdAdapter.SplashAdListener listener, SlotConfig slot, ViewGroup viewGroup) {
        this.listener = listener;
        this.slot = slot;
        container = viewGroup;
    }

    @Override
    public void onSplashAdLoad(YmSplashAd ymSplashAd) {
        if (ymSplashAd == null) {
            return;
        }
        // The caller hears about the ad before it is shown. Show, click and dismiss events come
        // through the interaction listener after this call.
        listener.onSplashAdLoaded(new YmSplashAdWrapper(this));
        ymSplashAd.setSplashAdInteractionListener(new YmSplashInteractionListener(this));
        ymSplashAd.showSplashAd(container);
    }

    @Override
    public void onError(int errorCode, String errMsg) {
        listener.onError(errorCode, errMsg);
    }
}
