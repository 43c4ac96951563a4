/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: a loaded interstitial (never loaded here). */
package com.meishu.sdk.core.ad.interstitial;

import com.meishu.sdk.core.loader.InteractionListener;

public interface InterstitialAd {
    void setInteractionListener(InteractionListener listener);

    void showAd();
}
