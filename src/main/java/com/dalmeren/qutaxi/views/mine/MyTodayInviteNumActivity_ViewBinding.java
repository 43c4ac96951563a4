/*
 * Uses ButterKnife to bind the invite screen's refresh layout, list and no-data layout to its
 * fields, and clears them again on unbind. It sets up no click handlers, so unbind only nulls
 * fields.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTodayInviteNumActivity_ViewBinding implements Unbinder {
  private MyTodayInviteNumActivity target;

  public MyTodayInviteNumActivity_ViewBinding(MyTodayInviteNumActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyTodayInviteNumActivity_ViewBinding(MyTodayInviteNumActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of another type, so the activity cannot run with a
    // null refresh layout or list.
    target.my_water_drop_refresh = Utils.findRequiredViewAsType(source, R.id.my_water_drop_refresh, "field 'my_water_drop_refresh'", SmartRefreshLayout.class);
    target.my_water_drop_list = Utils.findRequiredViewAsType(source, R.id.my_water_drop_list, "field 'my_water_drop_list'", RecyclerView.class);
    target.without_ll = Utils.findRequiredViewAsType(source, R.id.no_date_layout, "field 'without_ll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyTodayInviteNumActivity target = this.target;
    // A second unbind throws instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's null check in finishLoading is what keeps late replies from
    // touching views.
    target.my_water_drop_refresh = null;
    target.my_water_drop_list = null;
    target.without_ll = null;
  }
}
