/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: every loader answers loadAd with onAdPlatformError (no ad). */
package com.meishu.sdk.core.loader;

public class AdLoader {
    private final IAdLoadListener listener;

    protected AdLoader(IAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdPlatformError(new AdPlatformError("no ad", AdPlatformError.NO_AD));
    }

    public void destroy() {
    }
}
