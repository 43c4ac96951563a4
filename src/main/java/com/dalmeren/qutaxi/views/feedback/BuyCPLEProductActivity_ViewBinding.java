/*
 * Binds the deposit screen's views to the activity's fields and sends clicks from four views to
 * its handler methods. Those four views are kept in fields so that unbind can remove their
 * listeners. The submit view is both a field and a click target, so it is found once and then
 * cast. unbind clears every field and listener, and throws if called a second time.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class BuyCPLEProductActivity_ViewBinding implements Unbinder {
  private BuyCPLEProductActivity target;

  /**
   * One field for each clickable view; without these fields unbind could not remove the listeners
   * set below.
   */
  private View view7f090384;

  private View view7f090383;

  private View view7f090385;

  private View view7f090293;

  public BuyCPLEProductActivity_ViewBinding(BuyCPLEProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyCPLEProductActivity_ViewBinding(BuyCPLEProductActivity target, View source) {
    this.target = target;

    View view;
    target.tv_maxCPLE = Utils.findRequiredViewAsType(source, R.id.buy_cple_product_max_cple_num, "field 'tv_maxCPLE'", TextView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.but_cple_product_input, "field 'et_input'", EditText.class);
    target.iv_protocolImg = Utils.findRequiredViewAsType(source, R.id.buy_cple_product_protocol_img, "field 'iv_protocolImg'", ImageView.class);
    // The description names both the field and the method, so the error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.buy_cole_produce_submit, "field 'tv_submit' and method 'onSubmitClick'");
    target.tv_submit = Utils.castView(view, R.id.buy_cole_produce_submit, "field 'tv_submit'", TextView.class);
    view7f090293 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap reaches onSubmitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    // v_data is only looked up and stored; no listener is attached to it.
    target.v_data = Utils.findRequiredView(source, R.id.buy_cple_product_data_view, "field 'v_data'");
    view = Utils.findRequiredView(source, R.id.buy_cple_product_protocol, "method 'onProtocolClick'");
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProtocolClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_cple_product_protocol_view, "method 'onCheckProtocolViewClick'");
    view7f090383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckProtocolViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_cple_product_all, "method 'all'");
    view7f090385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all();
      }
    });
  }

  @Override
  public void unbind() {
    BuyCPLEProductActivity target = this.target;
    // After the first unbind the target is null, so a repeat call fails here instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_maxCPLE = null;
    target.et_input = null;
    target.iv_protocolImg = null;
    target.tv_submit = null;
    target.v_data = null;

    // Listeners are removed from the kept views so that those views no longer call back into the
    // activity.
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
    view7f090385.setOnClickListener(null);
    view7f090385 = null;
  }
}
