/* Stand-in for the Baidu ad SDK (com.baidu.mobads, a closed SDK no registry serves). Ad services are not rebuilt: load answers onAdFailed with no ad. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd {
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        listener.onAdFailed("no ad");
    }

    public void show() {
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onRewardVerify(boolean verify);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);
    }
}
