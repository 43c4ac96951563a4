/*
 * Fills the three @BindView fields of QbhPreSaleListDialog from the inflated layout and routes the
 * close image's clicks to its onClick; unbind clears all of them. Every lookup must succeed, so a
 * layout missing any of these ids fails at construction instead of leaving null fields for
 * initView.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.BubbleProgressView;

public class QbhPreSaleListDialog_ViewBinding implements Unbinder {
  private QbhPreSaleListDialog target;

  private View view7f0a08f0;

  @UiThread
  public QbhPreSaleListDialog_ViewBinding(QbhPreSaleListDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup also checks the view's type and throws if it is not the declared class.
    target.pre_sale_bp = Utils.findRequiredViewAsType(source, R.id.pre_sale_bp, "field 'pre_sale_bp'", BubbleProgressView.class);
    target.ad_pre_sale_right_tv = Utils.findRequiredViewAsType(source, R.id.ad_pre_sale_right_tv, "field 'ad_pre_sale_right_tv'", TextView.class);
    target.dialog_qbh_pre_sale_list = Utils.findRequiredViewAsType(source, R.id.dialog_qbh_pre_sale_list, "field 'dialog_qbh_pre_sale_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_qbh_pre_sale_image, "method 'onClick'");
    view7f0a08f0 = view;
    // Debouncing stops quick repeated taps from each calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local so the field can be cleared first while the dialog's fields
    // stay reachable for nulling.
    QbhPreSaleListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields lets those views be collected while the dialog object still
    // lives.
    target.pre_sale_bp = null;
    target.ad_pre_sale_right_tv = null;
    target.dialog_qbh_pre_sale_list = null;

    view7f0a08f0.setOnClickListener(null);
    view7f0a08f0 = null;
  }
}
