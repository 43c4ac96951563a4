/*
 * Binds CompletedTravelDetailActivity's header text views, passenger list, passenger section and
 * loading layout to views under a root view. Clicks on the two customer-service views are sent to
 * tellKF. The two clickable views are kept in fields only so unbind can detach their listeners.
 * unbind also nulls every activity view field and throws if it is called a second time.
 */
package com.zenmetor.driver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.driver.R;

public class CompletedTravelDetailActivity_ViewBinding implements Unbinder {
  private CompletedTravelDetailActivity target;

  private View view2131493046;

  private View view2131493047;

  @UiThread
  public CompletedTravelDetailActivity_ViewBinding(CompletedTravelDetailActivity target) {
    // Using the decor view as root means ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletedTravelDetailActivity_ViewBinding(final CompletedTravelDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type raises an exception naming the field, so binding
    // never leaves one of these fields null.
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.completed_travels_detail_date, "field 'tv_startTime'", TextView.class);
    target.tv_startAddress = Utils.findRequiredViewAsType(source, R.id.completed_travels_detail_startAddress, "field 'tv_startAddress'", TextView.class);
    target.tv_endAddress = Utils.findRequiredViewAsType(source, R.id.completed_travels_detail_endAddress, "field 'tv_endAddress'", TextView.class);
    target.tv_travelId = Utils.findRequiredViewAsType(source, R.id.completed_travels_detail_travel_id, "field 'tv_travelId'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.completed_travels_detail_end_time, "field 'tv_endTime'", TextView.class);
    target.lv_passenger = Utils.findRequiredViewAsType(source, R.id.completed_travels_detail_passenger_list, "field 'lv_passenger'", ListView.class);
    // v_passenger is bound as a plain View because the activity only shows or hides it.
    target.v_passenger = Utils.findRequiredView(source, R.id.completed_travels_detail_passenger_view, "field 'v_passenger'");
    target.v_loadLayout = Utils.findRequiredViewAsType(source, R.id.completed_travels_detail_loadingLayout, "field 'v_loadLayout'", LoadingLayout.class);
    // The image and the text each get their own listener, but both call tellKF, so either one
    // opens the same permission-checked call flow.
    view = Utils.findRequiredView(source, R.id.completed_travels_detail_kefu_img, "method 'tellKF'");
    view2131493046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tellKF();
      }
    });
    view = Utils.findRequiredView(source, R.id.completed_travels_detail_kefu_text, "method 'tellKF'");
    view2131493047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tellKF();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedTravelDetailActivity target = this.target;
    // Nulling target before the views makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_startTime = null;
    target.tv_startAddress = null;
    target.tv_endAddress = null;
    target.tv_travelId = null;
    target.tv_endTime = null;
    target.lv_passenger = null;
    target.v_passenger = null;
    target.v_loadLayout = null;

    // Clearing the listeners drops their references to the activity, so these views stop calling
    // tellKF.
    view2131493046.setOnClickListener(null);
    view2131493046 = null;
    view2131493047.setOnClickListener(null);
    view2131493047 = null;
  }
}
