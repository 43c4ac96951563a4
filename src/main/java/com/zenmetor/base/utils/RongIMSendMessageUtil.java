/*
 * Sends travel and system message contents through the RongIM client as private one-to-one
 * messages to the target user id. Both public methods use send, which builds the Message and
 * passes it on without a callback, so the caller never learns the outcome.
 */
package com.zenmetor.base.utils;

import com.zenmetor.base.base.TravelMessage;
import com.zenmetor.base.messageModel.QuSystemMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Sends the app's own chat messages to one user in a private conversation.
 */
public class RongIMSendMessageUtil {

    public static void sendTravelMessage(TravelMessage message, String targetId) {
        send(message, targetId);
    }

    public static void sendSystemMessage(QuSystemMessage message, String targetId) {
        send(message, targetId);
    }

    private static void send(MessageContent content, String targetId) {
        RongIMClient.getInstance().sendMessage(
                Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content));
    }
}
