/*
 * Connects an InputPriceDialog to its keyboard, price text, describe text and keyboard back view
 * under the source view, and sends clicks on the cancel and submit views to cancel() and submit().
 * Lookups happen in the constructor. unbind() clears the fields and both listeners, and throws if
 * called again.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.numSoftKeyboart.NumSoftKeyboard;

public class InputPriceDialog_ViewBinding implements Unbinder {
  private InputPriceDialog target;

  private View view7f0a08c6;

  private View view7f0a08ca;

  public InputPriceDialog_ViewBinding(final InputPriceDialog target, View source) {
    this.target = target;

    View view;
    target.mNumSoftKeyboard = Utils.findRequiredViewAsType(source, R.id.dialog_input_price_keyboard, "field 'mNumSoftKeyboard'", NumSoftKeyboard.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.dialog_input_price_text, "field 'tv_price'", TextView.class);
    // This lookup has no type, so any View class is accepted; only the view's presence is checked.
    target.v_keyboardBack = Utils.findRequiredView(source, R.id.dialog_input_price_keyboard_back_view, "field 'v_keyboardBack'");
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.dialog_input_price_describe, "field 'tv_describe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_input_price_cancel, "method 'cancel'");
    view7f0a08c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // Submit gets its own debounced listener, so a fast double tap calls submit() once.
    view = Utils.findRequiredView(source, R.id.dialog_input_price_submit, "method 'submit'");
    view7f0a08ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    InputPriceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing steps marks the binding as cleared, so any later unbind()
    // throws.
    this.target = null;

    target.mNumSoftKeyboard = null;
    target.tv_price = null;
    target.v_keyboardBack = null;
    target.tv_describe = null;

    // The stored views are this class's only handles for removing the listeners, so they are
    // detached before being dropped.
    view7f0a08c6.setOnClickListener(null);
    view7f0a08c6 = null;
    view7f0a08ca.setOnClickListener(null);
    view7f0a08ca = null;
  }
}
