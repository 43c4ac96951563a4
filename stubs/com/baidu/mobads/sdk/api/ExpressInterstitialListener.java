/* Stand-in for the Baidu ad SDK (com.baidu.mobads, a closed SDK no registry serves). Ad services are not rebuilt: interstitial ad events. */
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onNoAd(int code, String message);

    void onADLoaded();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();

    void onADExposed();

    void onADExposureFailed();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int code, String message);

    void onLpClosed();
}
