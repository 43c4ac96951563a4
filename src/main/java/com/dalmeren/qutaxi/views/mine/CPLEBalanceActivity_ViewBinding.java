/*
 * Connects CPLEBalanceActivity's annotated fields and click handlers to its views. The constructor
 * looks up the recycler view and the refresh layout by id and wires the two title buttons to the
 * activity's methods through debouncing listeners. unbind reverses all of this.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CPLEBalanceActivity_ViewBinding implements Unbinder {
  private CPLEBalanceActivity target;

  private View viewTitleFinish;

  private View viewTitleRight;

  public CPLEBalanceActivity_ViewBinding(CPLEBalanceActivity target) {
    // The single-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CPLEBalanceActivity_ViewBinding(final CPLEBalanceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cple_balance_info_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cple_balance_info_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cple_balance_title_finish, "method 'balance_title_finish'");
    viewTitleFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.balance_title_finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.cple_balance_title_right, "method 'cple_balance_title_right'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cple_balance_title_right();
      }
    });
  }

  @Override
  public void unbind() {
    CPLEBalanceActivity target = this.target;
    // Unbinding works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    viewTitleFinish.setOnClickListener(null);
    viewTitleFinish = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
