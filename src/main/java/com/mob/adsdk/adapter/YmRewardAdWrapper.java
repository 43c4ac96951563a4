/*
 * Presents a loaded YmRewardAd as an AdAdapter.RewardAd. It reports an eCPM of -1, ignores bid
 * notifications, and takes its priority from the slot kept by the load callback. show delegates to
 * the SDK ad, using the activity passed at show time rather than the one used at load.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

import com.iBookStar.YmRewardAd;

public class YmRewardAdWrapper implements AdAdapter.RewardAd {

    public final YmRewardLoadCallback parent;
    public final YmRewardAd rewardAd;

    public YmRewardAdWrapper(YmRewardLoadCallback ymRewardLoadCallback, YmRewardAd ad) {
        parent = ymRewardLoadCallback;
        rewardAd = ad;
    }

    @Override
    public void sendLossNotification(int winnerECPM, int lossReason, String otherReason) {
    }

    @Override
    public void sendWinNotification(int winnerECPM) {
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public int getPriority() {
        return parent.slot.getPriority();
    }

    @Override
    public void show(Activity activity) {
        rewardAd.showRewardAd(activity);
    }
}
