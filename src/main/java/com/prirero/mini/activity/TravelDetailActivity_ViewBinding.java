/*
 * Binds TravelDetailActivity's radar view and its no-person view, and sends clicks on the
 * no-person view to onPerson. unbind nulls both fields and detaches that one listener.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;
import com.prirero.mini.widget.RadarView;

public class TravelDetailActivity_ViewBinding implements Unbinder {
  private TravelDetailActivity target;

  private View view2131755408;

  @UiThread
  public TravelDetailActivity_ViewBinding(TravelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelDetailActivity_ViewBinding(final TravelDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view found is not a RadarView.
    target.mRadarView = Utils.findRequiredViewAsType(source, R.id.travel_detail_radar, "field 'mRadarView'", RadarView.class);
    // One lookup serves two roles: the raw View goes into v_noPerson without a cast and is also
    // kept in view2131755408 for unbind.
    view = Utils.findRequiredView(source, R.id.travel_detail_noPerson_view, "field 'v_noPerson' and method 'onPerson'");
    target.v_noPerson = view;
    view2131755408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPerson();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelDetailActivity target = this.target;
    // Throws on a repeat call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadarView = null;
    target.v_noPerson = null;

    view2131755408.setOnClickListener(null);
    view2131755408 = null;
  }
}
