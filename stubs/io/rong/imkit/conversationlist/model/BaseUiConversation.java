/* Stand-in for RongCloud's BaseUiConversation (io.rong.imkit.conversationlist.model, not served by any registry): a row of
   the conversation list, holding its conversation in mCore. */
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;

    public BaseUiConversation(Conversation conversation) {
        mCore = conversation;
    }
}
