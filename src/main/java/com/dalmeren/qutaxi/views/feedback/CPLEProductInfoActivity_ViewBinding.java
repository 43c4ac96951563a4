/*
 * Binds CPLEProductInfoActivity's views with ButterKnife and detaches them again. The constructor
 * looks up each required view by id, stores it in the activity's fields and attaches a debounced
 * click listener that calls onSaveClick. unbind clears every field and the listener so the
 * activity no longer holds views. The binding can be cleared only once.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class CPLEProductInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which also marks the binding as cleared.
   */
  private CPLEProductInfoActivity target;

  /**
   * Keeps the save view so unbind can remove its listener after the activity fields are cleared.
   */
  private View view7f0a07e2;

  public CPLEProductInfoActivity_ViewBinding(CPLEProductInfoActivity target) {
    // Binding a whole activity searches its decor view, so every id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CPLEProductInfoActivity_ViewBinding(final CPLEProductInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.cple_product_info_product_name, "field 'tv_productName'", TextView.class);
    target.tv_yieldRate = Utils.findRequiredViewAsType(source, R.id.cple_product_info_yield_rate, "field 'tv_yieldRate'", TextView.class);
    target.tv_period = Utils.findRequiredViewAsType(source, R.id.cple_product_info_period, "field 'tv_period'", TextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.cple_product_info_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_lockedPeriod = Utils.findRequiredViewAsType(source, R.id.cple_product_info_locked_period, "field 'tv_lockedPeriod'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.cple_product_info_locked_back, "field 'tv_back'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.cple_product_info_notice, "field 'tv_notice'", TextView.class);
    // Looks up the save view once and uses it for both the field and the click handler. The error
    // text therefore names both.
    view = Utils.findRequiredView(source, R.id.cple_product_info_save, "field 'cple_product_info_save' and method 'onSaveClick'");
    target.cple_product_info_save = Utils.castView(view, R.id.cple_product_info_save, "field 'cple_product_info_save'", TextView.class);
    view7f0a07e2 = view;
    // DebouncingOnClickListener drops clicks that come too soon after an earlier one, so fast taps
    // do not open the purchase screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    target.cple_product_info_gao = Utils.findRequiredViewAsType(source, R.id.cple_product_info_gao, "field 'cple_product_info_gao'", TextView.class);
  }

  @Override
  public void unbind() {
    CPLEProductInfoActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_productName = null;
    target.tv_yieldRate = null;
    target.tv_period = null;
    target.tv_deposit = null;
    target.tv_lockedPeriod = null;
    target.tv_back = null;
    target.tv_notice = null;
    target.cple_product_info_save = null;
    target.cple_product_info_gao = null;

    // Removes the listener so the view no longer refers to the activity through the anonymous
    // class.
    view7f0a07e2.setOnClickListener(null);
    view7f0a07e2 = null;
  }
}
