/*
 * Connects QcxBalanceRechargeActivity to its views. Six views are found by id and checked against
 * their field types. The two payment rows and the submit button get debounced listeners, and all
 * of them call the activity's onClick(View). The one-argument form searches the window decor view,
 * so the content view must already be set. unbind() clears the fields and listeners and throws if
 * called a second time.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxBalanceRechargeActivity_ViewBinding implements Unbinder {
  private QcxBalanceRechargeActivity target;

  /**
   * These three fields exist only for unbind(), because the click-only views they hold have no
   * field on the activity.
   */
  private View view7f0a183e;

  private View view7f0a183c;

  private View view7f0a1846;

  public QcxBalanceRechargeActivity_ViewBinding(QcxBalanceRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QcxBalanceRechargeActivity_ViewBinding(final QcxBalanceRechargeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong type makes findRequiredViewAsType throw, so problems show up at bind
    // time and not on first use.
    target.recharge_input_money = Utils.findRequiredViewAsType(source, R.id.recharge_input_money, "field 'recharge_input_money'", EditText.class);
    target.recharge_balance_money = Utils.findRequiredViewAsType(source, R.id.recharge_balance_money, "field 'recharge_balance_money'", TextView.class);
    target.recharge_pay_usdt_tv = Utils.findRequiredViewAsType(source, R.id.recharge_pay_usdt_tv, "field 'recharge_pay_usdt_tv'", TextView.class);
    target.recharge_pay_usdt_image = Utils.findRequiredViewAsType(source, R.id.recharge_pay_usdt_image, "field 'recharge_pay_usdt_image'", ImageView.class);
    target.recharge_number = Utils.findRequiredViewAsType(source, R.id.recharge_number, "field 'recharge_number'", TextView.class);
    target.recharge_pay_cny_image = Utils.findRequiredViewAsType(source, R.id.recharge_pay_cny_image, "field 'recharge_pay_cny_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recharge_pay_usdt_layout, "method 'onClick'");
    view7f0a183e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_pay_cny_layout, "method 'onClick'");
    view7f0a183c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_submit, "method 'onClick'");
    view7f0a1846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QcxBalanceRechargeActivity target = this.target;
    // Because target is cleared before the fields, a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recharge_input_money = null;
    target.recharge_balance_money = null;
    target.recharge_pay_usdt_tv = null;
    target.recharge_pay_usdt_image = null;
    target.recharge_number = null;
    target.recharge_pay_cny_image = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f0a183e.setOnClickListener(null);
    view7f0a183e = null;
    view7f0a183c.setOnClickListener(null);
    view7f0a183c = null;
    view7f0a1846.setOnClickListener(null);
    view7f0a1846 = null;
  }
}
