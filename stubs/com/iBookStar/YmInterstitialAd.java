/* Stand-in for the iBookStar (Ym) ad SDK (com.iBookStar, a closed SDK no registry serves). Ad services are not rebuilt: a loaded interstitial ad (never loaded here). */
package com.iBookStar;

import android.app.Activity;

public interface YmInterstitialAd {
    void setInterstitialAdInteractionListener(InterstitialAdInteractionListener listener);

    void showInterstitialAd(Activity activity);

    interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onAdClick();

        void onAdError();
    }
}
