/*
 * Looks up the activity's five views by id and routes clicks on the finish, customer-service and
 * buy views to its onClick. unbind clears all of it again.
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

public class GoShoppingDetailActivity_ViewBinding implements Unbinder {
  private GoShoppingDetailActivity target;

  private View view7f0a1a35;

  private View view7f0a1a36;

  private View view7f0a1a37;

  public GoShoppingDetailActivity_ViewBinding(GoShoppingDetailActivity target) {
    // Uses the window's decor view as the root for lookups, so every bound id must be somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public GoShoppingDetailActivity_ViewBinding(final GoShoppingDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.shopping_detail_banner = Utils.findRequiredViewAsType(source, R.id.shopping_detail_banner, "field 'shopping_detail_banner'", Banner.class);
    target.shopping_detail_money = Utils.findRequiredViewAsType(source, R.id.shopping_detail_money, "field 'shopping_detail_money'", TextView.class);
    target.shopping_detail_title = Utils.findRequiredViewAsType(source, R.id.shopping_detail_title, "field 'shopping_detail_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.shopping_detail_web, "field 'webView'", WebView.class);
    target.shopping_detail_money_bottom = Utils.findRequiredViewAsType(source, R.id.shopping_detail_money_bottom, "field 'shopping_detail_money_bottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopping_detail_finish, "method 'onClick'");
    // The view is kept so unbind can remove its click listener later.
    view7f0a1a35 = view;
    // A debouncing listener drops rapid repeat taps, so a double tap on buy does not open two
    // order dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_detail_kf, "method 'onClick'");
    view7f0a1a36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_detail_mai, "method 'onClick'");
    view7f0a1a37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoShoppingDetailActivity target = this.target;
    // A second unbind call throws here instead of failing on null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the check above.
    this.target = null;

    target.shopping_detail_banner = null;
    target.shopping_detail_money = null;
    target.shopping_detail_title = null;
    target.webView = null;
    target.shopping_detail_money_bottom = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    view7f0a1a35.setOnClickListener(null);
    view7f0a1a35 = null;
    view7f0a1a36.setOnClickListener(null);
    view7f0a1a36 = null;
    view7f0a1a37.setOnClickListener(null);
    view7f0a1a37 = null;
  }
}
