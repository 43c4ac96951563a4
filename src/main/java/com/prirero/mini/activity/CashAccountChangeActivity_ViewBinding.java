/*
 * Binds the CashAccountChangeActivity input field and wires two clickable views to its submit and
 * del methods. Both clickable views are stored in fields only so unbind can detach their
 * listeners, and the input field is cleared on unbind too.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class CashAccountChangeActivity_ViewBinding implements Unbinder {
  private CashAccountChangeActivity target;

  private View view2131755205;

  private View view2131755206;

  @UiThread
  public CashAccountChangeActivity_ViewBinding(CashAccountChangeActivity target) {
    // Uses the window's decor view as the search root, which holds the views only after the
    // activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashAccountChangeActivity_ViewBinding(final CashAccountChangeActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_input = Utils.findRequiredViewAsType(source, R.id.cash_account_change_input, "field 'et_input'", EditText.class);
    // This view has no field on the activity; only its click is bound, and the lookup still throws
    // if the id is absent.
    view = Utils.findRequiredView(source, R.id.cash_account_change_submit, "method 'submit'");
    view2131755205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_account_change_del, "method 'del'");
    view2131755206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.del();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashAccountChangeActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;

    view2131755205.setOnClickListener(null);
    view2131755205 = null;
    view2131755206.setOnClickListener(null);
    view2131755206 = null;
  }
}
