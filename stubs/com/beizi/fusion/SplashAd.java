/* Stand-in for the Beizi ad SDK (com.beizi.fusion, a closed SDK no registry serves). Ad services are not rebuilt: loadAd answers onAdFailedToLoad (no fill). */
package com.beizi.fusion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    public static final int NO_FILL = 40004;
    private final AdListener listener;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, long timeoutMillis) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdFailedToLoad(NO_FILL);
    }

    public void show(ViewGroup container) {
    }
}
