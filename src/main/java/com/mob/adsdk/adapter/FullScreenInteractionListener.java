/*
 * Forwards full-screen video clicks from the Meishu SDK to the InterstitialCallback held by the
 * owning FullScreenVideoListener.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class FullScreenInteractionListener implements InteractionListener {
    public final FullScreenVideoListener listener;

    public FullScreenInteractionListener(FullScreenVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.callback.onAdClick();
    }
}
