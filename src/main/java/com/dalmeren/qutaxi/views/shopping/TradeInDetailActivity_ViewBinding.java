/*
 * Binds TradeInDetailActivity's six view fields and routes taps on its back, customer-service and
 * buy views to the activity's onClick, using Butter Knife's Unbinder contract. The constructor
 * finds each required view under source and attaches a DebouncingOnClickListener to each clickable
 * one, keeping those three views in fields. unbind may be called once: it nulls the activity's
 * fields and removes those listeners, throwing if called again.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.youth.banner.Banner;

public class TradeInDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private TradeInDetailActivity target;

  /**
   * view7f0a1a35, view7f0a1a36 and view7f0a1a37 hold the back, customer-service and buy views,
   * which have no field on the activity, so these are the only references used to detach their
   * listeners.
   */
  private View view7f0a1a35;

  private View view7f0a1a36;

  private View view7f0a1a37;

  public TradeInDetailActivity_ViewBinding(TradeInDetailActivity target) {
    // The decor view covers the whole window, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TradeInDetailActivity_ViewBinding(final TradeInDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the view is not the
    // stated type.
    target.shopping_detail_banner = Utils.findRequiredViewAsType(source, R.id.shopping_detail_banner, "field 'shopping_detail_banner'", Banner.class);
    target.shopping_detail_money = Utils.findRequiredViewAsType(source, R.id.shopping_detail_money, "field 'shopping_detail_money'", TextView.class);
    target.shopping_detail_title = Utils.findRequiredViewAsType(source, R.id.shopping_detail_title, "field 'shopping_detail_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.shopping_detail_web, "field 'webView'", WebView.class);
    target.shopping_detail_money_bottom = Utils.findRequiredViewAsType(source, R.id.shopping_detail_money_bottom, "field 'shopping_detail_money_bottom'", TextView.class);
    target.trade_in_max_price_dk = Utils.findRequiredViewAsType(source, R.id.trade_in_max_price_dk, "field 'trade_in_max_price_dk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopping_detail_finish, "method 'onClick'");
    view7f0a1a35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three views forward the tapped view itself so onClick can switch on its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_detail_kf, "method 'onClick'");
    view7f0a1a36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_detail_mai, "method 'onClick'");
    view7f0a1a37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TradeInDetailActivity target = this.target;
    // Nulling target before clearing views makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopping_detail_banner = null;
    target.shopping_detail_money = null;
    target.shopping_detail_title = null;
    target.webView = null;
    target.shopping_detail_money_bottom = null;
    target.trade_in_max_price_dk = null;

    // Removing the listeners drops the anonymous listener objects, which hold the captured
    // activity.
    view7f0a1a35.setOnClickListener(null);
    view7f0a1a35 = null;
    view7f0a1a36.setOnClickListener(null);
    view7f0a1a36 = null;
    view7f0a1a37.setOnClickListener(null);
    view7f0a1a37 = null;
  }
}
