/*
 * Binds the completed-trip driver screen. Time, both addresses, income, the passenger list and
 * four head images go into TravelDetail_Completed_DriverActivity fields, and a click on the help
 * view calls help. The help view is the only one given a listener, so it is the only view kept
 * here. unbind nulls the nine fields and detaches that listener.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class TravelDetail_Completed_DriverActivity_ViewBinding implements Unbinder {
  private TravelDetail_Completed_DriverActivity target;

  private View view2131755421;

  @UiThread
  public TravelDetail_Completed_DriverActivity_ViewBinding(TravelDetail_Completed_DriverActivity target) {
    // The lookup root is the decor view, so construct this only after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelDetail_Completed_DriverActivity_ViewBinding(final TravelDetail_Completed_DriverActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call requires the id to be present and checks its type, and
    // throws IllegalStateException with the quoted field name on either failure, so a layout
    // change shows up here at bind time.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_driver_time, "field 'tv_time'", TextView.class);
    target.tv_startAddress = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_driver_startAddress, "field 'tv_startAddress'", TextView.class);
    target.tv_endAddress = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_driver_endAddress, "field 'tv_endAddress'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_driver_income, "field 'tv_income'", TextView.class);
    target.lv_passengers = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_driver_list, "field 'lv_passengers'", ListView.class);
    // The four head views are bound separately by the fixed ids head1 to head4, not as an array.
    target.iv_head1 = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_driver_head1, "field 'iv_head1'", ImageView.class);
    target.iv_head2 = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_driver_head2, "field 'iv_head2'", ImageView.class);
    target.iv_head3 = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_driver_head3, "field 'iv_head3'", ImageView.class);
    target.iv_head4 = Utils.findRequiredViewAsType(source, R.id.travel_detail_completed_driver_head4, "field 'iv_head4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.travel_detail_completed_driver_help, "method 'help'");
    view2131755421 = view;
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
    TravelDetail_Completed_DriverActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_startAddress = null;
    target.tv_endAddress = null;
    target.tv_income = null;
    target.lv_passengers = null;
    target.iv_head1 = null;
    target.iv_head2 = null;
    target.iv_head3 = null;
    target.iv_head4 = null;

    // Detaching the listener drops the anonymous class and, with it, its captured reference to the
    // activity.
    view2131755421.setOnClickListener(null);
    view2131755421 = null;
  }
}
