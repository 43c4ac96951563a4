/*
 * Connects an InputPasswordDialog to views found under the given source view, filling its eight
 * view fields and sending clicks on the close and change-password views to its close() and
 * change() methods. The constructor does all lookups at once. unbind() undoes this, nulling the
 * fields and detaching both listeners, and may succeed only once per instance.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.PasswordView;
import com.dalmeren.qutaxi.widget.numSoftKeyboart.NumSoftKeyboard;

public class InputPasswordDialog_ViewBinding implements Unbinder {
  private InputPasswordDialog target;

  /**
   * Held so unbind() can detach the close listener; the next field does the same for the
   * change-password view.
   */
  private View view7f0a08bf;

  private View view7f0a08be;

  public InputPasswordDialog_ViewBinding(final InputPasswordDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another class,
    // so a mismatched layout fails here instead of leaving a null field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.dialog_input_password_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.dialog_input_password_num, "field 'tv_price'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.dialog_input_password_describe, "field 'tv_describe'", TextView.class);
    target.tv_typeText = Utils.findRequiredViewAsType(source, R.id.dialog_input_password_num_type_text, "field 'tv_typeText'", TextView.class);
    target.mNumSoftKeyboard = Utils.findRequiredViewAsType(source, R.id.dialog_input_password_input, "field 'mNumSoftKeyboard'", NumSoftKeyboard.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.dialog_input_password_view, "field 'mPasswordView'", PasswordView.class);
    target.dialog_fee_layout = Utils.findRequiredViewAsType(source, R.id.dialog_fee_layout, "field 'dialog_fee_layout'", LinearLayout.class);
    target.dialog_fee_fl = Utils.findRequiredViewAsType(source, R.id.dialog_fee_fl, "field 'dialog_fee_fl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_input_password_close, "method 'close'");
    view7f0a08bf = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // dispatched, so a quick double tap calls close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_input_password_change_password, "method 'change'");
    view7f0a08be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change();
      }
    });
  }

  @Override
  public void unbind() {
    InputPasswordDialog target = this.target;
    // A repeated call finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_price = null;
    target.tv_describe = null;
    target.tv_typeText = null;
    target.mNumSoftKeyboard = null;
    target.mPasswordView = null;
    target.dialog_fee_layout = null;
    target.dialog_fee_fl = null;

    // Removing the listeners drops the anonymous classes' reference to the dialog, so these views
    // no longer keep it reachable.
    view7f0a08bf.setOnClickListener(null);
    view7f0a08bf = null;
    view7f0a08be.setOnClickListener(null);
    view7f0a08be = null;
  }
}
