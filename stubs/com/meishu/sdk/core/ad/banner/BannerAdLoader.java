/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: loadAd answers no ad. */
package com.meishu.sdk.core.ad.banner;

import android.app.Activity;

import com.meishu.sdk.core.loader.AdLoader;

public class BannerAdLoader extends AdLoader {

    public BannerAdLoader(Activity activity, String posId, BannerAdListener listener) {
        super(listener);
    }
}
