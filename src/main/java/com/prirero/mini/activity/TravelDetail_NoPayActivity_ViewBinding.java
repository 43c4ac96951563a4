/*
 * Connects a trip-detail activity to the views in its window and forwards taps on eleven of those
 * views to methods on that activity. The constructor looks up every view once, in a fixed order,
 * stores most of them in the activity's fields, and attaches a click listener to each clickable
 * one. It also keeps its own reference to each view that has a listener. unbind() reverses both
 * steps: it clears the activity's view fields and then detaches every listener, after which the
 * binding cannot be used again.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.prirero.mini.R;

public class TravelDetail_NoPayActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null while the binding is active; unbind() sets it to null and uses that to detect a
   * second call.
   */
  private TravelDetail_NoPayActivity target;

  /**
   * Each of these eleven fields holds a view that received a click listener, including the three
   * that have no matching field on the activity, so unbind() can still reach it to remove the
   * listener.
   */
  private View view2131296614;

  private View view2131296601;

  private View view2131296487;

  private View view2131296496;

  private View view2131296518;

  private View view2131296516;

  private View view2131296514;

  private View view2131296520;

  private View view2131296612;

  private View view2131296450;

  private View view2131296457;

  @UiThread
  public TravelDetail_NoPayActivity_ViewBinding(TravelDetail_NoPayActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelDetail_NoPayActivity_ViewBinding(final TravelDetail_NoPayActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_mapView, "field 'mMapView'", MapView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the field and view2131296614 hold the same instance.
    view = Utils.findRequiredView(source, R.id.travel_detail_no_pay_icon, "field 'iv_icon' and method 'iconClick'");
    target.iv_icon = Utils.castView(view, R.id.travel_detail_no_pay_icon, "field 'iv_icon'", ImageView.class);
    view2131296614 = view;
    // The debouncing listener drops a rapid repeat tap instead of calling iconClick() twice for
    // what is really one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconClick();
      }
    });
    // These views are only displayed, so they are stored with a type check and get no listener.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_name, "field 'tv_name'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_info, "field 'tv_info'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_start_time, "field 'tv_startTime'", TextView.class);
    target.iv_travelType = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_type, "field 'iv_travelType'", ImageView.class);
    target.tv_dingzuo = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_dingzuo, "field 'tv_dingzuo'", TextView.class);
    target.tv_startAddress = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_startAddress, "field 'tv_startAddress'", TextView.class);
    target.tv_endAddress = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_endAddress, "field 'tv_endAddress'", TextView.class);
    // Stored as a plain View with no cast, so any view type is accepted for this id.
    target.v_manNum = Utils.findRequiredView(source, R.id.travel_detail_no_pay_peoples_view, "field 'v_manNum'");
    target.iv_head1 = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_headImg1, "field 'iv_head1'", ImageView.class);
    target.iv_head2 = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_headImg2, "field 'iv_head2'", ImageView.class);
    target.iv_head3 = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_headImg3, "field 'iv_head3'", ImageView.class);
    target.iv_head4 = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_headImg4, "field 'iv_head4'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_price, "field 'tv_price'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_sex, "field 'iv_sex'", ImageView.class);
    target.tv_peoplesNum = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_peoples_text, "field 'tv_peoplesNum'", TextView.class);
    // Each of the next seven blocks follows the same find, cast, remember and listen sequence,
    // each with its own view field and activity method.
    view = Utils.findRequiredView(source, R.id.travel_detail_no_pay_change_location, "field 'iv_changeLocation' and method 'changeLocation'");
    target.iv_changeLocation = Utils.castView(view, R.id.travel_detail_no_pay_change_location, "field 'iv_changeLocation'", ImageView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_detail_no_pay_my_location_view, "field 'tv_myLocation' and method 'myLocation'");
    target.tv_myLocation = Utils.castView(view, R.id.travel_detail_no_pay_my_location_view, "field 'tv_myLocation'", TextView.class);
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_detail_no_pay_my_start_location, "field 'tv_myStartaddress' and method 'myStartAddress'");
    target.tv_myStartaddress = Utils.castView(view, R.id.travel_detail_no_pay_my_start_location, "field 'tv_myStartaddress'", TextView.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myStartAddress();
      }
    });
    target.tv_myStartDistance = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_my_start_distance, "field 'tv_myStartDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.travel_detail_no_pay_my_start_distance_oper, "field 'tv_myStartDistanceOper' and method 'myStartOper'");
    target.tv_myStartDistanceOper = Utils.castView(view, R.id.travel_detail_no_pay_my_start_distance_oper, "field 'tv_myStartDistanceOper'", TextView.class);
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myStartOper();
      }
    });
    target.tv_reStart = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_recommend_startAddress, "field 'tv_reStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.travel_detail_no_pay_change_start, "field 'tv_reStartOper' and method 'reStartOper'");
    target.tv_reStartOper = Utils.castView(view, R.id.travel_detail_no_pay_change_start, "field 'tv_reStartOper'", TextView.class);
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reStartOper();
      }
    });
    target.tv_reEnd = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_recommend_endAddress, "field 'tv_reEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.travel_detail_no_pay_change_end, "field 'tv_reEndOper' and method 'reEndOper'");
    target.tv_reEndOper = Utils.castView(view, R.id.travel_detail_no_pay_change_end, "field 'tv_reEndOper'", TextView.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reEndOper();
      }
    });
    target.tv_myEndDistance = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_my_end_distance, "field 'tv_myEndDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.travel_detail_no_pay_my_end_distance_oper, "field 'tv_myEndDistanceOper' and method 'myEndOper'");
    target.tv_myEndDistanceOper = Utils.castView(view, R.id.travel_detail_no_pay_my_end_distance_oper, "field 'tv_myEndDistanceOper'", TextView.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myEndOper();
      }
    });
    target.tv_myEndAddress = Utils.findRequiredViewAsType(source, R.id.travel_detail_no_pay_my_end_address, "field 'tv_myEndAddress'", TextView.class);
    // back, call and order are bound only for clicks, so the activity has no field for these views
    // and the view field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.travel_detail_no_pay_mapView_back, "method 'back'");
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_detail_no_pay_call, "method 'call'");
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_detail_no_pay_dingzuo_view, "method 'order'");
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    TravelDetail_NoPayActivity target = this.target;
    // A second unbind() fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from keeping its views reachable after unbinding.
    // Only fields set in the constructor are cleared, so any view the activity assigns itself is
    // left untouched.
    target.mMapView = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_info = null;
    target.tv_startTime = null;
    target.iv_travelType = null;
    target.tv_dingzuo = null;
    target.tv_startAddress = null;
    target.tv_endAddress = null;
    target.v_manNum = null;
    target.iv_head1 = null;
    target.iv_head2 = null;
    target.iv_head3 = null;
    target.iv_head4 = null;
    target.tv_price = null;
    target.iv_sex = null;
    target.tv_peoplesNum = null;
    target.iv_changeLocation = null;
    target.tv_myLocation = null;
    target.tv_myStartaddress = null;
    target.tv_myStartDistance = null;
    target.tv_myStartDistanceOper = null;
    target.tv_reStart = null;
    target.tv_reStartOper = null;
    target.tv_reEnd = null;
    target.tv_reEndOper = null;
    target.tv_myEndDistance = null;
    target.tv_myEndDistanceOper = null;
    target.tv_myEndAddress = null;

    // The anonymous listeners capture target, so each one is removed to stop the views from
    // holding a reference to the activity. This runs after the activity's fields are cleared
    // because it depends only on this class's own view fields.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
  }
}
