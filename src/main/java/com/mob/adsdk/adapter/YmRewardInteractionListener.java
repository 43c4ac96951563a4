/*
 * Maps playback events of a shown reward ad onto the RewardVideoAdListener held by
 * YmRewardLoadCallback. Close and skip both end in onAdClose, completion becomes onVideoComplete,
 * and reward verification becomes onReward(null). A playback error is reported with code -90002.
 */
package com.mob.adsdk.adapter;

import com.iBookStar.YmRewardAd;

import adkit.util.StringCodec;

public class YmRewardInteractionListener implements YmRewardAd.RewardAdInteractionListener {

    public final YmRewardLoadCallback parent;

    public YmRewardInteractionListener(YmRewardLoadCallback ymRewardLoadCallback) {
        parent = ymRewardLoadCallback;
    }

    @Override
    public void onAdShow() {
        parent.listener.onAdShow();
    }

    @Override
    public void onAdClick() {
        parent.listener.onAdClick();
    }

    @Override
    public void onAdComplete() {
        parent.listener.onVideoComplete();
    }

    @Override
    public void onAdClose() {
        parent.listener.onAdClose();
    }

    @Override
    public void onAdSkipped() {
        // A skip is reported exactly like a close, so the caller cannot tell the two apart.
        parent.listener.onAdClose();
    }

    @Override
    public void onAdError() {
        parent.listener.onError(-90002, StringCodec.decode(""));
    }

    @Override
    public void onRewardVerify() {
        parent.listener.onReward(null);
    }
}
