/* Stand-in for the Meishu ad SDK (com.meishu.sdk, a closed SDK no registry serves). Ad services are not rebuilt: reward video load events. */
package com.meishu.sdk.core.ad.reward;

import com.meishu.sdk.core.loader.IAdLoadListener;

import java.util.Map;

public interface RewardVideoAdListener extends IAdLoadListener {
    void onReward(Map<String, Object> extra);

    void onVideoCached();
}
