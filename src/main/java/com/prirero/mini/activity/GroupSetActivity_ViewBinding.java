/*
 * Connects a GroupSetActivity to its layout. The notification switch view is stored in switchView
 * and also gets a click listener that calls notificationSwitch, and the group_set_out view calls
 * out when clicked. Both clicked views are kept in fields so unbind can remove their listeners
 * after it clears the target. Butter Knife's DebouncingOnClickListener drops rapid repeat clicks
 * before they reach the activity.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;
import com.prirero.mini.widget.SwitchView;

public class GroupSetActivity_ViewBinding implements Unbinder {
  private GroupSetActivity target;

  /**
   * Kept so unbind can detach the listener set on the notification switch.
   */
  private View view2131755242;

  private View view2131755243;

  @UiThread
  public GroupSetActivity_ViewBinding(GroupSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSetActivity_ViewBinding(final GroupSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.group_set_notification_switch, "field 'switchView' and method 'notificationSwitch'");
    // One lookup serves two bindings: the found view is cast into switchView and then reused for
    // the listener. castView fails if the view is not a SwitchView.
    target.switchView = Utils.castView(view, R.id.group_set_notification_switch, "field 'switchView'", SwitchView.class);
    view2131755242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_set_out, "method 'out'");
    view2131755243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.out();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchView = null;

    // The anonymous listeners capture the final constructor parameter, so detaching them here
    // drops the last references this binding holds to the activity.
    view2131755242.setOnClickListener(null);
    view2131755242 = null;
    view2131755243.setOnClickListener(null);
    view2131755243 = null;
  }
}
