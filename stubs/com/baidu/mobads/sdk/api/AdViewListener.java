/* Stand-in for the Baidu ad SDK (com.baidu.mobads, a closed SDK no registry serves). Ad services are not rebuilt: banner events. */
package com.baidu.mobads.sdk.api;

import org.json.JSONObject;

public interface AdViewListener {
    void onAdSwitch();

    void onAdShow(JSONObject info);

    void onAdReady(AdView view);

    void onAdFailed(String reason);

    void onAdClose(JSONObject info);

    void onAdClick(JSONObject info);
}
