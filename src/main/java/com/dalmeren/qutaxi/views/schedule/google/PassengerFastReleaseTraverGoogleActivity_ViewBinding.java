/*
 * Binds the fast trip-release activity's views by id into its fields, and connects the back
 * control to IconBack through a debounced click listener. All fourteen typed lookups run in the
 * constructor. A missing id or a wrong type throws and leaves the later fields unset. unbind
 * clears those fields and the listener, and it works only once per instance.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.TextButton;

public class PassengerFastReleaseTraverGoogleActivity_ViewBinding implements Unbinder {
  private PassengerFastReleaseTraverGoogleActivity target;

  /**
   * Only the back view gets a listener, so it is the only view this object keeps for unbind.
   */
  private View homePassLeftFinishView;

  public PassengerFastReleaseTraverGoogleActivity_ViewBinding(
      PassengerFastReleaseTraverGoogleActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerFastReleaseTraverGoogleActivity_ViewBinding(
      final PassengerFastReleaseTraverGoogleActivity target, View source) {
    this.target = target;

    View view;
    // Here mMapView comes from select_route_strategy_mapView, a different id from the driver
    // screen's map, and that view must be a MapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_mapView, "field 'mMapView'", MapView.class);
    target.passenger_fast_google_map_layout = Utils.findRequiredViewAsType(source, R.id.passenger_fast_google_map_layout, "field 'passenger_fast_google_map_layout'", RelativeLayout.class);
    // Several fields have names that differ from their ids, for example dexLinearReleaseRoute
    // comes from passenger_release_route. The string argument names the field in any exception.
    target.dexLinearReleaseRoute = Utils.findRequiredViewAsType(source, R.id.passenger_release_route, "field 'dexLinearReleaseRoute'", LinearLayout.class);
    target.btnReleaseRoute = Utils.findRequiredViewAsType(source, R.id.btn_release_route, "field 'btnReleaseRoute'", TextButton.class);
    target.tvSetSeats = Utils.findRequiredViewAsType(source, R.id.tv_set_seats, "field 'tvSetSeats'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.dexRelSetEmergencyContact = Utils.findRequiredViewAsType(source, R.id.dexrel_set_emergency_contact, "field 'dexRelSetEmergencyContact'", LinearLayout.class);
    // imgSetTime is bound as a LinearLayout, not an ImageView. If the layout gives this id an
    // image view instead, the cast throws.
    target.imgSetTime = Utils.findRequiredViewAsType(source, R.id.img_set_time, "field 'imgSetTime'", LinearLayout.class);
    target.tv_set_time = Utils.findRequiredViewAsType(source, R.id.tv_set_time, "field 'tv_set_time'", TextView.class);
    target.dexLinearSetSeats = Utils.findRequiredViewAsType(source, R.id.dexlin_set_seats, "field 'dexLinearSetSeats'", LinearLayout.class);
    target.tvValuationRules = Utils.findRequiredViewAsType(source, R.id.tv_valuation_rules, "field 'tvValuationRules'", TextView.class);
    target.dexlinSetMarks = Utils.findRequiredViewAsType(source, R.id.dexlin_set_marks, "field 'dexlinSetMarks'", LinearLayout.class);
    target.tvEmergencySettingHint = Utils.findRequiredViewAsType(source, R.id.tv_emergency_setting_hint, "field 'tvEmergencySettingHint'", TextView.class);
    target.passenger_price_tv = Utils.findRequiredViewAsType(source, R.id.passenger_price_tv, "field 'passenger_price_tv'", TextView.class);
    // The home_pass_left_finish view is fetched without a type because only its click matters, and
    // the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.home_pass_left_finish, "method 'IconBack'");
    homePassLeftFinishView = view;
    // Debounced, so rapid repeated taps call IconBack once until the listener is re-enabled by a
    // posted message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.IconBack();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerFastReleaseTraverGoogleActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.passenger_fast_google_map_layout = null;
    target.dexLinearReleaseRoute = null;
    target.btnReleaseRoute = null;
    target.tvSetSeats = null;
    target.tvRemarks = null;
    target.dexRelSetEmergencyContact = null;
    target.imgSetTime = null;
    target.tv_set_time = null;
    target.dexLinearSetSeats = null;
    target.tvValuationRules = null;
    target.dexlinSetMarks = null;
    target.tvEmergencySettingHint = null;
    target.passenger_price_tv = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener captured.
    homePassLeftFinishView.setOnClickListener(null);
    homePassLeftFinishView = null;
  }
}
