/*
 * Connects HomeFixedLineDialog to its inflated view. The constructor looks up each required view
 * in source by id, casts it to the field's type and stores it on the target. It also attaches
 * debounced click listeners to the address text and the finish control, which call the dialog's
 * annotated methods. Those clicked views are kept in their own fields so unbind can detach the
 * listeners. unbind clears every field and listener and works only once.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class HomeFixedLineDialog_ViewBinding implements Unbinder {
  private HomeFixedLineDialog target;

  private View view7f0a08b3;

  private View view7f0a08b2;

  public HomeFixedLineDialog_ViewBinding(HomeFixedLineDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw; the description string names the
    // field in that error.
    target.dialog_fixed_line_image = Utils.findRequiredViewAsType(source, R.id.dialog_fixed_line_image, "field 'dialog_fixed_line_image'", RoundImageView.class);
    target.dialog_fixed_line_address = Utils.findRequiredViewAsType(source, R.id.dialog_fixed_line_address, "field 'dialog_fixed_line_address'", TextView.class);
    target.dialog_fixed_line_name = Utils.findRequiredViewAsType(source, R.id.dialog_fixed_line_name, "field 'dialog_fixed_line_name'", TextView.class);
    // The address view is both a field and a click target, so it is fetched once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.dialog_fixed_line_hy_address, "field 'dialog_fixed_line_hy_address' and method 'dialog_fixed_line_hy_address'");
    target.dialog_fixed_line_hy_address = Utils.castView(view, R.id.dialog_fixed_line_hy_address, "field 'dialog_fixed_line_hy_address'", TextView.class);
    view7f0a08b3 = view;
    // The debouncing listener ignores repeated taps in quick succession, so one burst of taps
    // triggers a single call to the dialog's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialog_fixed_line_hy_address();
      }
    });
    // The finish control has no field on the dialog; it is looked up only to attach the dismiss
    // listener.
    view = Utils.findRequiredView(source, R.id.dialog_fixed_line_finish, "method 'dialog_fixed_line_finish'");
    view7f0a08b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialog_fixed_line_finish();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFixedLineDialog target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_fixed_line_image = null;
    target.dialog_fixed_line_address = null;
    target.dialog_fixed_line_name = null;
    target.dialog_fixed_line_hy_address = null;

    // The listeners are removed so the views no longer hold references to the dialog through them.
    view7f0a08b3.setOnClickListener(null);
    view7f0a08b3 = null;
    view7f0a08b2.setOnClickListener(null);
    view7f0a08b2 = null;
  }
}
