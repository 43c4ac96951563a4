/*
 * Wires a PayActivity to its layout. Eight views go into fields: five TextViews, two ImageViews
 * and one plain View. Five views get click listeners that call pay, back, zhifubao, weixin and
 * cancel. Every lookup is required, so a missing id or a wrong view type fails in the constructor
 * before the activity uses any field. unbind nulls the eight fields, then detaches the five
 * listeners and drops those views.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * There is one field per clicked view, each kept only so unbind can remove its listener. The
   * submit view is held both here and in target.tv_submit.
   */
  private View view2131755282;

  private View view2131755271;

  private View view2131755277;

  private View view2131755279;

  private View view2131755281;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tv_countDown = Utils.findRequiredViewAsType(source, R.id.pay_count_down, "field 'tv_countDown'", TextView.class);
    target.tv_ticketPrice = Utils.findRequiredViewAsType(source, R.id.pay_ticket_price, "field 'tv_ticketPrice'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.pay_num, "field 'tv_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'tv_price'", TextView.class);
    // pay_submit is found once and used twice: it is cast into tv_submit and given the listener
    // that calls pay. The message names both bindings so a failure report shows what depended on
    // this view.
    view = Utils.findRequiredView(source, R.id.pay_submit, "field 'tv_submit' and method 'pay'");
    target.tv_submit = Utils.castView(view, R.id.pay_submit, "field 'tv_submit'", TextView.class);
    view2131755282 = view;
    // The listener calls the final target captured by the constructor, not this.target, so clicks
    // still reach the activity until unbind detaches the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    target.iv_zhifubao = Utils.findRequiredViewAsType(source, R.id.pay_zhifubao_check, "field 'iv_zhifubao'", ImageView.class);
    target.iv_weixin = Utils.findRequiredViewAsType(source, R.id.pay_weixin_check, "field 'iv_weixin'", ImageView.class);
    // There is no cast here, so v_TicketPrice accepts a view of any type.
    target.v_TicketPrice = Utils.findRequiredView(source, R.id.pay_ticket_price_view, "field 'v_TicketPrice'");
    // The remaining four views are bound only for clicks, and the activity keeps no field for any
    // of them.
    view = Utils.findRequiredView(source, R.id.pay_back, "method 'back'");
    view2131755271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_zhifubao_view, "method 'zhifubao'");
    view2131755277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhifubao();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_weixin_view, "method 'weixin'");
    view2131755279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixin();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_cancel_order, "method 'cancel'");
    view2131755281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_countDown = null;
    target.tv_ticketPrice = null;
    target.tv_num = null;
    target.tv_price = null;
    target.tv_submit = null;
    target.iv_zhifubao = null;
    target.iv_weixin = null;
    target.v_TicketPrice = null;

    // Listener removal comes after the fields are cleared, and each view field is nulled
    // afterwards so the binding holds no views once unbind returns.
    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755271.setOnClickListener(null);
    view2131755271 = null;
    view2131755277.setOnClickListener(null);
    view2131755277 = null;
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
    view2131755281.setOnClickListener(null);
    view2131755281 = null;
  }
}
