/*
 * Binds the views of the bus trip detail screen to fields of PassengerTravelDealBusDetailActivity
 * and routes ten tappable views to that activity's single onClick(View) method. The constructor
 * looks up each view by resource id under a root view and casts it to the field's declared type.
 * It also keeps its own reference to every view that gets a listener, so unbind can later detach
 * those listeners. unbind may run only once; afterwards the activity's bound fields are null
 * again.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.CircleProgressView;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;

/**
 * Works as a one-shot pair: one constructor call fills the activity, and one unbind call undoes
 * it; the instance is not reused after that.
 */
public class PassengerTravelDealBusDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null here means the bindings
   * have already been released.
   */
  private PassengerTravelDealBusDetailActivity target;

  /**
   * These private fields hold each view that received a click listener. unbind uses them to remove
   * the listeners, which are otherwise reachable only through the views themselves.
   */
  private View view7f0a15ec;

  private View view7f0a13f5;

  private View view7f0a15fe;

  private View view7f0a15f1;

  private View view7f0a1603;

  private View view7f0a1891;

  private View view7f0a15fa;

  private View view7f0a15ed;

  private View view7f0a15ee;

  private View view7f0a15ef;

  public PassengerTravelDealBusDetailActivity_ViewBinding(
      PassengerTravelDealBusDetailActivity target) {
    // Searches from the window's decor view, so this overload only works once the layout
    // containing these ids has been attached, for example after setContentView. Earlier, the
    // required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter is the root that every id is searched under. The final target lets the
   * anonymous listeners below capture the activity.
   */
  public PassengerTravelDealBusDetailActivity_ViewBinding(
      final PassengerTravelDealBusDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. If the id is absent under source, or the view is not an instance
    // of the named class, Butter Knife throws, quoting the description string. A layout change
    // that removes or retypes one of these views therefore fails here at bind time, not later with
    // a null or a cast error.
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
    // This view is both a field and a click target. It is found once without a type and then cast
    // for the field, so the activity's field and the listener share the same instance. The
    // description names both uses so that an error message covers either.
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_btn, "field 'passenger_travel_deal_detail_btn' and method 'onClick'");
    target.passenger_travel_deal_detail_btn = Utils.castView(view, R.id.passenger_travel_deal_detail_btn, "field 'passenger_travel_deal_detail_btn'", TextView.class);
    view7f0a15ec = view;
    // DebouncingOnClickListener ignores taps on any debounced view until the main thread has
    // finished with the current one. A quick double tap on this button therefore reaches onClick
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same onClick with the tapped view. The activity must branch
        // on that view's id, so every id bound here needs a matching case there.
        target.onClick(v);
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
    // From here on the views are wired only for clicks. The activity gets no field for them, so
    // the private view fields are the only references this class keeps for later cleanup.
    view = Utils.findRequiredView(source, R.id.my_postion_to_start, "method 'onClick'");
    view7f0a13f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_navigation, "method 'onClick'");
    view7f0a15fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_close, "method 'onClick'");
    view7f0a15f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_detail_fold, "method 'onClick'");
    view7f0a1603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_line, "method 'onClick'");
    view7f0a1891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_im, "method 'onClick'");
    view7f0a15fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_callphone, "method 'onClick'");
    view7f0a15ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_callservice, "method 'onClick'");
    view7f0a15ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last click registration. If any required view before it is missing, the constructor throws
    // part-way, and listeners already set stay on their views.
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_canceltravel, "method 'onClick'");
    view7f0a15ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the member is nulled before any clearing. A second unbind
    // call therefore hits the null check and throws instead of touching the views again.
    PassengerTravelDealBusDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding view references after unbind. Any later
    // activity code that reads these fields gets null, so it has to run before unbind or check for
    // null.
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

    // Each listener captures target. Removing it before dropping the reference means a view that
    // outlives this binding no longer keeps the activity reachable through its click listener.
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
