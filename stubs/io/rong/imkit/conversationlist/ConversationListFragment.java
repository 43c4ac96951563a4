/* Stand-in for RongCloud's ConversationListFragment (io.rong.imkit.conversationlist, not served by any registry): a plain
   list of the in-process store's conversations that have messages, one text row each (name, unread count, last message).
   A click goes to the app's ConversationListBehaviorListener; unhandled, it opens the conversation. */
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversation.MessageText;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public class ConversationListFragment extends Fragment {
    private LinearLayout rows;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            if (rows != null) rows.post(new Runnable() {
                @Override
                public void run() {
                    showConversations();
                }
            });
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        RongIMClient.getInstance().addObserver(refresh);
        showConversations();
        return scroll;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeObserver(refresh);
        rows = null;
        super.onDestroyView();
    }

    private void showConversations() {
        if (rows == null) return;
        rows.removeAllViews();
        for (final Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            List<Message> messages = RongIMClient.getInstance().getMessages(conversation.getConversationType(), conversation.getTargetId());
            final int[] unread = new int[1];
            RongIMClient.getInstance().getUnreadCount(conversation.getConversationType(), conversation.getTargetId(),
                    new RongIMClient.ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer count) {
                            unread[0] = count;
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
            // Each row is one bare text line with no portrait or time, unlike the real kit's
            // conversation list items, which show the user's portrait and the last message time.
            TextView row = new TextView(rows.getContext());
            row.setText(MessageText.name(conversation.getTargetId()) + (unread[0] > 0 ? " (" + unread[0] + ")" : "")
                    + ": " + MessageText.content(messages.get(messages.size() - 1)));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                    if (listener == null || !listener.onConversationClick(view.getContext(), view, new BaseUiConversation(conversation))) {
                        RouteUtils.routeToConversationActivity(view.getContext(), conversation.getConversationType(), conversation.getTargetId(), null);
                    }
                }
            });
            rows.addView(row);
        }
    }
}
