/*
 * Looks up OrderListFragment's tab strip, pager, login button and container view in the source
 * view and stores them in the fragment's fields. The login button's clicks go through a debouncing
 * listener that calls the fragment's order_login_btn(). unbind() can run only once: it clears the
 * fields and detaches the listener.
 */
package com.zenmetor.client.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.client.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  private View view2131493351;

  @UiThread
  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    View view;
    target.order_tab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'order_tab'", TabLayout.class);
    target.order_pager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'order_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.order_login_btn, "field 'order_login_btn' and method 'order_login_btn'");
    target.order_login_btn = view;
    // The button is also kept here because unbind() clears the fragment's field before it removes
    // the click listener.
    view2131493351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_login_btn();
      }
    });
    target.order_view = Utils.findRequiredView(source, R.id.order_view, "field 'order_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind() fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_tab = null;
    target.order_pager = null;
    target.order_login_btn = null;
    target.order_view = null;

    view2131493351.setOnClickListener(null);
    view2131493351 = null;
  }
}
