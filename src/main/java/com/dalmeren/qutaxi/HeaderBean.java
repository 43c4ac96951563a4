/*
 * Holds, as a lazily created process-wide instance, the language value sent in request headers;
 * the constructor fills it once and setSysLang refreshes it later.
 */
package com.dalmeren.qutaxi;

import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;

/**
 * 请求头里带的值。sysLang 是用户在语言设置里选的语言（如 "zh-CN"、"en"），改语言后调 setSysLang 刷新。
 */
public class HeaderBean {
    private static HeaderBean instance;

    private String sysLang;

    private HeaderBean() {
        setSysLang();
    }

    /**
     * Synchronized so that two threads calling this for the first time cannot build two instances.
     */
    public static synchronized HeaderBean getInstance() {
        if (instance == null) {
            instance = new HeaderBean();
        }
        return instance;
    }

    /**
     * 按存下的语言选项（"language_switch_selected_key"）重设 sysLang
     */
    public void setSysLang() {
        sysLang = GoogleApiWrapper.googleLanguage();
    }

    public String getSysLang() {
        return sysLang;
    }
}
