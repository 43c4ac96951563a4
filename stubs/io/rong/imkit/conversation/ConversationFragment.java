/* Stand-in for RongCloud's ConversationFragment (io.rong.imkit.conversation, not served by any registry): a plain view of one
   conversation of the in-process store, read from the hosting activity's "ConversationType" and "targetId" extras. It shows
   each stored message as a line of text (sender name and content), marks the conversation read, and passes message clicks
   to the app's ConversationBehaviorListener; below them a field and Send send its text to the target as a text message. */
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private LinearLayout rows;
    private Conversation.ConversationType type;
    private String targetId;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            if (rows != null) rows.post(new Runnable() {
                @Override
                public void run() {
                    showMessages();
                }
            });
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String typeName = requireActivity().getIntent().getStringExtra(RouteUtils.CONVERSATION_TYPE);
        targetId = requireActivity().getIntent().getStringExtra(RouteUtils.TARGET_ID);
        type = Conversation.ConversationType.PRIVATE;
        for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
            if (t.getName().equals(typeName)) type = t;
        }
        ScrollView scroll = new ScrollView(inflater.getContext());
        rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        final EditText input = new EditText(inflater.getContext());
        input.setHint("Message");
        Button send = new Button(inflater.getContext());
        send.setText("Send");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (input.length() == 0) return;
                // Only plain text can be sent from this screen. The library's input bar also
                // offers extensions such as images and voice.
                Message message = Message.obtain(targetId, type, TextMessage.obtain(input.getText().toString()));
                message.setMessageDirection(Message.MessageDirection.SEND);
                input.setText("");
                RongIMClient.getInstance().sendMessage(message);
            }
        });
        LinearLayout bar = new LinearLayout(inflater.getContext());
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        page.addView(bar);
        RongIMClient.getInstance().addObserver(refresh);
        showMessages();
        return page;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeObserver(refresh);
        rows = null;
        super.onDestroyView();
    }

    private void showMessages() {
        if (rows == null) return;
        rows.removeAllViews();
        for (final Message message : RongIMClient.getInstance().getMessages(type, targetId)) {
            String sender = message.getMessageDirection() == Message.MessageDirection.SEND
                    ? RongIMClient.getInstance().getCurrentUserId() : targetId;
            // Each row gets only a click handler, so onUserPortraitClick, onUserPortraitLongClick,
            // onMessageLongClick and onMessageLinkClick are never called here.
            TextView row = new TextView(rows.getContext());
            row.setText(MessageText.name(sender) + ": " + MessageText.content(message));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RongIM.ConversationBehaviorListener listener = RongIM.getConversationBehaviorListener();
                    // The boolean the listener returns is ignored, so no default handling follows
                    // either way. In the library, returning false lets the kit's own click
                    // handling run.
                    if (listener != null) listener.onMessageClick(view.getContext(), view, message);
                }
            });
            rows.addView(row);
        }
        RongIMClient.getInstance().removeObserver(refresh);
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId);
        RongIMClient.getInstance().addObserver(refresh);
    }
}
