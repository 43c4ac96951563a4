/*
 * Connects a passenger trip-detail activity to its map, header, function bar and pager views, and
 * sends taps on six views to methods on that activity. The constructor finds each view once by id,
 * stores some of them in the activity's fields, and keeps a private reference to every view that
 * gets a click listener. unbind() clears the activity's fields, then detaches the six listeners,
 * and throws if it is called again.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.prirero.mini.R;

public class TravelDetail_PassengerActivity_ViewBinding implements Unbinder {
  private TravelDetail_PassengerActivity target;

  private View view2131296642;

  private View view2131296627;

  private View view2131296624;

  private View view2131296441;

  private View view2131296444;

  private View view2131296446;

  @UiThread
  public TravelDetail_PassengerActivity_ViewBinding(TravelDetail_PassengerActivity target) {
    // Searches from the window's decor view, so every view in the activity's content can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelDetail_PassengerActivity_ViewBinding(final TravelDetail_PassengerActivity target,
      View source) {
    // Each lookup below throws IllegalStateException if its id is missing under source or, where a
    // type is given, the view has a different type.
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.travel_detail_passenger_mapView, "field 'mMapView'", MapView.class);
    // Found once and then cast, so iv_back and view2131296642 refer to the same view.
    view = Utils.findRequiredView(source, R.id.travel_detail_passenger_back, "field 'iv_back' and method 'back'");
    target.iv_back = Utils.castView(view, R.id.travel_detail_passenger_back, "field 'iv_back'", ImageView.class);
    view2131296642 = view;
    // The debouncing listener suppresses a rapid repeat tap, so back() is not called twice for
    // what is really one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.travel_detail_passenger_time, "field 'tv_time'", TextView.class);
    target.v_function = Utils.findRequiredView(source, R.id.travel_detail_passenger_function_bar, "field 'v_function'");
    view = Utils.findRequiredView(source, R.id.travel_detail_passenger_cancel_travel, "field 'v_cancelTrave' and method 'cancelTravel'");
    // Assigned without castView, so the field takes whatever view has this id.
    target.v_cancelTrave = view;
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelTravel();
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_detail_passenger_operation, "field 'iv_operation' and method 'operation'");
    target.iv_operation = Utils.castView(view, R.id.travel_detail_passenger_operation, "field 'iv_operation'", ImageView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operation();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.travel_detail_passenger_viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_zuohua = Utils.findRequiredViewAsType(source, R.id.travel_detail_passenger_zuohua, "field 'tv_zuohua'", TextView.class);
    // phone, navi and more get listeners only, so the view fields are their only references for
    // unbind().
    view = Utils.findRequiredView(source, R.id.travel_detail_passenger_function_phone, "method 'phone'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone();
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_detail_passenger_function_navi, "method 'navi'");
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi();
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_detail_passenger_function_more, "method 'more'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelDetail_PassengerActivity target = this.target;
    // Fails on a repeated call, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.iv_back = null;
    target.tv_time = null;
    target.v_function = null;
    target.v_cancelTrave = null;
    target.iv_operation = null;
    target.viewPager = null;
    target.tv_zuohua = null;

    // The listeners capture target, so removing them keeps the views from holding a reference to
    // the activity after unbinding.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
