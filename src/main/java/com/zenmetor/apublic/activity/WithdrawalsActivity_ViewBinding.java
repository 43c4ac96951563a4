/*
 * Binds WithdrawalsActivity's six view fields and its wit_layout click to views found under a
 * source view, and reverses both on unbind.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class WithdrawalsActivity_ViewBinding implements Unbinder {
  private WithdrawalsActivity target;

  /**
   * wit_layout is only a click target, so its view is held here for unbind to detach the listener.
   */
  private View view2131493916;

  @UiThread
  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target) {
    // Uses the decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsActivity_ViewBinding(final WithdrawalsActivity target, View source) {
    this.target = target;

    View view;
    target.witAccount = Utils.findRequiredViewAsType(source, R.id.wit_account, "field 'witAccount'", TextView.class);
    target.witSubMoney = Utils.findRequiredViewAsType(source, R.id.wit_sub_money, "field 'witSubMoney'", TextView.class);
    target.wit_account_title = Utils.findRequiredViewAsType(source, R.id.wit_account_title, "field 'wit_account_title'", TextView.class);
    target.witEditMoney = Utils.findRequiredViewAsType(source, R.id.wit_edit_money, "field 'witEditMoney'", EditText.class);
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.card_wiew = Utils.findRequiredViewAsType(source, R.id.card_wiew, "field 'card_wiew'", CardView.class);
    view = Utils.findRequiredView(source, R.id.wit_layout, "method 'aVoid'");
    view2131493916 = view;
    // A quick run of taps on the layout reaches aVoid once, and each accepted tap hides the
    // keyboard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aVoid();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsActivity target = this.target;
    // A second unbind throws. The first one nulls every bound field and detaches the wit_layout
    // listener so the view no longer points at the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.witAccount = null;
    target.witSubMoney = null;
    target.wit_account_title = null;
    target.witEditMoney = null;
    target.include_title = null;
    target.card_wiew = null;

    view2131493916.setOnClickListener(null);
    view2131493916 = null;
  }
}
