/*
 * Connects the views of a UserCPLEProductsActivity layout to the activity's fields and click
 * handlers, and later undoes that link. The constructor looks up the list, the two text views and
 * the refresh layout by id. It then attaches debounced click listeners that forward to onBuyClick,
 * onNoDataClick and user_cple_info_title. The three clicked views are kept in fields only so that
 * unbind can detach their listeners, and unbind may run at most once after construction.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserCPLEProductsActivity_ViewBinding implements Unbinder {
  private UserCPLEProductsActivity target;

  private View view7f09024a;

  private View view7f0903f1;

  private View view7f0908ef;

  @UiThread
  public UserCPLEProductsActivity_ViewBinding(UserCPLEProductsActivity target) {
    // The one-argument form uses the window's decor view as the root, so every id is searched
    // across the whole activity window; the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCPLEProductsActivity_ViewBinding(final UserCPLEProductsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.user_cple_product_list, "field 'rv_list'", RecyclerView.class);
    target.tv_totalCple = Utils.findRequiredViewAsType(source, R.id.user_cple_product_total_cple, "field 'tv_totalCple'", TextView.class);
    target.tv_earnings = Utils.findRequiredViewAsType(source, R.id.user_cple_product_earnings, "field 'tv_earnings'", TextView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.user_cple_product_refresh_layout, "field 'rl_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.user_cple_product_buy, "method 'onBuyClick'");
    view7f09024a = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onBuyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_no_data_user_cple_product_text, "method 'onNoDataClick'");
    view7f0908ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDataClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_cple_info_title, "method 'user_cple_info_title'");
    view7f0903f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.user_cple_info_title();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCPLEProductsActivity target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means this binding no longer references the activity.
    this.target = null;

    target.rv_list = null;
    target.tv_totalCple = null;
    target.tv_earnings = null;
    target.rl_refresh = null;

    // Each listener's inner class captures target, so the listener is removed before the view
    // reference is dropped; otherwise the view would keep the activity reachable.
    view7f09024a.setOnClickListener(null);
    view7f09024a = null;
    view7f0908ef.setOnClickListener(null);
    view7f0908ef = null;
    view7f0903f1.setOnClickListener(null);
    view7f0903f1 = null;
  }
}
