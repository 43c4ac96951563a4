/*
 * Connects TravelDetailActivity's back view to its back() method, and unbind removes that
 * connection again.
 */
package com.zenmetor.driver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.driver.R;

public class TravelDetailActivity_ViewBinding implements Unbinder {
  private TravelDetailActivity target;

  private View view2131493888;

  @UiThread
  public TravelDetailActivity_ViewBinding(TravelDetailActivity target) {
    // Searches the activity's whole window, starting from its decor view, for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelDetailActivity_ViewBinding(final TravelDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view, naming back() in the message.
    view = Utils.findRequiredView(source, R.id.select_route_strategy_back, "method 'back'");
    view2131493888 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap calls back() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. After the first, the listener and view reference are released, so
    // the binding no longer holds the activity or its view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493888.setOnClickListener(null);
    view2131493888 = null;
  }
}
