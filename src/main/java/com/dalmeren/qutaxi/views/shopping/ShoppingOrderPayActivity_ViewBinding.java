/*
 * Binds the shopping order payment screen's views to fields of ShoppingOrderPayActivity and routes
 * their taps to its onClick, pay and cple_dk_image methods, using Butter Knife's Unbinder
 * contract. The two-argument constructor looks up each required view under source, casts it to the
 * field's declared type, stores it on the target and, for clickable views, attaches a
 * DebouncingOnClickListener. Clickable views other than shopping_order_go_pay are also kept in the
 * view7f0a... fields so their listeners can be removed later. unbind reverses all of this once: it
 * nulls every bound field on the target, detaches every listener, and throws if called again.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class ShoppingOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, and that null is what marks the
   * bindings as already cleared.
   */
  private ShoppingOrderPayActivity target;

  /**
   * Holds the order_address_layout view so unbind can detach its listener; each view7f0a... field
   * below likewise holds one clickable view, paired with the assignment right after its listener
   * is set up.
   */
  private View view7f0a1571;

  private View view7f0a1a5b;

  private View view7f0a1a45;

  private View view7f0a1a46;

  private View view7f0a1a47;

  private View view7f0a1617;

  private View view7f0a1578;

  private View view7f0a1a37;

  private View view7f0a07c2;

  public ShoppingOrderPayActivity_ViewBinding(ShoppingOrderPayActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingOrderPayActivity_ViewBinding(final ShoppingOrderPayActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a click listener, or only
    // a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // the given type; the quoted description names the field in that message.
    target.order_pay_qbh_number = Utils.findRequiredViewAsType(source, R.id.order_pay_qbh_number, "field 'order_pay_qbh_number'", TextView.class);
    target.order_pay_time_layout = Utils.findRequiredViewAsType(source, R.id.order_pay_time_layout, "field 'order_pay_time_layout'", TextView.class);
    target.order_pay_state_layout = Utils.findRequiredViewAsType(source, R.id.order_pay_state_layout, "field 'order_pay_state_layout'", LinearLayout.class);
    // Views that get both a field and a listener are found as a plain View first and then cast, so
    // the same instance is stored on the target and in view7f0a1571.
    view = Utils.findRequiredView(source, R.id.order_address_layout, "field 'order_address_layout' and method 'onClick'");
    target.order_address_layout = Utils.castView(view, R.id.order_address_layout, "field 'order_address_layout'", RelativeLayout.class);
    view7f0a1571 = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding a click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view so the activity's single onClick can switch on its id; every view
        // bound to 'onClick' here shares that handler.
        target.onClick(clicked);
      }
    });
    target.order_address_tv = Utils.findRequiredViewAsType(source, R.id.order_address_tv, "field 'order_address_tv'", TextView.class);
    target.order_sf_layout = Utils.findRequiredViewAsType(source, R.id.order_sf_layout, "field 'order_sf_layout'", LinearLayout.class);
    target.shopping_order_pay_address_layout = Utils.findRequiredViewAsType(source, R.id.shopping_order_pay_address_layout, "field 'shopping_order_pay_address_layout'", LinearLayout.class);
    target.order_sf_tv = Utils.findRequiredViewAsType(source, R.id.order_sf_tv, "field 'order_sf_tv'", TextView.class);
    target.order_state_address_tv = Utils.findRequiredViewAsType(source, R.id.order_state_address_tv, "field 'order_state_address_tv'", TextView.class);
    target.shopping_order_pay_layout = Utils.findRequiredViewAsType(source, R.id.shopping_order_pay_layout, "field 'shopping_order_pay_layout'", LinearLayout.class);
    target.dialog_pay_balance_image = Utils.findRequiredViewAsType(source, R.id.dialog_pay_balance_image, "field 'dialog_pay_balance_image'", ImageView.class);
    target.dialog_pay_balance_tv = Utils.findRequiredViewAsType(source, R.id.dialog_pay_balance_tv, "field 'dialog_pay_balance_tv'", TextView.class);
    // The field name differs from its id: tv_balanceDescribe is bound to
    // dialog_pay_balance_describe.
    target.tv_balanceDescribe = Utils.findRequiredViewAsType(source, R.id.dialog_pay_balance_describe, "field 'tv_balanceDescribe'", TextView.class);
    target.order_pay_money_time_layout = Utils.findRequiredViewAsType(source, R.id.order_pay_money_time_layout, "field 'order_pay_money_time_layout'", RelativeLayout.class);
    target.order_pay_money_time_tv = Utils.findRequiredViewAsType(source, R.id.order_pay_money_time_tv, "field 'order_pay_money_time_tv'", TextView.class);
    target.order_pay_select_layout = Utils.findRequiredViewAsType(source, R.id.order_pay_select_layout, "field 'order_pay_select_layout'", RelativeLayout.class);
    target.order_pay_select_tv = Utils.findRequiredViewAsType(source, R.id.order_pay_select_tv, "field 'order_pay_select_tv'", TextView.class);
    target.order_pay_cancel_layout = Utils.findRequiredViewAsType(source, R.id.order_pay_cancel_layout, "field 'order_pay_cancel_layout'", RelativeLayout.class);
    target.order_pay_cancel_time_tv = Utils.findRequiredViewAsType(source, R.id.order_pay_cancel_time_tv, "field 'order_pay_cancel_time_tv'", TextView.class);
    target.order_pay_jt_layout = Utils.findRequiredViewAsType(source, R.id.order_pay_jt_layout, "field 'order_pay_jt_layout'", RelativeLayout.class);
    target.order_detail_jt_image = Utils.findRequiredViewAsType(source, R.id.order_detail_jt_image, "field 'order_detail_jt_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shopping_order_pay_cancel, "field 'shopping_order_pay_cancel' and method 'onClick'");
    target.shopping_order_pay_cancel = Utils.castView(view, R.id.shopping_order_pay_cancel, "field 'shopping_order_pay_cancel'", TextView.class);
    view7f0a1a5b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Unlike the other clickable views, this one is not kept in a view7f0a... field; unbind
    // reaches its listener through target.shopping_order_go_pay instead.
    target.shopping_order_go_pay = Utils.findRequiredViewAsType(source, R.id.shopping_order_go_pay, "field 'shopping_order_go_pay'", RelativeLayout.class);
    target.shopping_order_go_pay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls pay with no view argument, so pay cannot tell this view apart from
        // shopping_detail_mai, which also calls it.
        target.pay();
      }
    });
    target.shopping_detail_money_bottom = Utils.findRequiredViewAsType(source, R.id.shopping_detail_money_bottom, "field 'shopping_detail_money_bottom'", TextView.class);
    target.shopping_order_bottom_layout = Utils.findRequiredViewAsType(source, R.id.shopping_order_bottom_layout, "field 'shopping_order_bottom_layout'", LinearLayout.class);
    // shopping_order_bottom1, bottom2 and bottom3 all feed the same onClick, which must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.shopping_order_bottom1, "field 'shopping_order_bottom1' and method 'onClick'");
    target.shopping_order_bottom1 = Utils.castView(view, R.id.shopping_order_bottom1, "field 'shopping_order_bottom1'", TextView.class);
    view7f0a1a45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_order_bottom2, "field 'shopping_order_bottom2' and method 'onClick'");
    target.shopping_order_bottom2 = Utils.castView(view, R.id.shopping_order_bottom2, "field 'shopping_order_bottom2'", TextView.class);
    view7f0a1a46 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_order_bottom3, "field 'shopping_order_bottom3' and method 'onClick'");
    target.shopping_order_bottom3 = Utils.castView(view, R.id.shopping_order_bottom3, "field 'shopping_order_bottom3'", TextView.class);
    view7f0a1a47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.shopping_image = Utils.findRequiredViewAsType(source, R.id.shopping_image, "field 'shopping_image'", ImageView.class);
    target.shopping_title = Utils.findRequiredViewAsType(source, R.id.shopping_title, "field 'shopping_title'", TextView.class);
    target.shopping_order_gg = Utils.findRequiredViewAsType(source, R.id.shopping_order_gg, "field 'shopping_order_gg'", TextView.class);
    target.shopping_order_money_tv = Utils.findRequiredViewAsType(source, R.id.shopping_order_money_tv, "field 'shopping_order_money_tv'", TextView.class);
    target.shopping_order_number_tv = Utils.findRequiredViewAsType(source, R.id.shopping_order_number_tv, "field 'shopping_order_number_tv'", TextView.class);
    target.shopping_order_sum_money = Utils.findRequiredViewAsType(source, R.id.shopping_order_sum_money, "field 'shopping_order_sum_money'", TextView.class);
    target.shopping_order_yf = Utils.findRequiredViewAsType(source, R.id.shopping_order_yf, "field 'shopping_order_yf'", TextView.class);
    target.shopping_order_pay_sum = Utils.findRequiredViewAsType(source, R.id.shopping_order_pay_sum, "field 'shopping_order_pay_sum'", TextView.class);
    target.shopping_order_pay_sum_tv = Utils.findRequiredViewAsType(source, R.id.shopping_order_pay_sum_tv, "field 'shopping_order_pay_sum_tv'", TextView.class);
    target.order_pay_number_tv = Utils.findRequiredViewAsType(source, R.id.order_pay_number_tv, "field 'order_pay_number_tv'", TextView.class);
    target.order_pay_time_tv = Utils.findRequiredViewAsType(source, R.id.order_pay_time_tv, "field 'order_pay_time_tv'", TextView.class);
    target.pay_image_state_time = Utils.findRequiredViewAsType(source, R.id.pay_image_state_time, "field 'pay_image_state_time'", TextView.class);
    target.pay_image_state_content = Utils.findRequiredViewAsType(source, R.id.pay_image_state_content, "field 'pay_image_state_content'", TextView.class);
    target.pay_image_state_jt_image = Utils.findRequiredViewAsType(source, R.id.pay_image_state_jt_image, "field 'pay_image_state_jt_image'", ImageView.class);
    // pay_image_state_jt_reset is also bound as a field, so the activity can both change it and
    // receive its taps.
    view = Utils.findRequiredView(source, R.id.pay_image_state_jt_reset, "field 'pay_image_state_jt_reset' and method 'onClick'");
    target.pay_image_state_jt_reset = Utils.castView(view, R.id.pay_image_state_jt_reset, "field 'pay_image_state_jt_reset'", TextView.class);
    view7f0a1617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.shopping_order_pay_dk = Utils.findRequiredViewAsType(source, R.id.shopping_order_pay_dk, "field 'shopping_order_pay_dk'", TextView.class);
    target.shopping_order_pay_old_box_dk_layout = Utils.findRequiredViewAsType(source, R.id.shopping_order_pay_old_box_dk_layout, "field 'shopping_order_pay_old_box_dk_layout'", RelativeLayout.class);
    target.shopping_order_pay_old_box_dk = Utils.findRequiredViewAsType(source, R.id.shopping_order_pay_old_box_dk, "field 'shopping_order_pay_old_box_dk'", TextView.class);
    target.shopping_order_pay_old_layout = Utils.findRequiredViewAsType(source, R.id.shopping_order_pay_old_layout, "field 'shopping_order_pay_old_layout'", LinearLayout.class);
    target.shopping_order_pay_old_image = Utils.findRequiredViewAsType(source, R.id.shopping_order_pay_old_image, "field 'shopping_order_pay_old_image'", ImageView.class);
    target.shopping_order_pay_old_id = Utils.findRequiredViewAsType(source, R.id.shopping_order_pay_old_id, "field 'shopping_order_pay_old_id'", TextView.class);
    target.shopping_order_pay_old_price = Utils.findRequiredViewAsType(source, R.id.shopping_order_pay_old_price, "field 'shopping_order_pay_old_price'", TextView.class);
    target.cple_dk_content = Utils.findRequiredViewAsType(source, R.id.cple_dk_content, "field 'cple_dk_content'", TextView.class);
    target.cple_dk_tv = Utils.findRequiredViewAsType(source, R.id.cple_dk_tv, "field 'cple_dk_tv'", TextView.class);
    target.cple_dk_image = Utils.findRequiredViewAsType(source, R.id.cple_dk_image, "field 'cple_dk_image'", ImageView.class);
    // order_pay_fz has no field on the target; view7f0a1578 is the only reference this binding
    // keeps to it, needed solely to detach the listener.
    view = Utils.findRequiredView(source, R.id.order_pay_fz, "method 'onClick'");
    view7f0a1578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // A second route into pay, alongside shopping_order_go_pay; both call it identically.
    view = Utils.findRequiredView(source, R.id.shopping_detail_mai, "method 'pay'");
    view7f0a1a37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.pay();
      }
    });
    // Taps anywhere on cple_dk_layout invoke the method cple_dk_image(), not the ImageView field
    // of the same name bound above.
    view = Utils.findRequiredView(source, R.id.cple_dk_layout, "method 'cple_dk_image'");
    view7f0a07c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cple_dk_image();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a second call sees null and hits the
    // exception below.
    ShoppingOrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_pay_qbh_number = null;
    target.order_pay_time_layout = null;
    target.order_pay_state_layout = null;
    target.order_address_layout = null;
    target.order_address_tv = null;
    target.order_sf_layout = null;
    target.shopping_order_pay_address_layout = null;
    target.order_sf_tv = null;
    target.order_state_address_tv = null;
    target.shopping_order_pay_layout = null;
    target.dialog_pay_balance_image = null;
    target.dialog_pay_balance_tv = null;
    target.tv_balanceDescribe = null;
    target.order_pay_money_time_layout = null;
    target.order_pay_money_time_tv = null;
    target.order_pay_select_layout = null;
    target.order_pay_select_tv = null;
    target.order_pay_cancel_layout = null;
    target.order_pay_cancel_time_tv = null;
    target.order_pay_jt_layout = null;
    target.order_detail_jt_image = null;
    target.shopping_order_pay_cancel = null;
    // The listener is removed before the field is nulled, because after nulling there is no other
    // reference here to reach that view.
    target.shopping_order_go_pay.setOnClickListener(null);
    target.shopping_order_go_pay = null;
    target.shopping_detail_money_bottom = null;
    target.shopping_order_bottom_layout = null;
    target.shopping_order_bottom1 = null;
    target.shopping_order_bottom2 = null;
    target.shopping_order_bottom3 = null;
    target.shopping_image = null;
    target.shopping_title = null;
    target.shopping_order_gg = null;
    target.shopping_order_money_tv = null;
    target.shopping_order_number_tv = null;
    target.shopping_order_sum_money = null;
    target.shopping_order_yf = null;
    target.shopping_order_pay_sum = null;
    target.shopping_order_pay_sum_tv = null;
    target.order_pay_number_tv = null;
    target.order_pay_time_tv = null;
    target.pay_image_state_time = null;
    target.pay_image_state_content = null;
    target.pay_image_state_jt_image = null;
    target.pay_image_state_jt_reset = null;
    target.shopping_order_pay_dk = null;
    target.shopping_order_pay_old_box_dk_layout = null;
    target.shopping_order_pay_old_box_dk = null;
    target.shopping_order_pay_old_layout = null;
    target.shopping_order_pay_old_image = null;
    target.shopping_order_pay_old_id = null;
    target.shopping_order_pay_old_price = null;
    target.cple_dk_content = null;
    target.cple_dk_tv = null;
    target.cple_dk_image = null;

    // Clearing each listener drops the anonymous listener objects, each of which holds the
    // captured target activity.
    view7f0a1571.setOnClickListener(null);
    view7f0a1571 = null;
    view7f0a1a5b.setOnClickListener(null);
    view7f0a1a5b = null;
    view7f0a1a45.setOnClickListener(null);
    view7f0a1a45 = null;
    view7f0a1a46.setOnClickListener(null);
    view7f0a1a46 = null;
    view7f0a1a47.setOnClickListener(null);
    view7f0a1a47 = null;
    view7f0a1617.setOnClickListener(null);
    view7f0a1617 = null;
    view7f0a1578.setOnClickListener(null);
    view7f0a1578 = null;
    view7f0a1a37.setOnClickListener(null);
    view7f0a1a37 = null;
    view7f0a07c2.setOnClickListener(null);
    view7f0a07c2 = null;
  }
}
