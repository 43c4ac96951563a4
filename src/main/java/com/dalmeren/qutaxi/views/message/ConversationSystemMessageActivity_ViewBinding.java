/*
 * Looks up the activity's refresh layout, RecyclerView and empty-state layout by id and assigns
 * them to its fields. unbind sets the fields to null and can succeed only once per binding.
 */
package com.dalmeren.qutaxi.views.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConversationSystemMessageActivity_ViewBinding implements Unbinder {
  private ConversationSystemMessageActivity target;

  public ConversationSystemMessageActivity_ViewBinding(ConversationSystemMessageActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConversationSystemMessageActivity_ViewBinding(ConversationSystemMessageActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // field name is used only in that error message.
    target.invite_message_refresh = Utils.findRequiredViewAsType(source, R.id.invite_message_refresh, "field 'invite_message_refresh'", SmartRefreshLayout.class);
    target.invite_message__rv = Utils.findRequiredViewAsType(source, R.id.invite_message_rv, "field 'invite_message__rv'", RecyclerView.class);
    target.message_no_data = Utils.findRequiredViewAsType(source, R.id.message_no_data, "field 'message_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConversationSystemMessageActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invite_message_refresh = null;
    target.invite_message__rv = null;
    target.message_no_data = null;
  }
}
