/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: loadAd answers no ad. */
package com.meishu.sdk.core.ad.reward;

import android.app.Activity;

import com.meishu.sdk.core.loader.AdLoader;

public class RewardVideoLoader extends AdLoader {

    public RewardVideoLoader(Activity activity, String posId, RewardVideoAdListener listener) {
        super(listener);
    }
}
