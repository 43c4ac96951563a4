/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: a loaded reward video (never loaded here). */
package com.meishu.sdk.core.ad.reward;

import com.meishu.sdk.core.loader.AdData;
import com.meishu.sdk.core.loader.InteractionListener;

public interface RewardVideoAd {
    AdData getData();

    void setInteractionListener(InteractionListener listener);

    void setMediaListener(RewardAdMediaListener listener);

    void showAd();
}
