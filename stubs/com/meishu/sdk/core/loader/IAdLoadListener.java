/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: the events every kind of load reports. */
package com.meishu.sdk.core.loader;

public interface IAdLoadListener {
    void onAdError();

    void onAdRenderFail(String message, int code);

    void onAdExposure();

    void onAdClosed();

    void onAdLoaded(Object ad);

    void onAdReady(Object ad);

    void onAdPlatformError(AdPlatformError error);
}
