/* Stand-in for the mob68 ad SDK (com.mob68.ad, a closed SDK no registry serves). Ad services are not rebuilt: creating the ad loads it, and the load answers onAdFailed with no ad. */
package com.mob68.ad;

import android.app.Activity;

import com.mob68.ad.listener.IRewardVideoAdListener;

public class RewardVideoAd {

    public RewardVideoAd(Activity activity, String appId, String posId, String appKey, IRewardVideoAdListener listener) {
        listener.onAdFailed("no ad");
    }

    public void showAd() {
    }
}
