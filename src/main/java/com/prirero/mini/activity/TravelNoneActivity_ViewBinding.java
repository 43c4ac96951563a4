/*
 * Fills a TravelNoneActivity's refresh layout and list fields from its view tree and sets them
 * back to null in unbind, which throws if it is called a second time.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirero.mini.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TravelNoneActivity_ViewBinding implements Unbinder {
  private TravelNoneActivity target;

  @UiThread
  public TravelNoneActivity_ViewBinding(TravelNoneActivity target) {
    // Searches from the decor view, so the activity's layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelNoneActivity_ViewBinding(TravelNoneActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.travel_none_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Fails at bind time if the id is missing or is not a RecyclerView, rather than on first use.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.travel_none_list, "field 'rl_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelNoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.rl_list = null;
  }
}
