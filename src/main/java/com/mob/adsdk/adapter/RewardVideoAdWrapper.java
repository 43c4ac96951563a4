/*
 * Exposes an ad loaded through RewardVideoListener as an AdAdapter.RewardAd. It reports an eCPM of
 * -1, ignores bid notifications, takes its priority from the listener's slot, and shows the first
 * entry of the listener's shared ad array.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

public class RewardVideoAdWrapper implements AdAdapter.RewardAd {

    public final RewardVideoListener parent;

    public RewardVideoAdWrapper(RewardVideoListener rewardVideoListener) {
        parent = rewardVideoListener;
    }

    @Override
    public int getECPM() {
        return -1;
    }


    @Override
    public void sendWinNotification(int winnerECPM) {
    }


    @Override
    public void sendLossNotification(int winnerECPM, int lossReason, String otherReason) {
    }


    @Override
    public int getPriority() {
        return parent.slot.getPriority();
    }


    @Override
    public void show(Activity activity) {
        // ads[0] is assigned by RewardVideoAdapter only after the RewardVideoAd constructor
        // returns, so show depends on that assignment having run.
        parent.ads[0].showAd();
    }
}
