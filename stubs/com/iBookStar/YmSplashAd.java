/* Stand-in for the iBookStar (Ym) ad SDK (com.iBookStar, a closed SDK no registry serves). Ad services are not rebuilt: a loaded splash ad (never loaded here). */
package com.iBookStar;

import android.view.ViewGroup;

public interface YmSplashAd {
    void setSplashAdInteractionListener(SplashAdInteractionListener listener);

    void showSplashAd(ViewGroup container);

    interface SplashAdInteractionListener {
        void onAdClick();

        void onAdSkip();

        void onAdClose();

        void onAdError();

        void onAdShow();
    }
}
