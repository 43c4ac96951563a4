/*
 * Forwards banner clicks from the Meishu SDK to the BannerCallback held by the owning
 * BannerListener.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class BannerInteractionListener implements InteractionListener {
    public final BannerListener listener;

    public BannerInteractionListener(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.callback.onAdClick();
    }
}
