/*
 * Holds the relative paths that Request.post resolves through url(). Changing one constant moves
 * one endpoint, and changing the base moves all of them.
 */
package com.prirero.mini.net;

import com.dalmeren.qutaxi.model.InitConfig;

/**
 * Server paths of this version, resolved against the app's server setting (InitConfig.carUrl).
 */
public class URLString {
    public static final String getPushHistory = "push/getPushHistory";
    public static final String updatePushRead = "push/updatePushRead";
    public static final String personalInfo = "user/personalInfo";
    public static final String changAttention = "user/changAttention";
    public static final String cancelAttention = "user/cancelAttention";
    public static final String travelsList = "travel/travelsList";
    public static final String travelDetail = "travel/travelDetail";
    public static final String cancelTravel = "travel/cancelTravel";
    public static final String reserveTravel = "travel/reserveTravel";
    public static final String operateTravel = "travel/operateTravel";
    public static final String messageList = "user/messageList";
    public static final String walletList = "wallet/walletList";
    public static final String commentList = "travel/commentList";
    public static final String followerList = "user/followerList";

    public static String url(String path) {
        // Plain concatenation with no separator added, so the base must end with the slash that
        // these paths do not start with.
        return InitConfig.carUrl + path;
    }
}
