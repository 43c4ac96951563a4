/* Stand-in for RongCloud's RongExtension (io.rong.imkit.conversation.extension, not served by any registry): the input panel
   of a conversation, a plain row of its plugin buttons. */
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.widget.LinearLayout;

public class RongExtension extends LinearLayout {

    public RongExtension(Context context) {
        super(context);
    }
}
