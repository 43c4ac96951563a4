/*
 * Reports a feed ad click to the RecyclerCallback, passing the generated id of the
 * RecyclerAdapterAd that was clicked.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.ad.recycler.RecylcerAdInteractionListener;

public class RecyclerInteractionListener implements RecylcerAdInteractionListener {
    public final RecyclerAdapterAd adapterAd;

    public RecyclerInteractionListener(RecyclerAdapterAd adapterAd) {
        this.adapterAd = adapterAd;
    }

    @Override
    public void onAdClicked() {
        adapterAd.listener.callback.onAdClick(this.adapterAd.id);
    }
}
