/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: a loaded full screen video (never loaded here). */
package com.meishu.sdk.core.ad.fullscreenvideo;

import com.meishu.sdk.core.loader.InteractionListener;

public interface IFullScreenVideoAd {
    void setInteractionListener(InteractionListener listener);

    void showAd();
}
