/* Part of the RongCloud IM kit stand-in (not served by any registry): how the plain views write a stored message or a
   conversation as text. */
package io.rong.imkit.conversation;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.nio.charset.StandardCharsets;

public class MessageText {

    /** The user's name from the kit's user info, else the id. */
    public static String name(String userId) {
        UserInfo info = RongIM.getInstance().getUserInfo(userId);
        return info != null && info.getName() != null ? info.getName() : userId;
    }

    /** A text message's words; other content as its encoding. */
    public static String content(Message message) {
        if (message.getContent() == null) return "";
        if (message.getContent() instanceof TextMessage) return ((TextMessage) message.getContent()).getContent();
        byte[] bytes = message.getContent().encode();
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }
}
