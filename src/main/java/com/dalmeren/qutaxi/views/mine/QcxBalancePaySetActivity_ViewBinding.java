/*
 * Connects a QcxBalancePaySetActivity to its layout. The constructor finds the head account text
 * and image, the two number layouts and the number text, and stores them in the activity's fields.
 * It also gives five views debounced click listeners, and all of them call the activity's single
 * onClick(View), which has to tell the clicks apart by view id. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. unbind() undoes all
 * of this and may run only once per binding.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxBalancePaySetActivity_ViewBinding implements Unbinder {
  private QcxBalancePaySetActivity target;

  /**
   * The five view fields hold every view that received a click listener, so unbind() can detach
   * each one. Three of them, the tx, update and forget layouts, have no activity field and can be
   * reached only through these fields.
   */
  private View view7f0a01bc;

  private View view7f0a01be;

  private View view7f0a01bf;

  private View view7f0a01c0;

  private View view7f0a01b6;

  public QcxBalancePaySetActivity_ViewBinding(QcxBalancePaySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QcxBalancePaySetActivity_ViewBinding(final QcxBalancePaySetActivity target, View source) {
    this.target = target;

    View view;
    target.item_balance_info_head_account = Utils.findRequiredViewAsType(source, R.id.item_balance_info_head_account, "field 'item_balance_info_head_account'", TextView.class);
    target.item_balance_info_head_account_img = Utils.findRequiredViewAsType(source, R.id.item_balance_info_head_account_img, "field 'item_balance_info_head_account_img'", ImageView.class);
    // findRequiredView is used here instead of findRequiredViewAsType because this view both fills
    // a field and gets a listener. The description names both uses, so a failed lookup reports
    // both.
    view = Utils.findRequiredView(source, R.id.b_pay_set_number_no_layout, "field 'b_pay_set_number_no_layout' and method 'onClick'");
    // castView checks the found view against TextView before the field is assigned, so a layout
    // with a different widget type fails here.
    target.b_pay_set_number_no_layout = Utils.castView(view, R.id.b_pay_set_number_no_layout, "field 'b_pay_set_number_no_layout'", TextView.class);
    view7f0a01bc = view;
    // The listener is debounced, so quick repeated taps are filtered before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.b_pay_set_number_yes_layout, "field 'b_pay_set_number_yes_layout' and method 'onClick'");
    target.b_pay_set_number_yes_layout = Utils.castView(view, R.id.b_pay_set_number_yes_layout, "field 'b_pay_set_number_yes_layout'", LinearLayout.class);
    view7f0a01be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.b_pay_set_number_tv = Utils.findRequiredViewAsType(source, R.id.b_pay_set_number_tv, "field 'b_pay_set_number_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.b_pay_set_tx_layout, "method 'onClick'");
    view7f0a01bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.b_pay_set_update_layout, "method 'onClick'");
    view7f0a01c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.b_pay_set_forget_layout, "method 'onClick'");
    view7f0a01b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QcxBalancePaySetActivity target = this.target;
    // Clearing target first means a second unbind() throws here and does not run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled and then the listeners are removed, so the activity releases
    // its references to the views. Every view field is non-null at this point because the
    // constructor either set all of them or threw.
    target.item_balance_info_head_account = null;
    target.item_balance_info_head_account_img = null;
    target.b_pay_set_number_no_layout = null;
    target.b_pay_set_number_yes_layout = null;
    target.b_pay_set_number_tv = null;

    view7f0a01bc.setOnClickListener(null);
    view7f0a01bc = null;
    view7f0a01be.setOnClickListener(null);
    view7f0a01be = null;
    view7f0a01bf.setOnClickListener(null);
    view7f0a01bf = null;
    view7f0a01c0.setOnClickListener(null);
    view7f0a01c0 = null;
    view7f0a01b6.setOnClickListener(null);
    view7f0a01b6 = null;
  }
}
