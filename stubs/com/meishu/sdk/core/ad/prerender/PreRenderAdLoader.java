/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: loadAd answers no ad. */
package com.meishu.sdk.core.ad.prerender;

import android.app.Activity;

import com.meishu.sdk.core.ad.recycler.RecyclerAdListener;
import com.meishu.sdk.core.loader.AdLoader;

public class PreRenderAdLoader extends AdLoader {

    public PreRenderAdLoader(Activity activity, String posId, int count, RecyclerAdListener listener, float width, float height) {
        super(listener);
    }
}
