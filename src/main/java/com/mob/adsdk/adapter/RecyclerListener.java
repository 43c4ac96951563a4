/*
 * Bridges feed ad events from the Meishu SDK to the host RecyclerCallback. Nothing happens on
 * load. On ready, each returned ad data item is wrapped in a RecyclerAdapterAd with a fresh id,
 * and the whole batch is delivered in one onAdLoad call. Exposure, close and error events pass a
 * null id, because these SDK callbacks carry no item to identify.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.recycler.RecyclerAdListener;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.mob.adsdk.AdSdk;

import core.util.IdGenerator;
import core.util.Texts;

import java.util.ArrayList;
import java.util.List;

public class RecyclerListener implements RecyclerAdListener {
    public final AdAdapter.RecyclerCallback callback;
    public final Activity activity;

    public RecyclerListener(MeishuAdapter adapter, AdAdapter.RecyclerCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    public void onRecyclerLoaded(List<RecyclerAdData> list) {

    }

    public void onRecyclerReady(List<RecyclerAdData> list) {
        // A null or empty list is reported as error -80001, so onAdLoad never receives an empty
        // list.
        if (list == null || list.isEmpty()) {
            callback.onError(null, -80001, Texts.get(""));
            return;
        }

        List<AdSdk.NativeExpressAd> ads = new ArrayList<>(list.size());
        for (RecyclerAdData adData : list) {
            // Each item gets its own id so clicks can be matched to it; for three items, three
            // wrappers with three ids are added in list order.
            String id = IdGenerator.nextId();
            ads.add(new RecyclerAdapterAd(this, id, adData));
        }
        callback.onAdLoad(ads);
    }

    @Override
    public void onAdError() {

    }

    @Override
    public void onAdRenderFail(String msg, int code) {
        callback.onError(null, code, msg);
    }

    @Override
    public void onAdExposure() {
        callback.onAdShow(null);
    }

    @Override
    public void onAdClosed() {
        callback.onAdClose(null);
    }

    @Override
    public void onAdLoaded(Object o) {
        this.onRecyclerLoaded((List<RecyclerAdData>) o);
    }

    @Override
    public void onAdReady(Object o) {
        this.onRecyclerReady((List<RecyclerAdData>) o);
    }

    @Override
    public void onAdPlatformError(AdPlatformError adPlatformError) {
        callback.onError(null, adPlatformError.getCode(), adPlatformError.getMessage());
    }
}
