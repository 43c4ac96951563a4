/*
 * Forwards splash clicks from the Meishu SDK to the SplashCallback held by the owning
 * SplashListener.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class SplashInteractionListener implements InteractionListener {
    public final SplashListener listener;

    public SplashInteractionListener(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.callback.onAdClick();
    }
}
