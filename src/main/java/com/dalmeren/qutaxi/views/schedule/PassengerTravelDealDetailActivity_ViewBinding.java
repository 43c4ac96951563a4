/*
 * Binds the views of the trip detail screen to fields of PassengerTravelDealDetailActivity and
 * routes nine tappable views to its single onClick(View) method. The constructor finds each view
 * by id under a root view, casts it to the field type, and attaches debounced listeners. It keeps
 * the listened-to views privately so unbind can detach them. unbind must run exactly once, after
 * which the activity's bound fields are null.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;

/**
 * Meant for a single bind followed by a single unbind; the instance is not reused.
 */
public class PassengerTravelDealDetailActivity_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are live; unbind sets this to null and uses that to reject
   * a repeat call.
   */
  private PassengerTravelDealDetailActivity target;

  /**
   * Each view field keeps one view that has a click listener, only so unbind can clear that
   * listener later.
   */
  private View view7f0a15ec;

  private View view7f0a15fe;

  private View view7f0a15f1;

  private View view7f0a1603;

  private View view7f0a1891;

  private View view7f0a15fa;

  private View view7f0a15ed;

  private View view7f0a15ef;

  private View view7f0a15ee;

  public PassengerTravelDealDetailActivity_ViewBinding(PassengerTravelDealDetailActivity target) {
    // Uses the decor view as the search root, so the content layout must already be set. Otherwise
    // the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerTravelDealDetailActivity_ViewBinding(
      final PassengerTravelDealDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field description, if the id is missing under
    // source or the view has another type. A layout that drops or changes one of these views fails
    // at bind time.
    target.traverDetailSlide = Utils.findRequiredViewAsType(source, R.id.traver_detail_slide, "field 'traverDetailSlide'", SlideBottomPanel.class);
    target.lySlidePanel = Utils.findRequiredViewAsType(source, R.id.ly_slide_panel, "field 'lySlidePanel'", LinearLayout.class);
    target.lyLineDetail = Utils.findRequiredViewAsType(source, R.id.ly_line_detail, "field 'lyLineDetail'", LinearLayout.class);
    target.passenger_travel_deal_detail_expandtime = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_expandtime, "field 'passenger_travel_deal_detail_expandtime'", TextView.class);
    target.passenger_travel_deal_detail_expandstartaddr = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_expandstartaddr, "field 'passenger_travel_deal_detail_expandstartaddr'", TextView.class);
    target.passenger_travel_deal_detail_expandendaddr = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_expandendaddr, "field 'passenger_travel_deal_detail_expandendaddr'", TextView.class);
    target.passenger_travel_deal_detail_expandprice = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_expandprice, "field 'passenger_travel_deal_detail_expandprice'", TextView.class);
    target.passenger_travel_deal_detail_thankFee = Utils.findRequiredViewAsType(source, R.id.passenger_travel_deal_detail_thankFee, "field 'passenger_travel_deal_detail_thankFee'", TextView.class);
    target.detail_no_js_layout = Utils.findRequiredViewAsType(source, R.id.detail_no_js_layout, "field 'detail_no_js_layout'", LinearLayout.class);
    // Found once without a type and then cast, because the same view is both the activity's button
    // field and a click target. This keeps the field and the listener on one instance.
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_btn, "field 'passenger_travel_deal_detail_btn' and method 'onClick'");
    target.passenger_travel_deal_detail_btn = Utils.castView(view, R.id.passenger_travel_deal_detail_btn, "field 'passenger_travel_deal_detail_btn'", TextView.class);
    view7f0a15ec = view;
    // The debouncing listener swallows further taps on debounced views until the main thread
    // finishes the current click, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the one onClick, which must tell the views apart by id.
        target.onClick(v);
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
    // The remaining views are wired only for clicks. The activity has no field for them, so only
    // the private fields here reference them.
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
    view = Utils.findRequiredView(source, R.id.passenger_travel_deal_detail_canceltravel, "method 'onClick'");
    view7f0a15ef = view;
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
  }

  @Override
  public void unbind() {
    // Nulling the member before clearing means a second call fails the check above and throws
    // instead of repeating the work.
    PassengerTravelDealDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code running after unbind must
    // not rely on them.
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

    // Each anonymous listener captures target. Clearing the listeners keeps a view that outlives
    // the binding from holding on to the activity.
    view7f0a15ec.setOnClickListener(null);
    view7f0a15ec = null;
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
    view7f0a15ef.setOnClickListener(null);
    view7f0a15ef = null;
    view7f0a15ee.setOnClickListener(null);
    view7f0a15ee = null;
  }
}
