/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: loadAd answers no ad. */
package com.meishu.sdk.core.ad.interstitial;

import android.app.Activity;

import com.meishu.sdk.core.loader.AdLoader;

public class InterstitialAdLoader extends AdLoader {

    public InterstitialAdLoader(Activity activity, String posId, InterstitialAdListener listener) {
        super(listener);
    }
}
