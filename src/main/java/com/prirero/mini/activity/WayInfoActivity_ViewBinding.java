/*
 * Binds WayInfoActivity's many views, including the list, app bar, title bars, map and text
 * fields, from one view tree. It attaches debounced click listeners that forward to the activity's
 * methods. The constructor stores typed references on the target and keeps each clickable view in
 * a private field. unbind then nulls every target field and removes every listener. The call order
 * is bind once, then unbind at most once.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.prirero.mini.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WayInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private WayInfoActivity target;

  /**
   * Each of these twenty fields holds one clickable view so unbind can detach its listener,
   * including views the activity keeps no field for.
   */
  private View titleBack1View;
  private View titleBack2View;
  private View titleMore1View;
  private View titleMore2View;
  private View shareView1;
  private View shareView2;
  private View day0View;
  private View day1View;
  private View day2View;
  private View day3View;
  private View day4View;
  private View day5View;
  private View day6View;
  private View driverTravelView;
  private View passengerTravelView;
  private View joinView;
  private View cityView;
  private View groupMemberView;
  private View releaseTravelView;
  private View timeView;

  @UiThread
  public WayInfoActivity_ViewBinding(WayInfoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WayInfoActivity_ViewBinding(final WayInfoActivity target, View source) {
    this.target = target;

    // One temporary view is reused for every view that needs both a field and a listener.
    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the type differs;
    // the quoted description names the field and method in that message.
    target.rv_travel = Utils.findRequiredViewAsType(source, R.id.way_info_travel_list, "field 'rv_travel'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.way_info_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.titleBar2 = Utils.findRequiredView(source, R.id.way_info_titleBar2, "field 'titleBar2'");
    target.titleBar1 = Utils.findRequiredView(source, R.id.way_info_titleBar1, "field 'titleBar1'");
    view = Utils.findRequiredView(source, R.id.way_info_back1, "field 'titleBack1' and method 'back'");
    target.titleBack1 = view;
    titleBack1View = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so quick double taps call back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Both back buttons, one per title bar, call the same back(), so changing that method affects
    // both bars.
    view = Utils.findRequiredView(source, R.id.way_info_back2, "field 'titleBack2' and method 'back'");
    target.titleBack2 = view;
    titleBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The two "more" buttons, like the two back buttons, share one handler.
    view = Utils.findRequiredView(source, R.id.way_info_more1, "field 'titleMore1' and method 'more'");
    target.titleMore1 = view;
    titleMore1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
    view = Utils.findRequiredView(source, R.id.way_info_more2, "field 'titleMore2' and method 'more'");
    target.titleMore2 = view;
    titleMore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.way_info_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.way_info_share1, "field 'iv_share' and method 'share'");
    // The view is found as a plain View for the listener, then cast to ImageView for the field; a
    // wrong type fails here.
    target.iv_share = Utils.castView(view, R.id.way_info_share1, "field 'iv_share'", ImageView.class);
    shareView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // The second share icon fills iv_shar2 but calls the same share() as the first.
    view = Utils.findRequiredView(source, R.id.way_info_share2, "field 'iv_shar2' and method 'share'");
    target.iv_shar2 = Utils.castView(view, R.id.way_info_share2, "field 'iv_shar2'", ImageView.class);
    shareView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.way_info_title, "field 'tv_title'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.way_info_title2, "field 'tv_title2'", TextView.class);
    target.tv_driverNum = Utils.findRequiredViewAsType(source, R.id.way_info_driver_num, "field 'tv_driverNum'", TextView.class);
    target.tv_passengerNum = Utils.findRequiredViewAsType(source, R.id.way_info_passenger_num, "field 'tv_passengerNum'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.way_info_describe, "field 'tv_describe'", TextView.class);
    target.tv_manager = Utils.findRequiredViewAsType(source, R.id.way_info_manager_id, "field 'tv_manager'", TextView.class);
    target.tv_membersCount = Utils.findRequiredViewAsType(source, R.id.way_info_members_count, "field 'tv_membersCount'", TextView.class);
    // Each head slot pairs a container view, left untyped, with the ImageView inside it.
    target.v_head1 = Utils.findRequiredView(source, R.id.way_info_head_view_1, "field 'v_head1'");
    target.iv_head1 = Utils.findRequiredViewAsType(source, R.id.way_info_head_img_1, "field 'iv_head1'", ImageView.class);
    target.v_head2 = Utils.findRequiredView(source, R.id.way_info_head_view_2, "field 'v_head2'");
    target.iv_head2 = Utils.findRequiredViewAsType(source, R.id.way_info_head_img_2, "field 'iv_head2'", ImageView.class);
    target.v_head3 = Utils.findRequiredView(source, R.id.way_info_head_view_3, "field 'v_head3'");
    target.iv_head3 = Utils.findRequiredViewAsType(source, R.id.way_info_head_img_3, "field 'iv_head3'", ImageView.class);
    // Each of the seven day views, from 0 to 6, calls its own clickDayN method rather than a
    // shared one taking an index.
    view = Utils.findRequiredView(source, R.id.way_info_day0, "field 'tv_day0' and method 'clickDay0'");
    target.tv_day0 = Utils.castView(view, R.id.way_info_day0, "field 'tv_day0'", TextView.class);
    day0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDay0();
      }
    });
    view = Utils.findRequiredView(source, R.id.way_info_day1, "field 'tv_day1' and method 'clickDay1'");
    target.tv_day1 = Utils.castView(view, R.id.way_info_day1, "field 'tv_day1'", TextView.class);
    day1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDay1();
      }
    });
    view = Utils.findRequiredView(source, R.id.way_info_day2, "field 'tv_day2' and method 'clickDay2'");
    target.tv_day2 = Utils.castView(view, R.id.way_info_day2, "field 'tv_day2'", TextView.class);
    day2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDay2();
      }
    });
    view = Utils.findRequiredView(source, R.id.way_info_day3, "field 'tv_day3' and method 'clickDay3'");
    target.tv_day3 = Utils.castView(view, R.id.way_info_day3, "field 'tv_day3'", TextView.class);
    day3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDay3();
      }
    });
    view = Utils.findRequiredView(source, R.id.way_info_day4, "field 'tv_day4' and method 'clickDay4'");
    target.tv_day4 = Utils.castView(view, R.id.way_info_day4, "field 'tv_day4'", TextView.class);
    day4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDay4();
      }
    });
    view = Utils.findRequiredView(source, R.id.way_info_day5, "field 'tv_day5' and method 'clickDay5'");
    target.tv_day5 = Utils.castView(view, R.id.way_info_day5, "field 'tv_day5'", TextView.class);
    day5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDay5();
      }
    });
    view = Utils.findRequiredView(source, R.id.way_info_day6, "field 'tv_day6' and method 'clickDay6'");
    target.tv_day6 = Utils.castView(view, R.id.way_info_day6, "field 'tv_day6'", TextView.class);
    day6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDay6();
      }
    });
    // The two travel-type views call separate methods, clickDriverTravel and clickPassengerTravel.
    view = Utils.findRequiredView(source, R.id.way_info_travel_type_0, "field 'v_driverTravel' and method 'clickDriverTravel'");
    target.v_driverTravel = view;
    driverTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDriverTravel();
      }
    });
    view = Utils.findRequiredView(source, R.id.way_info_travel_type_1, "field 'v_passengerTravel' and method 'clickPassengerTravel'");
    target.v_passengerTravel = view;
    passengerTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPassengerTravel();
      }
    });
    view = Utils.findRequiredView(source, R.id.way_info_join_view, "field 'v_join' and method 'join'");
    target.v_join = view;
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.join();
      }
    });
    // These two views are only stored; no listener is attached to them.
    target.v_warkDay = Utils.findRequiredView(source, R.id.way_info_wark_day_view, "field 'v_warkDay'");
    target.v_scenicCity = Utils.findRequiredView(source, R.id.way_info_scenic_city_view, "field 'v_scenicCity'");
    view = Utils.findRequiredView(source, R.id.way_info_city_view, "field 'v_city' and method 'city'");
    target.v_city = view;
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.city();
      }
    });
    // The map view is only bound here; nothing in this class forwards lifecycle calls to it.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.way_info_mapView, "field 'mMapView'", MapView.class);
    target.iv_groupImg = Utils.findRequiredViewAsType(source, R.id.way_info_group_img, "field 'iv_groupImg'", ImageView.class);
    target.v_noTravel = Utils.findRequiredView(source, R.id.way_info_no_travel_view, "field 'v_noTravel'");
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.way_info_city_text, "field 'tv_city'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.way_info_time_text, "field 'tv_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.way_info_price, "field 'tv_price'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.way_info_distance, "field 'tv_distance'", TextView.class);
    target.v_list = Utils.findRequiredView(source, R.id.way_info_travel_list_view, "field 'v_list'");
    // The last three views have no target field; they are bound only for their click, so only the
    // private field keeps them for unbind.
    view = Utils.findRequiredView(source, R.id.way_info_group_member_view, "method 'showMembers'");
    groupMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMembers();
      }
    });
    view = Utils.findRequiredView(source, R.id.way_info_release_travel_view, "method 'releaseTravel'");
    releaseTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.releaseTravel();
      }
    });
    view = Utils.findRequiredView(source, R.id.way_info_time_view, "method 'time'");
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
  }

  /**
   * The order of steps matters: the target is detached, its fields are nulled, then every listener
   * is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    WayInfoActivity target = this.target;
    // Throws on a second call because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 45 fields set in the constructor are nulled, so the activity stops referencing its views
    // after unbind.
    target.rv_travel = null;
    target.appBarLayout = null;
    target.titleBar2 = null;
    target.titleBar1 = null;
    target.titleBack1 = null;
    target.titleBack2 = null;
    target.titleMore1 = null;
    target.titleMore2 = null;
    target.refreshLayout = null;
    target.iv_share = null;
    target.iv_shar2 = null;
    target.tv_title = null;
    target.tv_title2 = null;
    target.tv_driverNum = null;
    target.tv_passengerNum = null;
    target.tv_describe = null;
    target.tv_manager = null;
    target.tv_membersCount = null;
    target.v_head1 = null;
    target.iv_head1 = null;
    target.v_head2 = null;
    target.iv_head2 = null;
    target.v_head3 = null;
    target.iv_head3 = null;
    target.tv_day0 = null;
    target.tv_day1 = null;
    target.tv_day2 = null;
    target.tv_day3 = null;
    target.tv_day4 = null;
    target.tv_day5 = null;
    target.tv_day6 = null;
    target.v_driverTravel = null;
    target.v_passengerTravel = null;
    target.v_join = null;
    target.v_warkDay = null;
    target.v_scenicCity = null;
    target.v_city = null;
    target.mMapView = null;
    target.iv_groupImg = null;
    target.v_noTravel = null;
    target.tv_city = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_distance = null;
    target.v_list = null;

    // Each anonymous listener captures the final target, so removing it breaks the link from the
    // view back to the activity; these fields are non-null here because the constructor set all
    // twenty.
    titleBack1View.setOnClickListener(null);
    titleBack1View = null;
    titleBack2View.setOnClickListener(null);
    titleBack2View = null;
    titleMore1View.setOnClickListener(null);
    titleMore1View = null;
    titleMore2View.setOnClickListener(null);
    titleMore2View = null;
    shareView1.setOnClickListener(null);
    shareView1 = null;
    shareView2.setOnClickListener(null);
    shareView2 = null;
    day0View.setOnClickListener(null);
    day0View = null;
    day1View.setOnClickListener(null);
    day1View = null;
    day2View.setOnClickListener(null);
    day2View = null;
    day3View.setOnClickListener(null);
    day3View = null;
    day4View.setOnClickListener(null);
    day4View = null;
    day5View.setOnClickListener(null);
    day5View = null;
    day6View.setOnClickListener(null);
    day6View = null;
    driverTravelView.setOnClickListener(null);
    driverTravelView = null;
    passengerTravelView.setOnClickListener(null);
    passengerTravelView = null;
    joinView.setOnClickListener(null);
    joinView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    groupMemberView.setOnClickListener(null);
    groupMemberView = null;
    releaseTravelView.setOnClickListener(null);
    releaseTravelView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
