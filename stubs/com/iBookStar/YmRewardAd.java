/* Stand-in for the iBookStar (Ym) ad SDK (com.iBookStar, a closed SDK no registry serves). Ad services are not rebuilt: a loaded reward ad (never loaded here). */
package com.iBookStar;

import android.app.Activity;

public interface YmRewardAd {
    boolean isAdEnable();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdComplete();

        void onAdClose();

        void onAdSkipped();

        void onAdError();

        void onRewardVerify();
    }
}
