/*
 * Wraps one pre-rendered feed ad so the host can render it into any ViewGroup and destroy it.
 * render detaches the ad view from any earlier parent and clears the target. It then binds the ad
 * with the listener's activity, registering the whole target as the clickable view. A
 * RecyclerInteractionListener attached there reports clicks with this ad's id.
 */
package com.mob.adsdk.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.recycler.RecyclerAdMediaListener;
import com.mob.adsdk.AdSdk;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapterAd implements AdSdk.NativeExpressAd {
    public final RecyclerListener listener;
    public final String id;
    public final RecyclerAdData adData;

    public RecyclerAdapterAd(RecyclerListener listener, String id, RecyclerAdData adData) {
        this.listener = listener;
        this.id = id;
        this.adData = adData;
    }

    @Override
    public void destroy() {
        adData.destroy();
    }

    @Override
    public void render(ViewGroup viewGroup) {

        // A View can have only one parent, so detaching it first lets the same ad be rendered
        // again into another container without an exception.
        if (adData.getAdView().getParent() != null) {
            ((ViewGroup)adData.getAdView().getParent()).removeView(adData.getAdView());
        }
        viewGroup.removeAllViews();
        List<View> view = new ArrayList<>();
        view.add(viewGroup);
        adData.bindAdToView(listener.activity, viewGroup, view, new RecyclerInteractionListener(this));
        // Video playback events are accepted here but produce no callbacks.
        adData.bindMediaView(viewGroup, new RecyclerAdMediaListener() {
            @Override
            public void onVideoLoaded() {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoCompleted() {

            }

            @Override
            public void onVideoError() {

            }
        });
    }

    @Override
    public String getId() {
        return this.id;
    }
}
