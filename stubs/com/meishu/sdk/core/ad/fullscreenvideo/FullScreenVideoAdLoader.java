/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: loadAd answers no ad. */
package com.meishu.sdk.core.ad.fullscreenvideo;

import android.app.Activity;

import com.meishu.sdk.core.loader.AdLoader;

public class FullScreenVideoAdLoader extends AdLoader {

    public FullScreenVideoAdLoader(Activity activity, String posId, FullScreenVideoAdListener listener) {
        super(listener);
    }
}
