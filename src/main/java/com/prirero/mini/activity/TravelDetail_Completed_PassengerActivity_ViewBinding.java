/*
 * Binds the completed-trip passenger screen's time, addresses, price, driver icon, driver name,
 * last-online time, car and passenger-count views into TravelDetail_Completed_PassengerActivity
 * fields, and sends help clicks to its help method. The constructor does every lookup in one pass
 * and throws if any id is missing or holds the wrong type. unbind reverses this once, nulling the
 * nine fields and removing the single listener it kept.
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

import com.prirero.mini.R;

public class TravelDetail_Completed_PassengerActivity_ViewBinding implements Unbinder {
  private TravelDetail_Completed_PassengerActivity target;

  private View view2131755432;

  @UiThread
  public TravelDetail_Completed_PassengerActivity_ViewBinding(
      TravelDetail_Completed_PassengerActivity target) {
    // Searches from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelDetail_Completed_PassengerActivity_ViewBinding(
      final TravelDetail_Completed_PassengerActivity target, View source) {
    this.target = target;

    View view;
    // Fields are assigned one by one in this order; a missing id stops binding at that point with
    // an IllegalStateException and leaves the later fields unset.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_passenger_time, "field 'tv_time'", TextView.class);
    target.tv_startAddress = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_passenger_startAddress, "field 'tv_startAddress'", TextView.class);
    target.tv_endAddress = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_passenger_endAddress, "field 'tv_endAddress'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_passenger_price, "field 'tv_price'", TextView.class);
    target.iv_driverIcon = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_passenger_driverIcon, "field 'iv_driverIcon'", ImageView.class);
    target.tv_driverName = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_passenger_driverName, "field 'tv_driverName'", TextView.class);
    target.tv_driverLastOnLine = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_passenger_driverLastOnline, "field 'tv_driverLastOnLine'", TextView.class);
    target.tv_driverCar = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_passenger_driverCar, "field 'tv_driverCar'", TextView.class);
    target.tv_passengerNum = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_passenger_passengerNum, "field 'tv_passengerNum'", TextView.class);
    // The help view is looked up only for its click, so it has no activity field and is kept in
    // view2131755432 just for unbind.
    view = Utils.findRequiredView(source, R.id.travel_detail_completed_passenger_help, "method 'help'");
    view2131755432 = view;
    // Debouncing drops a second tap that lands before the first click's re-enable has run, so one
    // double tap does not call help twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelDetail_Completed_PassengerActivity target = this.target;
    // A repeat call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_startAddress = null;
    target.tv_endAddress = null;
    target.tv_price = null;
    target.iv_driverIcon = null;
    target.tv_driverName = null;
    target.tv_driverLastOnLine = null;
    target.tv_driverCar = null;
    target.tv_passengerNum = null;

    view2131755432.setOnClickListener(null);
    view2131755432 = null;
  }
}
