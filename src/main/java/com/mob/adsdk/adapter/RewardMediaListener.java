/*
 * Relays the SDK's video-completed event to the owning RewardVideoListener's callback as
 * onVideoComplete.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.ad.reward.RewardAdMediaListener;

public class RewardMediaListener implements RewardAdMediaListener {
    public final RewardVideoListener listener;

    public RewardMediaListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void onVideoCompleted() {
        listener.callback.onVideoComplete();
    }
}
