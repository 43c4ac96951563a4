/*
 * Decides whether a loaded reward ad reaches the caller. An ad that arrives after the caller set
 * flags[0] is dropped silently, and so is one whose activity is no longer alive. A null or
 * disabled ad becomes error -90001. Otherwise the interaction listener is attached, and the caller
 * receives the wrapped ad immediately followed by onVideoCached. SDK load errors are forwarded
 * with their own code and message.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

import com.iBookStar.YmLoadManager;
import com.iBookStar.YmRewardAd;

import adkit.platform.config.SlotConfig;
import adkit.util.ActivityUtil;
import adkit.util.StringCodec;

public class YmRewardLoadCallback implements YmLoadManager.RewardAdListener {

    public final AdAdapter.RewardVideoAdListener listener;
    public final boolean[] flags;
    public final Activity activity;
    public final SlotConfig slot;

    public YmRewardLoadCallback(YmAdAdapter ymAdAdapter, AdAdapter.RewardVideoAdListener listener, boolean[] loaded, Activity activity, SlotConfig slot) {
        this.listener = listener;
        flags = loaded;
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void onRewardAdLoad(YmRewardAd rewardAd) {
        // Checked before the ad itself is examined, so a late ad produces no callback at all, not
        // even an error.
        if (flags[0]) {
            return;
        }
        if (rewardAd != null && rewardAd.isAdEnable()) {
            if (!ActivityUtil.isAlive(activity)) {
                return;
            }
            rewardAd.setRewardAdInteractionListener(new YmRewardInteractionListener(this));
            listener.onRewardAdLoaded(new YmRewardAdWrapper(this, rewardAd));
            // Caching is reported straight after loading, from this callback. The caller gets both
            // events together.
            listener.onVideoCached();
            return;
        }
        listener.onError(-90001, StringCodec.decode(""));
    }

    @Override
    public void onError(int errorCode, String errMsg) {
        listener.onError(errorCode, errMsg);
    }
}
