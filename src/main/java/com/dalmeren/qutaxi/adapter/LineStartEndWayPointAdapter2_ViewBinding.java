/*
 * Assigns the three view fields of LineStartEndWayPointAdapter2 from a source view by id and
 * clears them again in unbind; ButterKnife.bind(this, itemView) in convert uses it for each row.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class LineStartEndWayPointAdapter2_ViewBinding implements Unbinder {
  private LineStartEndWayPointAdapter2 target;

  @UiThread
  public LineStartEndWayPointAdapter2_ViewBinding(LineStartEndWayPointAdapter2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type.
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.address_image, "field 'ivPoint'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'tvTitle'", TextView.class);
    target.address_km_tv = Utils.findRequiredViewAsType(source, R.id.address_km_tv, "field 'address_km_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineStartEndWayPointAdapter2 target = this.target;
    // A second unbind call fails instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding holds no reference to the
    // adapter afterwards.
    this.target = null;

    target.ivPoint = null;
    target.tvTitle = null;
    target.address_km_tv = null;
  }
}
