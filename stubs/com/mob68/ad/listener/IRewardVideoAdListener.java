/* Stand-in for the mob68 ad SDK (com.mob68.ad, a closed SDK no registry serves). Ad services are not rebuilt: reward video events; the stand-in only ever reports a failed load. */
package com.mob68.ad.listener;

public interface IRewardVideoAdListener {
    void onAdFailed(String errorMsg);
}
