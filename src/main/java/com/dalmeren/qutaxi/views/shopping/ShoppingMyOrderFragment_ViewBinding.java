/*
 * Looks up the fragment's three views by id and stores them in its fields. findRequiredViewAsType
 * throws if a view is missing or has the wrong type. unbind clears the fields so that later
 * callbacks see null views.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingMyOrderFragment_ViewBinding implements Unbinder {
  private ShoppingMyOrderFragment target;

  public ShoppingMyOrderFragment_ViewBinding(ShoppingMyOrderFragment target, View source) {
    this.target = target;

    target.shopping_order_refresh = Utils.findRequiredViewAsType(source, R.id.shopping_order_refresh, "field 'shopping_order_refresh'", SmartRefreshLayout.class);
    target.shopping_order_rv = Utils.findRequiredViewAsType(source, R.id.shopping_order_rv, "field 'shopping_order_rv'", RecyclerView.class);
    target.without_ll = Utils.findRequiredViewAsType(source, R.id.without_ll, "field 'without_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingMyOrderFragment target = this.target;
    // A second unbind fails here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what finishLoading checks for, and they let the released views be collected.
    target.shopping_order_refresh = null;
    target.shopping_order_rv = null;
    target.without_ll = null;
  }
}
