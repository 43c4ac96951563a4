/*
 * Binds ChatActivity's title, trip card, order time/start/end texts, travel info view, travel list
 * and show-all view from a source view tree, and connects the close and send views to the
 * activity's OnClose and send methods through debouncing click listeners. The constructor must run
 * before the activity reads those fields. unbind then reverses it exactly once: it nulls every
 * field it set and removes both listeners, so the view tree no longer holds the activity through
 * them.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here marks the bindings as already released.
   */
  private ChatActivity target;

  /**
   * Kept only so unbind can detach the close listener; the next field does the same for the send
   * view.
   */
  private View view2131493383;

  private View view2131493385;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches from the window's decor view, so the ids are looked up across the whole activity
    // layout, and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another type; the quoted text names
    // the field in that error.
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.travel_msg_view = Utils.findRequiredViewAsType(source, R.id.travel_msg_view, "field 'travel_msg_view'", CardView.class);
    target.orderItemTime = Utils.findRequiredViewAsType(source, R.id.order_item_time, "field 'orderItemTime'", TextView.class);
    target.orderItemStart = Utils.findRequiredViewAsType(source, R.id.order_item_start, "field 'orderItemStart'", TextView.class);
    target.orderItemEnd = Utils.findRequiredViewAsType(source, R.id.order_item_end, "field 'orderItemEnd'", TextView.class);
    target.orderTravelInfo = Utils.findRequiredView(source, R.id.view_chat_travel_info, "field 'orderTravelInfo'");
    target.orderTravelList = Utils.findRequiredViewAsType(source, R.id.list_chat_travel_info, "field 'orderTravelList'", ListView.class);
    target.orderShowAll = Utils.findRequiredView(source, R.id.order_item_all_travel, "field 'orderShowAll'");
    view = Utils.findRequiredView(source, R.id.order_item_close, "method 'OnClose'");
    view2131493383 = view;
    // The debouncing listener ignores repeated clicks that come in quick succession, so a fast
    // double tap reaches OnClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_item_send, "method 'send'");
    view2131493385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.travel_msg_view = null;
    target.orderItemTime = null;
    target.orderItemStart = null;
    target.orderItemEnd = null;
    target.orderTravelInfo = null;
    target.orderTravelList = null;
    target.orderShowAll = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    view2131493383.setOnClickListener(null);
    view2131493383 = null;
    view2131493385.setOnClickListener(null);
    view2131493385 = null;
  }
}
