/*
 * Connects the inflated home layout to HomeFragment. The constructor looks up each view by id,
 * checks its type and stores it in the fragment's fields. It also wires five click targets to
 * fragment methods through debouncing listeners. unbind reverses all of this and may run only once
 * per binding. The constructor must run after the layout is inflated, and unbind must run before
 * the fragment's view is dropped.
 */
package com.zenmetor.client.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.base.widget.CustomListView;
import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.base.widget.ObservableScrollView;
import com.zenmetor.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Click targets kept so unbind can detach their listeners. homeToLineBtnView has no matching
   * fragment field.
   */
  private View homeSearchBtnView;
  private View homeToUpView;
  private View homeSettingBtnView;
  private View loadAllView;
  private View homeToLineBtnView;

  /**
   * Each findRequiredView call throws when the id is absent from source, using the description
   * string in its message.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The search button is both stored in a field and given a click handler. castView checks that
    // it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.home_search_btn, "field 'homeSearchBtn' and method 'OnHomeSearchBtn'");
    target.homeSearchBtn = Utils.castView(view, R.id.home_search_btn, "field 'homeSearchBtn'", LinearLayout.class);
    homeSearchBtnView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnHomeSearchBtn();
      }
    });
    target.homeListView = Utils.findRequiredViewAsType(source, R.id.home_list_view, "field 'homeListView'", CustomListView.class);
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollView, "field 'homeScrollView'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.home_to_up, "field 'homeToUp' and method 'homeToUp'");
    target.homeToUp = view;
    homeToUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeToUp();
      }
    });
    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", SmartRefreshLayout.class);
    target.homeLoad = Utils.findRequiredViewAsType(source, R.id.home_load, "field 'homeLoad'", LoadingLayout.class);
    target.homeTravelLoad = Utils.findRequiredViewAsType(source, R.id.home_travel_load, "field 'homeTravelLoad'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.home_setting_travel_btn, "field 'homeSettingTravelBtn' and method 'share_add_btn'");
    target.homeSettingTravelBtn = Utils.castView(view, R.id.home_setting_travel_btn, "field 'homeSettingTravelBtn'", ImageView.class);
    homeSettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_add_btn();
      }
    });
    // Stored as a plain View with no cast, matching the field's View type.
    target.homeTraveladViewX = Utils.findRequiredView(source, R.id.home_travel_ad_view_x, "field 'homeTraveladViewX'");
    target.homeTravelADView = Utils.findRequiredViewAsType(source, R.id.home_travel_ad_view, "field 'homeTravelADView'", ImageView.class);
    target.homeNotTravelBtn = Utils.findRequiredViewAsType(source, R.id.home_not_travel_btn, "field 'homeNotTravelBtn'", LinearLayout.class);
    target.homeHasTravelBtn = Utils.findRequiredViewAsType(source, R.id.home_has_travel_btn, "field 'homeHasTravelBtn'", LinearLayout.class);
    target.homeTravelTab = Utils.findRequiredViewAsType(source, R.id.home_travel_tab, "field 'homeTravelTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.load_all, "field 'loadAll' and method 'loadAll'");
    target.loadAll = view;
    loadAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAll();
      }
    });
    target.homeWorkTraverList = Utils.findRequiredViewAsType(source, R.id.home_work_travel, "field 'homeWorkTraverList'", CustomListView.class);
    // This view is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.home_to_line_btn, "method 'home_to_line_btn'");
    homeToLineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_to_line_btn();
      }
    });
  }

  /**
   * Clearing this.target first makes a second call throw IllegalStateException instead of running
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearchBtn = null;
    target.homeListView = null;
    target.homeScrollView = null;
    target.homeToUp = null;
    target.homeRefresh = null;
    target.homeLoad = null;
    target.homeTravelLoad = null;
    target.homeSettingTravelBtn = null;
    target.homeTraveladViewX = null;
    target.homeTravelADView = null;
    target.homeNotTravelBtn = null;
    target.homeHasTravelBtn = null;
    target.homeTravelTab = null;
    target.loadAll = null;
    target.homeWorkTraverList = null;

    // Listeners are removed so these views no longer hold a reference to the fragment.
    homeSearchBtnView.setOnClickListener(null);
    homeSearchBtnView = null;
    homeToUpView.setOnClickListener(null);
    homeToUpView = null;
    homeSettingBtnView.setOnClickListener(null);
    homeSettingBtnView = null;
    loadAllView.setOnClickListener(null);
    loadAllView = null;
    homeToLineBtnView.setOnClickListener(null);
    homeToLineBtnView = null;
  }
}
