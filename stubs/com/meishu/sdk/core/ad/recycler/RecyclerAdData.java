/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: a loaded feed ad (never loaded here). */
package com.meishu.sdk.core.ad.recycler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface RecyclerAdData {
    void destroy();

    View getAdView();

    void bindAdToView(Activity activity, ViewGroup container, List<View> clickViews, RecylcerAdInteractionListener listener);

    void bindMediaView(ViewGroup container, RecyclerAdMediaListener listener);
}
