/*
 * Forwards reward video clicks from the Meishu SDK to the callback held by the owning
 * RewardVideoListener.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class RewardInteractionListener implements InteractionListener {
    public final RewardVideoListener listener;

    public RewardInteractionListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.callback.onAdClick();
    }
}
