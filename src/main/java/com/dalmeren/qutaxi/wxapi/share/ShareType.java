/*
 * Maps each share target to the scene constant used in a WeChat OpenSDK send request.
 */
package com.dalmeren.qutaxi.wxapi.share;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * 分享去向；getStatus 是微信请求的 scene。
 */
public enum ShareType {
    /** 微信好友 */
    WX_CHAT(SendMessageToWX.Req.WXSceneSession),
    /** 朋友圈 */
    WX_PYQ(SendMessageToWX.Req.WXSceneTimeline);

    /**
     * Fixed per constant and read back unchanged by getStatus.
     */
    private final int status;

    ShareType(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
