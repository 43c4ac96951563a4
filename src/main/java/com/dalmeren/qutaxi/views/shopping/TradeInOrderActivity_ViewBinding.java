/*
 * Connects the activity's annotated fields to the views in the layout and routes four clickable
 * views to the activity's onClick. Each lookup uses findRequiredView, which throws if a view with
 * that id is missing or has the wrong type. Each click goes through a DebouncingOnClickListener,
 * which drops rapid repeat clicks. The clickable views are kept in fields so that unbind can
 * detach their listeners and then clear every field it set.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class TradeInOrderActivity_ViewBinding implements Unbinder {
  private TradeInOrderActivity target;

  /**
   * view7f0a1a40, view7f0a1a43, view7f0a1bed and view7f0a1bee keep the clickable views solely so
   * unbind can remove their listeners.
   */
  private View view7f0a1a40;

  private View view7f0a1a43;

  private View view7f0a1bed;

  private View view7f0a1bee;

  public TradeInOrderActivity_ViewBinding(TradeInOrderActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TradeInOrderActivity_ViewBinding(final TradeInOrderActivity target, View source) {
    this.target = target;

    View view;
    // Fields without a click handler are looked up and cast in a single call.
    target.trade_in_order_old_no = Utils.findRequiredViewAsType(source, R.id.trade_in_order_old_no, "field 'trade_in_order_old_no'", TextView.class);
    target.trade_in_order_old_yes = Utils.findRequiredViewAsType(source, R.id.trade_in_order_old_yes, "field 'trade_in_order_old_yes'", LinearLayout.class);
    target.trade_in_order_old_yes_image = Utils.findRequiredViewAsType(source, R.id.trade_in_order_old_yes_image, "field 'trade_in_order_old_yes_image'", ImageView.class);
    target.trade_in_order_old_yes_id = Utils.findRequiredViewAsType(source, R.id.trade_in_order_old_yes_id, "field 'trade_in_order_old_yes_id'", TextView.class);
    target.trade_in_order_old_yes_price = Utils.findRequiredViewAsType(source, R.id.trade_in_order_old_yes_price, "field 'trade_in_order_old_yes_price'", TextView.class);
    target.trade_in_order_new_image = Utils.findRequiredViewAsType(source, R.id.trade_in_order_new_image, "field 'trade_in_order_new_image'", ImageView.class);
    target.trade_in_order_new_price = Utils.findRequiredViewAsType(source, R.id.trade_in_order_new_price, "field 'trade_in_order_new_price'", TextView.class);
    target.shopping_order_sum_money = Utils.findRequiredViewAsType(source, R.id.shopping_order_sum_money, "field 'shopping_order_sum_money'", TextView.class);
    target.shopping_order_pay_dk = Utils.findRequiredViewAsType(source, R.id.shopping_order_pay_dk, "field 'shopping_order_pay_dk'", TextView.class);
    target.shopping_order_yf = Utils.findRequiredViewAsType(source, R.id.shopping_order_yf, "field 'shopping_order_yf'", TextView.class);
    target.shopping_order_pay_sum = Utils.findRequiredViewAsType(source, R.id.shopping_order_pay_sum, "field 'shopping_order_pay_sum'", TextView.class);
    // Clickable fields are found first and then cast, so the same view can be both stored in the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.shopping_order_add_layout, "field 'shopping_order_add_layout' and method 'onClick'");
    target.shopping_order_add_layout = Utils.castView(view, R.id.shopping_order_add_layout, "field 'shopping_order_add_layout'", RelativeLayout.class);
    view7f0a1a40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click reaches the single onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_order_address_layout, "field 'shopping_order_address_layout' and method 'onClick'");
    target.shopping_order_address_layout = Utils.castView(view, R.id.shopping_order_address_layout, "field 'shopping_order_address_layout'", RelativeLayout.class);
    view7f0a1a43 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopping_order_address_tv = Utils.findRequiredViewAsType(source, R.id.shopping_order_address_tv, "field 'shopping_order_address_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trade_in_order_bt, "field 'trade_in_order_bt' and method 'onClick'");
    target.trade_in_order_bt = Utils.castView(view, R.id.trade_in_order_bt, "field 'trade_in_order_bt'", Button.class);
    view7f0a1bed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets a listener but no field, since the activity declares none for it.
    view = Utils.findRequiredView(source, R.id.trade_in_order_new_detail, "method 'onClick'");
    view7f0a1bee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TradeInOrderActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field drops the activity's references to the layout.
    target.trade_in_order_old_no = null;
    target.trade_in_order_old_yes = null;
    target.trade_in_order_old_yes_image = null;
    target.trade_in_order_old_yes_id = null;
    target.trade_in_order_old_yes_price = null;
    target.trade_in_order_new_image = null;
    target.trade_in_order_new_price = null;
    target.shopping_order_sum_money = null;
    target.shopping_order_pay_dk = null;
    target.shopping_order_yf = null;
    target.shopping_order_pay_sum = null;
    target.shopping_order_add_layout = null;
    target.shopping_order_address_layout = null;
    target.shopping_order_address_tv = null;
    target.trade_in_order_bt = null;

    // Listeners are removed before the references are dropped, so a released view can no longer
    // call back into the activity.
    view7f0a1a40.setOnClickListener(null);
    view7f0a1a40 = null;
    view7f0a1a43.setOnClickListener(null);
    view7f0a1a43 = null;
    view7f0a1bed.setOnClickListener(null);
    view7f0a1bed = null;
    view7f0a1bee.setOnClickListener(null);
    view7f0a1bee = null;
  }
}
