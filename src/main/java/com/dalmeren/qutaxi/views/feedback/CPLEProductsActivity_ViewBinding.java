/*
 * Binds CPLEProductsActivity's list and refresh views with ButterKnife and wires the introduce
 * image to onIntroduceClick. The image gets a click listener but no field. unbind clears the two
 * fields and removes that listener, and can run only once.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CPLEProductsActivity_ViewBinding implements Unbinder {
  private CPLEProductsActivity target;

  /**
   * Keeps the introduce image only so unbind can remove its listener, since the activity has no
   * field for it.
   */
  private View view7f0a07e7;

  public CPLEProductsActivity_ViewBinding(CPLEProductsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CPLEProductsActivity_ViewBinding(final CPLEProductsActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.cple_product_list, "field 'rv_list'", RecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.cple_product_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    // The error text names only a method because this view fills no field.
    view = Utils.findRequiredView(source, R.id.cple_products_introduce_img, "method 'onIntroduceClick'");
    view7f0a07e7 = view;
    // Debounced so quick repeated taps do not open the introduce web page several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntroduceClick();
      }
    });
  }

  @Override
  public void unbind() {
    CPLEProductsActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.rl_refresh = null;

    view7f0a07e7.setOnClickListener(null);
    view7f0a07e7 = null;
  }
}
