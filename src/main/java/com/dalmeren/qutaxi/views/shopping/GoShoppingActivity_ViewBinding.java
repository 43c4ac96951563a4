/*
 * Binds GoShoppingActivity's refresh layout and grid to its fields and wires the address and order
 * rows to their click methods. unbind reverses this: it clears the fields and removes the
 * listeners, and it may run only once. The constructor must run after the activity's layout is
 * set, because it looks the views up in it.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoShoppingActivity_ViewBinding implements Unbinder {
  private GoShoppingActivity target;

  private View view2131364611;

  private View view2131364613;

  @UiThread
  public GoShoppingActivity_ViewBinding(GoShoppingActivity target) {
    // When no source view is given, views are looked up in the window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoShoppingActivity_ViewBinding(final GoShoppingActivity target, View source) {
    this.target = target;

    View view;
    // If a view is missing or has the wrong type, this lookup throws an exception naming the
    // field, instead of leaving the field null.
    target.go_shopping_refresh = Utils.findRequiredViewAsType(source, R.id.go_shopping_refresh, "field 'go_shopping_refresh'", SmartRefreshLayout.class);
    target.go_shopping_recycler = Utils.findRequiredViewAsType(source, R.id.go_shopping_recycler, "field 'go_shopping_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_shopping_address_layout, "method 'go_shopping_address_layout'");
    view2131364611 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_shopping_address_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_shopping_order_layout, "method 'go_shopping_order_layout'");
    view2131364613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_shopping_order_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoShoppingActivity target = this.target;
    // A second unbind throws, because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_shopping_refresh = null;
    target.go_shopping_recycler = null;

    // The listeners are removed so the views no longer hold references back to the activity after
    // unbinding.
    view2131364611.setOnClickListener(null);
    view2131364611 = null;
    view2131364613.setOnClickListener(null);
    view2131364613 = null;
  }
}
