/*
 * Uses ButterKnife to bind a screen's list, refresh layout and bottom button to its fields. It
 * also wires the button's click to the screen's handler. unbind undoes all of this once and throws
 * if called again.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHashrateActivity_ViewBinding implements Unbinder {
  private MyHashrateActivity target;

  /**
   * Keeps the clicked view so unbind can detach its listener later.
   */
  private View view7f0a13ef;

  /**
   * With no source view given, binding searches the window's decor view, which holds the whole
   * content of the activity.
   */
  public MyHashrateActivity_ViewBinding(MyHashrateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHashrateActivity_ViewBinding(final MyHashrateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so a
    // layout change fails here at startup.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cple_balance_info_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cple_balance_info_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.my_hashrate_bottom_tv, "field 'my_hashrate_bottom_tv' and method 'my_hashrate_bottom_tv'");
    target.my_hashrate_bottom_tv = Utils.castView(view, R.id.my_hashrate_bottom_tv, "field 'my_hashrate_bottom_tv'", RadiusTextView.class);
    view7f0a13ef = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so the handler runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my_hashrate_bottom_tv();
      }
    });
  }

  @Override
  public void unbind() {
    MyHashrateActivity target = this.target;
    // Clearing target first makes a second unbind fail at once rather than null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.my_hashrate_bottom_tv = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    view7f0a13ef.setOnClickListener(null);
    view7f0a13ef = null;
  }
}
