/* Stand-in for RongCloud's UIMessage (io.rong.imkit.model, not served by any registry): a stored message as a row of the
   conversation view. */
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UIMessage {
    private final Message message;

    public UIMessage(Message message) {
        this.message = message;
    }

    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }
}
