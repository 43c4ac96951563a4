/*
 * Connects a PassengerTravelDealBusDetailGoogleActivity to its layout. The constructor looks up
 * each view by resource id, stores it in the activity's matching field, and attaches a debouncing
 * click listener to ten views that all call the activity's single onClick. Those ten clicked views
 * are also kept in this object's own fields so unbind can detach their listeners. Construction
 * must come after the activity has set its content view, since every lookup fails on a missing
 * view; unbind may run once, after which the activity's view fields are null.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.mapapi.map.MapView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.CircleProgressView;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;

public class PassengerTravelDealBusDetailGoogleActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private PassengerTravelDealBusDetailGoogleActivity target;

  /**
   * Each view7f0a… field keeps one of the ten clicked views; only passenger_travel_deal_detail_btn
   * is also stored on the activity, so for the other nine these fields are the only handle unbind
   * has for removing the listener.
   */
  private View view7f0a15ec;

  private View view7f0a15f1;

  private View view7f0a1603;

  private View view7f0a15fe;

  private View view7f0a13f5;

  private View view7f0a1891;

  private View view7f0a15fa;

  private View view7f0a15ed;

  private View view7f0a15ee;

  private View view7f0a15ef;

  public PassengerTravelDealBusDetailGoogleActivity_ViewBinding(
      PassengerTravelDealBusDetailGoogleActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's current window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerTravelDealBusDetailGoogleActivity_ViewBinding(
      final PassengerTravelDealBusDetailGoogleActivity target, View source) {
    this.target = target;

    // Reused for each clicked lookup so the same result can be both cast or wired and recorded in
    // a view7f0a… field.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class, so a layout change that drops or retypes any
    // of these views fails here rather than later.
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
    target.passenger_detail_no_time = Utils.findRequiredViewAsType(source, R.id.passenger_detail_no_time, "field 'passenger_detail_no_time'", TextView.class);
    target.passenger_travel_deal_detail_up = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_up, "field 'passenger_travel_deal_detail_up'", TextView.class);
    target.detail_up_dian_image = Utils.findRequiredViewAsType(source, R.id.detail_up_dian_image, "field 'detail_up_dian_image'", ImageView.class);
    target.passenger_travel_deal_detail_down = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_down, "field 'passenger_travel_deal_detail_down'", TextView.class);
    target.detail_down_dian_image = Utils.findRequiredViewAsType(source, R.id.detail_down_dian_image, "field 'detail_down_dian_image'", ImageView.class);
    // This view is both stored on the activity and clickable, so it is found once untyped and then
    // cast with castView, which fails the same way on a wrong type.
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_btn, "field 'passenger_travel_deal_detail_btn' and method 'onClick'");
    target.passenger_travel_deal_detail_btn = Utils.castView(view, R.id.passenger_travel_deal_detail_btn, "field 'passenger_travel_deal_detail_btn'", TextView.class);
    view7f0a15ec = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread; that flag is shared by all such listeners, so tapping two of these
    // views at once delivers only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards to the same target.onClick with the clicked view, so the
        // activity must tell the ten views apart by the view's id.
        target.onClick(clicked);
      }
    });
    target.passenger_detail_ts_tv = Utils.findRequiredViewAsType(source, R.id.passenger_detail_ts_tv, "field 'passenger_detail_ts_tv'", TextView.class);
    target.passenger_detail_ts_content = Utils.findRequiredViewAsType(source, R.id.passenger_detail_ts_content, "field 'passenger_detail_ts_content'", TextView.class);
    target.pass_oval_layout = Utils.findRequiredViewAsType(source, R.id.pass_oval_layout, "field 'pass_oval_layout'", RelativeLayout.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", CircleProgressView.class);
    target.bus_driver_detail_yp_time = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_yp_time, "field 'bus_driver_detail_yp_time'", TextView.class);
    target.passenger_detail_car_pai = Utils.findRequiredViewAsType(source, R.id.passenger_detail_car_pai, "field 'passenger_detail_car_pai'", TextView.class);
    target.passenger_detail_car_number = Utils.findRequiredViewAsType(source, R.id.passenger_detail_car_number, "field 'passenger_detail_car_number'", TextView.class);
    target.passenger_travel_deal_detail_car = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_car, "field 'passenger_travel_deal_detail_car'", TextView.class);
    target.passenger_travel_deal_detail_head = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_head, "field 'passenger_travel_deal_detail_head'", RoundImageView.class);
    target.passenger_travel_deal_detail_name = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_name, "field 'passenger_travel_deal_detail_name'", TextView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", RadiusTextView.class);
    target.my_position_info = Utils.findRequiredViewAsType(source, R.id.my_position_info, "field 'my_position_info'", TextView.class);
    // From here on the views are only clickable: the quoted text names just the method, and none
    // is stored on the activity.
    view = Utils.findRequiredView(source, R.id.my_postion_to_start, "method 'onClick'");
    view7f0a13f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_navigation, "method 'onClick'");
    view7f0a15fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_close, "method 'onClick'");
    view7f0a15f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_detail_fold, "method 'onClick'");
    view7f0a1603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_line, "method 'onClick'");
    view7f0a1891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_im, "method 'onClick'");
    view7f0a15fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_callphone, "method 'onClick'");
    view7f0a15ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_callservice, "method 'onClick'");
    view7f0a15ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last of the ten click bindings; adding another needs a new field here and a matching release
    // in unbind.
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_canceltravel, "method 'onClick'");
    view7f0a15ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local before clearing it lets the rest of the method work on the
    // activity while this object already counts as unbound.
    PassengerTravelDealBusDetailGoogleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be collected once nothing else holds them;
    // dereferencing any of these fields in the activity after unbind throws a
    // NullPointerException.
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
    target.passenger_detail_no_time = null;
    target.passenger_travel_deal_detail_up = null;
    target.detail_up_dian_image = null;
    target.passenger_travel_deal_detail_down = null;
    target.detail_down_dian_image = null;
    target.passenger_travel_deal_detail_btn = null;
    target.passenger_detail_ts_tv = null;
    target.passenger_detail_ts_content = null;
    target.pass_oval_layout = null;
    target.circleProgressBar = null;
    target.bus_driver_detail_yp_time = null;
    target.passenger_detail_car_pai = null;
    target.passenger_detail_car_number = null;
    target.passenger_travel_deal_detail_car = null;
    target.passenger_travel_deal_detail_head = null;
    target.passenger_travel_deal_detail_name = null;
    target.tvMsgNum = null;
    target.my_position_info = null;

    // Each listener captured the activity, so clearing it on the view drops that reference; every
    // view7f0a… field is non-null here because the constructor sets all ten before it returns.
    view7f0a15ec.setOnClickListener(null);
    view7f0a15ec = null;
    view7f0a13f5.setOnClickListener(null);
    view7f0a13f5 = null;
    view7f0a15fe.setOnClickListener(null);
    view7f0a15fe = null;
    view7f0a15f1.setOnClickListener(null);
    view7f0a15f1 = null;
    view7f0a1603.setOnClickListener(null);
    view7f0a1603 = null;
    view7f0a1891.setOnClickListener(null);
    view7f0a1891 = null;
    view7f0a15fa.setOnClickListener(null);
    view7f0a15fa = null;
    view7f0a15ed.setOnClickListener(null);
    view7f0a15ed = null;
    view7f0a15ee.setOnClickListener(null);
    view7f0a15ee = null;
    view7f0a15ef.setOnClickListener(null);
    view7f0a15ef = null;
  }
}
