/*
 * Callback interface that reports whether a WeChat share succeeded or failed.
 */
package com.dalmeren.qutaxi.wxapi.share;

public interface OnShareListener {

    void onSuccess();

    void onFail();
}
