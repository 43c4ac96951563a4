/*
 * Assigns a ConcernedTravelsFragment's view fields from views found by id under a source view, and
 * sets them back to null on unbind. The constructor must run on the UI thread with an already
 * inflated source view. The fragment must keep the returned Unbinder and call unbind once when its
 * views go away.
 */
package com.prirero.mini.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirero.mini.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConcernedTravelsFragment_ViewBinding implements Unbinder {
  private ConcernedTravelsFragment target;

  @UiThread
  public ConcernedTravelsFragment_ViewBinding(ConcernedTravelsFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing or the view has the
    // wrong class. The quoted field name goes into that message, so no field is ever left null
    // here.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.fragment_concerned_appBar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.otherTravelList = Utils.findRequiredViewAsType(source, R.id.fragment_concerned_other_travel_list, "field 'otherTravelList'", RecyclerView.class);
    target.myTravelList = Utils.findRequiredViewAsType(source, R.id.fragment_concerned_my_travel_list, "field 'myTravelList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_concerned_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.fragment_concerned_travels_coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The two no-data views are looked up without a type cast, so any view class under these ids
    // is accepted.
    target.v_noData1 = Utils.findRequiredView(source, R.id.fragment_concerned_other_travel_noData1, "field 'v_noData1'");
    target.v_noData2 = Utils.findRequiredView(source, R.id.fragment_concerned_other_travel_noData2, "field 'v_noData2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcernedTravelsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind fails the null check above
    // instead of silently doing nothing.
    this.target = null;

    target.mAppBarLayout = null;
    target.otherTravelList = null;
    target.myTravelList = null;
    target.mSmartRefreshLayout = null;
    target.coordinatorLayout = null;
    target.v_noData1 = null;
    target.v_noData2 = null;
  }
}
