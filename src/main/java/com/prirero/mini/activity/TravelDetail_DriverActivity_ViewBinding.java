/*
 * Binds the in-trip driver screen. A map view, time, head list, name, online time, price and
 * function bar go into TravelDetail_DriverActivity fields, and six views route clicks to back,
 * cancelTravel, operation, call, navi and more. The views with listeners are held in the view
 * fields so unbind can detach them, and the navi and more views have no activity field, so they
 * live only here. unbind nulls eleven fields and removes six listeners, and may run once.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.prirero.mini.R;

public class TravelDetail_DriverActivity_ViewBinding implements Unbinder {
  private TravelDetail_DriverActivity target;

  /**
   * Each of these holds a view that has a click listener; unbind clears every one of them.
   */
  private View view2131755434;

  private View view2131755440;

  private View view2131755445;

  private View view2131755442;

  private View view2131755443;

  private View view2131755444;

  @UiThread
  public TravelDetail_DriverActivity_ViewBinding(TravelDetail_DriverActivity target) {
    // The decor view is the lookup root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelDetail_DriverActivity_ViewBinding(final TravelDetail_DriverActivity target,
      View source) {
    this.target = target;

    View view;
    // Typed lookup of the AMap SDK's MapView; throws IllegalStateException if the id is missing or
    // holds another type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.travel_detail_driver_mapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.travel_detail_driver_back, "field 'iv_back' and method 'back'");
    target.iv_back = Utils.castView(view, R.id.travel_detail_driver_back, "field 'iv_back'", ImageView.class);
    view2131755434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.travel_detail_driver_time, "field 'tv_time'", TextView.class);
    target.rv_headList = Utils.findRequiredViewAsType(source, R.id.travel_detail_driver_headList, "field 'rv_headList'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.travel_detail_driver_name, "field 'tv_name'", TextView.class);
    target.tv_onLine = Utils.findRequiredViewAsType(source, R.id.travel_detail_driver_last_online_time, "field 'tv_onLine'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.travel_detail_driver_last_price, "field 'tv_price'", TextView.class);
    // v_function is taken as a plain View, so no cast is checked, and it gets no listener of its
    // own.
    target.v_function = Utils.findRequiredView(source, R.id.travel_detail_driver_function_bar, "field 'v_function'");
    // The field name v_cancelTrave is used as spelled; the same View feeds both the field and the
    // cancelTravel listener.
    view = Utils.findRequiredView(source, R.id.travel_detail_driver_cancel_travel, "field 'v_cancelTrave' and method 'cancelTravel'");
    target.v_cancelTrave = view;
    view2131755440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelTravel();
      }
    });
    // castView checks that the operation view is an ImageView before storing it; the click target
    // is the same object.
    view = Utils.findRequiredView(source, R.id.travel_detail_driver_operation, "field 'iv_operation' and method 'operation'");
    target.iv_operation = Utils.castView(view, R.id.travel_detail_driver_operation, "field 'iv_operation'", ImageView.class);
    view2131755445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operation();
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_detail_driver_function_phone, "field 'v_phone' and method 'call'");
    target.v_phone = view;
    view2131755442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    // navi and more are bound for clicks only, so afterwards these views are reachable only
    // through view2131755443 and view2131755444.
    view = Utils.findRequiredView(source, R.id.travel_detail_driver_function_navi, "method 'navi'");
    view2131755443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi();
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_detail_driver_function_more, "method 'more'");
    view2131755444 = view;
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
    TravelDetail_DriverActivity target = this.target;
    // A repeat unbind throws because target is already null, so nothing is released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.iv_back = null;
    target.tv_time = null;
    target.rv_headList = null;
    target.tv_name = null;
    target.tv_onLine = null;
    target.tv_price = null;
    target.v_function = null;
    target.v_cancelTrave = null;
    target.iv_operation = null;
    target.v_phone = null;

    // Each listener is removed before its reference is dropped; the listeners capture target, so
    // leaving them set would keep the activity reachable from its views.
    view2131755434.setOnClickListener(null);
    view2131755434 = null;
    view2131755440.setOnClickListener(null);
    view2131755440 = null;
    view2131755445.setOnClickListener(null);
    view2131755445 = null;
    view2131755442.setOnClickListener(null);
    view2131755442 = null;
    view2131755443.setOnClickListener(null);
    view2131755443 = null;
    view2131755444.setOnClickListener(null);
    view2131755444 = null;
  }
}
