/*
 * Opens a private one-to-one conversation with userId. It passes the phone number in the route
 * bundle under "PHONE_NUM".
 */
package com.dalmeren.qutaxi.im;

import android.content.Context;
import android.os.Bundle;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public class ImUtils {

    /**
     * 融云跳转到聊天界面
     */
    public static void routeToConversationActivity(Context context,String userId, String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("PHONE_NUM",phone);
        RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, userId, bundle);
    }
}
