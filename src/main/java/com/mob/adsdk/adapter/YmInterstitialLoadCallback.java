/*
 * Receives the result of an interstitial load. On success it attaches a
 * YmInterstitialInteractionListener and shows the ad immediately in the activity given at load
 * time. On failure it forwards the SDK's code and message unchanged.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

import com.iBookStar.YmInterstitialAd;
import com.iBookStar.YmLoadManager;

public class YmInterstitialLoadCallback implements YmLoadManager.InterstitialAdListener {

    public final AdAdapter.InterstitialAdListener listener;
    public final Activity activity;

    public YmInterstitialLoadCallback(YmAdAdapter ymAdAdapter, AdAdapter.InterstitialAdListener interstitialAdListener, Activity activity) {
        listener = interstitialAdListener;
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdLoad(YmInterstitialAd ymInterstitialAd) {
        // The interaction listener is attached before showing, so every event from this show
        // reaches the caller.
        ymInterstitialAd.setInterstitialAdInteractionListener(new YmInterstitialInteractionListener(this));
        ymInterstitialAd.showInterstitialAd(activity);
    }

    @Override
    public void onError(int errorCode, String errMsg) {
        listener.onError(errorCode, errMsg);
    }
}
