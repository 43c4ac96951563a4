/*
 * Binds InviteMessageActivity's three view fields to views looked up by id. The lookup runs in the
 * decor view by default or in a given root view. findRequiredViewAsType fails fast when a view is
 * missing or has the wrong type. unbind nulls the fields and the target, so a second call throws.
 */
package com.dalmeren.qutaxi.views.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteMessageActivity_ViewBinding implements Unbinder {
    private InviteMessageActivity target;

    public InviteMessageActivity_ViewBinding(InviteMessageActivity inviteMessageActivity) {
        // Uses the window's decor view as the lookup root, so the content layout must already be
        // set.
        this(inviteMessageActivity, inviteMessageActivity.getWindow().getDecorView());
    }

    public InviteMessageActivity_ViewBinding(InviteMessageActivity inviteMessageActivity, View view) {
        this.target = inviteMessageActivity;
        inviteMessageActivity.invite_message_refresh = Utils.findRequiredViewAsType(view, R.id.invite_message_refresh, "field 'invite_message_refresh'", SmartRefreshLayout.class);
        inviteMessageActivity.invite_message__rv = Utils.findRequiredViewAsType(view, R.id.invite_message_rv, "field 'invite_message__rv'", RecyclerView.class);
        inviteMessageActivity.message_no_data = Utils.findRequiredViewAsType(view, R.id.message_no_data, "field 'message_no_data'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InviteMessageActivity inviteMessageActivity = this.target;
        // Clearing target first makes every later unbind call reach the exception below.
        if (inviteMessageActivity != null) {
            this.target = null;
            inviteMessageActivity.invite_message_refresh = null;
            inviteMessageActivity.invite_message__rv = null;
            inviteMessageActivity.message_no_data = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
