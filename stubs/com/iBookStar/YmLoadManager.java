/* Stand-in for the iBookStar (Ym) ad SDK (com.iBookStar, a closed SDK no registry serves). Ad services are not rebuilt: every load answers onError with no ad. */
package com.iBookStar;

import android.app.Activity;

public class YmLoadManager {
    public static final int NO_AD = 40004;

    public void loadSplashAd(Activity activity, YmScene scene, SplashAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadRewardAd(YmScene scene, RewardAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadInterstitialAd(Activity activity, YmScene scene, InterstitialAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public interface SplashAdListener {
        void onSplashAdLoad(YmSplashAd ad);

        void onError(int errorCode, String errMsg);
    }

    public interface RewardAdListener {
        void onRewardAdLoad(YmRewardAd ad);

        void onError(int errorCode, String errMsg);
    }

    public interface InterstitialAdListener {
        void onInterstitialAdLoad(YmInterstitialAd ad);

        void onError(int errorCode, String errMsg);
    }
}
