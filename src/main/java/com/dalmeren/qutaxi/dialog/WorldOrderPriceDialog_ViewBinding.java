/*
 * Wires a WorldOrderPriceDialog to its inflated layout. The constructor looks up five TextViews by
 * id and stores them directly into the dialog's fields. It then attaches click listeners to two
 * more views, and both call the dialog's single onClick(View), which must tell them apart by view
 * id. The two clickable views are kept here so unbind can detach their listeners, and unbind may
 * run only once per binding.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class WorldOrderPriceDialog_ViewBinding implements Unbinder {
  private WorldOrderPriceDialog target;

  private View btView;

  private View zxView;

  /**
   * Every lookup is required: if source lacks one of these ids, or the view has the wrong type,
   * the call throws and the dialog's fields stay partly filled. The quoted field or method text
   * only names the member in that error message.
   */
  public WorldOrderPriceDialog_ViewBinding(WorldOrderPriceDialog target, View source) {
    this.target = target;

    target.dialog_world_order_price_title = Utils.findRequiredViewAsType(source, R.id.dialog_world_order_price_title, "field 'dialog_world_order_price_title'", TextView.class);
    target.dialog_world_order_price_cple = Utils.findRequiredViewAsType(source, R.id.dialog_world_order_price_cple, "field 'dialog_world_order_price_cple'", TextView.class);
    target.dialog_world_order_price_number = Utils.findRequiredViewAsType(source, R.id.dialog_world_order_price_number, "field 'dialog_world_order_price_number'", TextView.class);
    target.dialog_world_order_price_he = Utils.findRequiredViewAsType(source, R.id.dialog_world_order_price_he, "field 'dialog_world_order_price_he'", TextView.class);
    target.dialog_world_order_price_cple_tv = Utils.findRequiredViewAsType(source, R.id.dialog_world_order_price_cple_tv, "field 'dialog_world_order_price_cple_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_world_order_price_bt, "method 'onClick'");
    btView = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_world_order_price_zx, "method 'onClick'");
    zxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WorldOrderPriceDialog target = this.target;
    // Clearing target first makes a second unbind fail at once with this exception, instead of
    // clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_world_order_price_title = null;
    target.dialog_world_order_price_cple = null;
    target.dialog_world_order_price_number = null;
    target.dialog_world_order_price_he = null;
    target.dialog_world_order_price_cple_tv = null;

    btView.setOnClickListener(null);
    btView = null;
    zxView.setOnClickListener(null);
    zxView = null;
  }
}
