/*
 * Looks up the views of the passenger trip-detail screen by resource id, stores them in the
 * activity's fields, and routes clicks on nine controls to the activity's single onClick method.
 * The constructor must run after the activity's layout is inflated, because each lookup is
 * required and throws IllegalStateException when an id is missing or the view has the wrong type.
 * The click views are also kept in private fields so that unbind can detach their listeners.
 * unbind then clears every injected field and listener; the binding holds target only until then,
 * so a second unbind call fails.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.mapapi.map.MapView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;

public class PassengerTravelDealDetailGoogleActivity_ViewBinding implements Unbinder {
  private PassengerTravelDealDetailGoogleActivity target;

  /**
   * Each of these nine fields holds a view that has a click listener attached below, so that
   * unbind can later remove that listener; they are set in the constructor and nulled only by
   * unbind.
   */
  private View passengerTravelDealDetailBtnView;

  private View passengerTravelDealDetailNavigationView;

  private View passengerTravelDealDetailCloseView;

  private View passengerTravelDetailFoldView;

  private View rlyLineView;

  private View passengerTravelDealDetailImView;

  private View passengerTravelDealDetailCallphoneView;

  private View passengerTravelDealDetailCancelTravelView;

  private View passengerTravelDealDetailCallserviceView;

  @UiThread
  public PassengerTravelDealDetailGoogleActivity_ViewBinding(
      PassengerTravelDealDetailGoogleActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the inflated
    // window; setContentView must already have run or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengerTravelDealDetailGoogleActivity_ViewBinding(
      PassengerTravelDealDetailGoogleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // its message, if the id is absent under source or the view is not of the given class, so a
    // layout change surfaces here rather than as a later null.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_mapview, "field 'mMapView'", MapView.class);
    target.passenger_travel_deal_detail_google_map_layout = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_google_map_layout, "field 'passenger_travel_deal_detail_google_map_layout'", RelativeLayout.class);
    target.traverDetailSlide = Utils.findRequiredViewAsType(source, R.id.traver_detail_slide, "field 'traverDetailSlide'", SlideBottomPanel.class);
    target.lySlidePanel = Utils.findRequiredViewAsType(source, R.id.ly_slide_panel, "field 'lySlidePanel'", LinearLayout.class);
    target.lyLineDetail = Utils.findRequiredViewAsType(source, R.id.ly_line_detail, "field 'lyLineDetail'", LinearLayout.class);
    target.passenger_travel_deal_detail_expandtime = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_expandtime, "field 'passenger_travel_deal_detail_expandtime'", TextView.class);
    target.passenger_travel_deal_detail_expandstartaddr = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_expandstartaddr, "field 'passenger_travel_deal_detail_expandstartaddr'", TextView.class);
    target.passenger_travel_deal_detail_expandendaddr = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_expandendaddr, "field 'passenger_travel_deal_detail_expandendaddr'", TextView.class);
    target.passenger_travel_deal_detail_expandprice = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_expandprice, "field 'passenger_travel_deal_detail_expandprice'", TextView.class);
    target.passenger_travel_deal_detail_thankFee = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_thankFee, "field 'passenger_travel_deal_detail_thankFee'", TextView.class);
    target.detail_no_js_layout = Utils.findRequiredViewAsType(source, R.id.detail_no_js_layout, "field 'detail_no_js_layout'", LinearLayout.class);
    // This view serves both as an injected field and as a click source: it is fetched once
    // untyped, cast for the field, and the same reference is kept in
    // passengerTravelDealDetailBtnView for unbind.
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_btn, "field 'passenger_travel_deal_detail_btn' and method 'onClick'");
    target.passenger_travel_deal_detail_btn = Utils.castView(view, R.id.passenger_travel_deal_detail_btn, "field 'passenger_travel_deal_detail_btn'", TextView.class);
    passengerTravelDealDetailBtnView = view;
    // The anonymous listener captures the constructor parameter target, not the field, so it keeps
    // calling the activity even after this.target is cleared; unbind therefore has to detach each
    // listener explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine click views call the same onClick with the clicked view, so the activity must
        // branch on that view's id to decide what to do.
        target.onClick(p0);
      }
    });
    target.passenger_detail_ts_tv = Utils.findRequiredViewAsType(source, R.id.passenger_detail_ts_tv, "field 'passenger_detail_ts_tv'", TextView.class);
    target.passenger_detail_ts_content = Utils.findRequiredViewAsType(source, R.id.passenger_detail_ts_content, "field 'passenger_detail_ts_content'", TextView.class);
    target.passenger_detail_car_pai = Utils.findRequiredViewAsType(source, R.id.passenger_detail_car_pai, "field 'passenger_detail_car_pai'", TextView.class);
    target.passenger_detail_car_number = Utils.findRequiredViewAsType(source, R.id.passenger_detail_car_number, "field 'passenger_detail_car_number'", TextView.class);
    target.passenger_travel_deal_detail_car = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_car, "field 'passenger_travel_deal_detail_car'", TextView.class);
    target.passenger_travel_deal_detail_head = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_head, "field 'passenger_travel_deal_detail_head'", RoundImageView.class);
    target.passenger_travel_deal_detail_name = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_name, "field 'passenger_travel_deal_detail_name'", TextView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", RadiusTextView.class);
    // The navigation, close, fold, line, im, call-phone, cancel-travel and call-service views are
    // bound only for clicks: no field on target receives them, but they are still required and
    // throw if absent.
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_navigation, "method 'onClick'");
    passengerTravelDealDetailNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_close, "method 'onClick'");
    passengerTravelDealDetailCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_detail_fold, "method 'onClick'");
    passengerTravelDetailFoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_line, "method 'onClick'");
    rlyLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_im, "method 'onClick'");
    passengerTravelDealDetailImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_callphone, "method 'onClick'");
    passengerTravelDealDetailCallphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_canceltravel, "method 'onClick'");
    passengerTravelDealDetailCancelTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_callservice, "method 'onClick'");
    passengerTravelDealDetailCallserviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerTravelDealDetailGoogleActivity target = this.target;
    // Reading and then nulling this.target makes unbind one-shot; a second call sees null and
    // throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty injected view fields so the activity drops its references to views found
    // in the constructor.
    target.mMapView = null;
    target.passenger_travel_deal_detail_google_map_layout = null;
    target.traverDetailSlide = null;
    target.lySlidePanel = null;
    target.lyLineDetail = null;
    target.passenger_travel_deal_detail_expandtime = null;
    target.passenger_travel_deal_detail_expandstartaddr = null;
    target.passenger_travel_deal_detail_expandendaddr = null;
    target.passenger_travel_deal_detail_expandprice = null;
    target.passenger_travel_deal_detail_thankFee = null;
    target.detail_no_js_layout = null;
    target.passenger_travel_deal_detail_btn = null;
    target.passenger_detail_ts_tv = null;
    target.passenger_detail_ts_content = null;
    target.passenger_detail_car_pai = null;
    target.passenger_detail_car_number = null;
    target.passenger_travel_deal_detail_car = null;
    target.passenger_travel_deal_detail_head = null;
    target.passenger_travel_deal_detail_name = null;
    target.tvMsgNum = null;

    // Removing each listener drops the anonymous listener that still refers to the activity; each
    // of the nine click-view fields is then nulled so this binding releases the views too.
    passengerTravelDealDetailBtnView.setOnClickListener(null);
    passengerTravelDealDetailBtnView = null;
    passengerTravelDealDetailNavigationView.setOnClickListener(null);
    passengerTravelDealDetailNavigationView = null;
    passengerTravelDealDetailCloseView.setOnClickListener(null);
    passengerTravelDealDetailCloseView = null;
    passengerTravelDetailFoldView.setOnClickListener(null);
    passengerTravelDetailFoldView = null;
    rlyLineView.setOnClickListener(null);
    rlyLineView = null;
    passengerTravelDealDetailImView.setOnClickListener(null);
    passengerTravelDealDetailImView = null;
    passengerTravelDealDetailCallphoneView.setOnClickListener(null);
    passengerTravelDealDetailCallphoneView = null;
    passengerTravelDealDetailCancelTravelView.setOnClickListener(null);
    passengerTravelDealDetailCancelTravelView = null;
    passengerTravelDealDetailCallserviceView.setOnClickListener(null);
    passengerTravelDealDetailCallserviceView = null;
  }
}
