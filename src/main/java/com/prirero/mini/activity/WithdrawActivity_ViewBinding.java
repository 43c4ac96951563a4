/*
 * Binds WithdrawActivity's views. It finds the amount text, the input field and the account text
 * under the given root view and stores them on the target. It then attaches debounced click
 * listeners that call all, changeAccount and submit. Each clicked view is kept in a field so that
 * unbind can later detach its listener.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View view2131296862;

  private View view2131296376;

  private View view2131296861;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source or it has a different type, so a layout
    // change fails here.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.withdraw_money, "field 'tv_money'", TextView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.withdraw_input_money, "field 'et_input'", EditText.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.withdraw_account_text, "field 'tv_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_all, "method 'all'");
    // Keeps this view so unbind can remove its listener.
    view2131296862 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap calls target.all() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_account_view, "method 'changeAccount'");
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_submit, "method 'submit'");
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes any repeated call hit the check above.
    this.target = null;

    target.tv_money = null;
    target.et_input = null;
    target.tv_account = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
  }
}
