/*
 * Wraps a loaded banner as an AdSdk.BannerAd; destroy reaches the loader through slot 0 of the
 * array held by the BannerListener.
 */
package com.mob.adsdk.adapter;

import com.mob.adsdk.AdSdk;

public class BannerAdapterAd implements AdSdk.BannerAd {
    public final BannerListener listener;

    public BannerAdapterAd(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRefreshInterval(int i) {

    }

    @Override
    public void destroy() {
        listener.loaders[0].destroy();
    }
}
