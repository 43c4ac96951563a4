/*
 * Assigns the three views of a HomeFixedLineItemAdapter.NewWelfareViewHolder from a source view by
 * id and type, and clears them again in unbind.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class HomeFixedLineItemAdapter$NewWelfareViewHolder_ViewBinding implements Unbinder {
  private HomeFixedLineItemAdapter.NewWelfareViewHolder target;

  public HomeFixedLineItemAdapter$NewWelfareViewHolder_ViewBinding(
      HomeFixedLineItemAdapter.NewWelfareViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is absent or the
    // view has another type.
    target.car_item_start_time1 = Utils.findRequiredViewAsType(source, R.id.car_item_start_time1, "field 'car_item_start_time1'", TextView.class);
    target.car_item_start_content1 = Utils.findRequiredViewAsType(source, R.id.car_item_start_content1, "field 'car_item_start_content1'", TextView.class);
    target.car_item_start_view = Utils.findRequiredView(source, R.id.car_item_start_view, "field 'car_item_start_view'");
  }

  @Override
  public void unbind() {
    HomeFixedLineItemAdapter.NewWelfareViewHolder target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_item_start_time1 = null;
    target.car_item_start_content1 = null;
    target.car_item_start_view = null;
  }
}
