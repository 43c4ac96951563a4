/*
 * Fills WayFragment's view fields from its layout and attaches click methods to five views.
 * ButterKnife's debounced listener makes rapid repeat taps fire once. A view that is both a field
 * and a click target is found once, cast into the field and also kept in a private field of this
 * binding. unbind nulls the eleven fragment fields and removes all five listeners. It succeeds
 * only once, because target is cleared before the fields.
 */
package com.prirero.mini.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;
import com.prirero.mini.widget.GestureLinearLayout;
import com.prirero.mini.widget.ScrollControllableViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WayFragment_ViewBinding implements Unbinder {
  private WayFragment target;

  /**
   * Each private View field holds a view that has a listener attached, so unbind can remove it;
   * these are not exposed to the fragment.
   */
  private View title0View;

  private View title1View;

  private View showAllGroupView;

  private View createGroupView;

  private View searchView;

  @UiThread
  public WayFragment_ViewBinding(final WayFragment target, View source) {
    this.target = target;

    View view;
    // Typed lookups throw if the ID is missing or the view is not of the requested class, so
    // layout changes show up when the fragment binds.
    target.rv_flock = Utils.findRequiredViewAsType(source, R.id.fragment_way_flock, "field 'rv_flock'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_way_viewPager, "field 'viewPager'", ScrollControllableViewPager.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_way_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.fragment_way_appBar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.fragment_way_title, "field 'mTitle'", TextView.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.fragment_way_view, "field 'mView'", GestureLinearLayout.class);
    // One lookup serves both the field and the click: castView checks the type of the view already
    // found instead of searching source again.
    view = Utils.findRequiredView(source, R.id.fragment_way_title0, "field 'tv_title0' and method 'clickTitle0'");
    target.tv_title0 = Utils.castView(view, R.id.fragment_way_title0, "field 'tv_title0'", TextView.class);
    title0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitle0();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_way_title1, "field 'tv_title1' and method 'clickTitle1'");
    target.tv_title1 = Utils.castView(view, R.id.fragment_way_title1, "field 'tv_title1'", TextView.class);
    title1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitle1();
      }
    });
    // The group type label is bound as a field only and has no click handler.
    target.tv_groupType = Utils.findRequiredViewAsType(source, R.id.fragment_way_groupType, "field 'tv_groupType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_way_show_all_group, "field 'tv_showAllGroup' and method 'showAllGroup'");
    target.tv_showAllGroup = Utils.castView(view, R.id.fragment_way_show_all_group, "field 'tv_showAllGroup'", TextView.class);
    showAllGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_way_create_group, "field 'tv_createGroup' and method 'createGroup'");
    target.tv_createGroup = Utils.castView(view, R.id.fragment_way_create_group, "field 'tv_createGroup'", TextView.class);
    createGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createGroup();
      }
    });
    // The search view has a click handler but no fragment field.
    view = Utils.findRequiredView(source, R.id.fragment_way_search, "method 'search'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WayFragment target = this.target;
    // Guards against unbinding twice: target is cleared before anything else, so the next call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_flock = null;
    target.viewPager = null;
    target.mSmartRefreshLayout = null;
    target.mAppBarLayout = null;
    target.mTitle = null;
    target.mView = null;
    target.tv_title0 = null;
    target.tv_title1 = null;
    target.tv_groupType = null;
    target.tv_showAllGroup = null;
    target.tv_createGroup = null;

    // Each listener is removed before its view reference is dropped, so the anonymous listeners no
    // longer keep a reference to the fragment.
    title0View.setOnClickListener(null);
    title0View = null;
    title1View.setOnClickListener(null);
    title1View = null;
    showAllGroupView.setOnClickListener(null);
    showAllGroupView = null;
    createGroupView.setOnClickListener(null);
    createGroupView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
