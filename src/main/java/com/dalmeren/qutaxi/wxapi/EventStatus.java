package com.dalmeren.qutaxi.wxapi;

/**
 * EventBus 事件：登录、退出、分享和支付的结果，以及界面之间的通知。
 */
public enum EventStatus {
    /** 登录成功 */
    LOGIN,
    /** 注销或退出登录，登录信息已清除 */
    REMOVE_AND_LOGOUT,
    /** NFT 状态有变，需刷新 */
    NFT_STATE,
    /** 世界页打开城市选择 */
    WORLD_FRAGMENT_CITY_DIALOG,
    /** 支付成功 */
    PAY_SUCCESS,
    /** 微信分享成功 */
    SHARE_SUCCESS,
    /** 微信分享失败 */
    SHARE_FAIL
}
