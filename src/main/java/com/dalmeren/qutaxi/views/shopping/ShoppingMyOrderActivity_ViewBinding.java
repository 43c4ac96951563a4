/*
 * Butter Knife binding that finds the pager by id in the activity's decor view and throws if it is
 * absent. unbind nulls that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class ShoppingMyOrderActivity_ViewBinding implements Unbinder {
  private ShoppingMyOrderActivity target;

  public ShoppingMyOrderActivity_ViewBinding(ShoppingMyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingMyOrderActivity_ViewBinding(ShoppingMyOrderActivity target, View source) {
    this.target = target;

    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.transfer_record_view_pager, "field 'vp_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShoppingMyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_pager = null;
  }
}
