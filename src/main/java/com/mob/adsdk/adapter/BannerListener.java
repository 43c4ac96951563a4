/*
 * Relays banner load, ready, exposure, close and error events from the Meishu SDK to the host
 * BannerCallback. On load, the caller receives a BannerAdapterAd that wraps this listener. On
 * ready, click forwarding is attached and the banner is shown in the stored container. The loaders
 * array is shared with MeishuAdapter.loadBannerAd, which fills slot 0 only after this listener is
 * constructed. Slot 0 is therefore read later, when the wrapper is destroyed, not here.
 */
package com.mob.adsdk.adapter;

import android.view.ViewGroup;

import com.meishu.sdk.core.ad.banner.BannerAdListener;
import com.meishu.sdk.core.ad.banner.BannerAdLoader;
import com.meishu.sdk.core.ad.banner.IBannerAd;
import com.meishu.sdk.core.loader.AdPlatformError;

import core.util.Texts;

public class BannerListener implements BannerAdListener {
    public final AdAdapter.BannerCallback callback;
    public final BannerAdLoader[] loaders;
    public final ViewGroup container;

    public BannerListener(MeishuAdapter adapter, AdAdapter.BannerCallback callback,
                           BannerAdLoader[] loaders, ViewGroup container) {
        this.callback = callback;
        this.loaders = loaders;
        this.container = container;
    }

    public void onBannerLoaded(IBannerAd ibannerAd) {
        callback.onAdLoad(new BannerAdapterAd(this));
    }

    public void onBannerReady(IBannerAd ibannerAd) {
        // A null ad on ready is reported as error -80001, and nothing is shown.
        if (ibannerAd == null) {
            callback.onError(-80001, Texts.get(""));
            return;
        }
        ibannerAd.setInteractionListener(new BannerInteractionListener(this));
        ibannerAd.showAd(container);
    }

    @Override
    public void onAdError() {

    }

    @Override
    public void onAdRenderFail(String msg, int code) {
        // The SDK gives (msg, code), but the callback takes (code, msg), so the order is swapped
        // here.
        callback.onError(code, msg);
    }

    @Override
    public void onAdExposure() {
        callback.onAdShow();
    }

    @Override
    public void onAdClosed() {
        callback.onAdClose();
    }

    @Override
    public void onAdLoaded(Object o) {
        // The SDK delivers untyped objects, so anything other than an IBannerAd here would throw
        // ClassCastException.
        this.onBannerLoaded((IBannerAd) o);
    }

    @Override
    public void onAdReady(Object o) {
        this.onBannerReady((IBannerAd) o);
    }

    @Override
    public void onAdPlatformError(AdPlatformError adPlatformError) {
        callback.onError(adPlatformError.getCode(), adPlatformError.getMessage());
    }
}
