/*
 * Binds CompletedTravelsActivity's no-data image, refresh layout, trip list and loading layout to
 * views under a root view, and clears those fields again on unbind. There are no click bindings,
 * so unbind only nulls the fields, and it throws if the binding was already cleared. Every lookup
 * is required, so a missing id or a wrong view type fails at bind time with the field name.
 */
package com.zenmetor.driver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompletedTravelsActivity_ViewBinding implements Unbinder {
  private CompletedTravelsActivity target;

  @UiThread
  public CompletedTravelsActivity_ViewBinding(CompletedTravelsActivity target) {
    // Using the window's decor view lets the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletedTravelsActivity_ViewBinding(CompletedTravelsActivity target, View source) {
    this.target = target;

    target.iv_noData = Utils.findRequiredViewAsType(source, R.id.completed_travels_noData, "field 'iv_noData'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.completed_travels_listLayout, "field 'refresh'", SmartRefreshLayout.class);
    target.travelsList = Utils.findRequiredViewAsType(source, R.id.completed_travels_list, "field 'travelsList'", ListView.class);
    target.v_loadLayout = Utils.findRequiredViewAsType(source, R.id.completed_travels_loadingLayout, "field 'v_loadLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedTravelsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_noData = null;
    target.refresh = null;
    target.travelsList = null;
    target.v_loadLayout = null;
  }
}
