/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: interstitial load events. */
package com.meishu.sdk.core.ad.interstitial;

import com.meishu.sdk.core.loader.IAdLoadListener;

public interface InterstitialAdListener extends IAdLoadListener {
}
