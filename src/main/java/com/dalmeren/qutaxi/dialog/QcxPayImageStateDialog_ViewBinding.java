/*
 * Connects QcxPayImageStateDialog to its inflated layout. The constructor looks up each view by
 * id, stores the display views in the dialog's fields and attaches click listeners that all
 * forward to the dialog's single onClick. unbind reverses this: it clears the fields and detaches
 * every listener, and it may run only once.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxPayImageStateDialog_ViewBinding implements Unbinder {
  private QcxPayImageStateDialog target;

  /**
   * These six views are kept only so that unbind can remove their click listeners later.
   */
  private View qcxPayStateKfView;

  private View qcxPayStateFailKfView;

  private View qcxPayStateFailResetView;

  private View payImageStateJtResetView;

  private View payFinishImageStateView;

  private View payImageStateFzView;

  /**
   * Each lookup is required: Butter Knife's Utils fails with the quoted description if the id is
   * missing from source or the view has the wrong type. For the four TextViews that are both
   * fields and click targets, a single findRequiredView result is used for both the cast and the
   * listener.
   */
  @UiThread
  public QcxPayImageStateDialog_ViewBinding(final QcxPayImageStateDialog target, View source) {
    this.target = target;

    View view;
    target.pay_image_state_tv = Utils.findRequiredViewAsType(source, R.id.pay_image_state_tv, "field 'pay_image_state_tv'", TextView.class);
    target.pay_image_state_time = Utils.findRequiredViewAsType(source, R.id.pay_image_state_time, "field 'pay_image_state_time'", TextView.class);
    target.pay_image_state_content = Utils.findRequiredViewAsType(source, R.id.pay_image_state_content, "field 'pay_image_state_content'", TextView.class);
    target.pay_image_state_usdt = Utils.findRequiredViewAsType(source, R.id.pay_image_state_usdt, "field 'pay_image_state_usdt'", TextView.class);
    target.pay_image_state_price_layout = Utils.findRequiredViewAsType(source, R.id.pay_image_state_price_layout, "field 'pay_image_state_price_layout'", LinearLayout.class);
    target.pay_image_state_price = Utils.findRequiredViewAsType(source, R.id.pay_image_state_price, "field 'pay_image_state_price'", TextView.class);
    target.pay_image_state_id_number = Utils.findRequiredViewAsType(source, R.id.pay_image_state_id_number, "field 'pay_image_state_id_number'", TextView.class);
    target.pay_image_state_jt_image = Utils.findRequiredViewAsType(source, R.id.pay_image_state_jt_image, "field 'pay_image_state_jt_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qcx_pay_state_kf, "field 'qcx_pay_state_kf' and method 'onClick'");
    target.qcx_pay_state_kf = Utils.castView(view, R.id.qcx_pay_state_kf, "field 'qcx_pay_state_kf'", TextView.class);
    qcxPayStateKfView = view;
    // Every listener forwards to target.onClick, which tells the views apart by their id. The
    // debouncing base class ignores a click that follows another one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcx_pay_state_fail_kf, "field 'qcx_pay_state_fail_kf' and method 'onClick'");
    target.qcx_pay_state_fail_kf = Utils.castView(view, R.id.qcx_pay_state_fail_kf, "field 'qcx_pay_state_fail_kf'", TextView.class);
    qcxPayStateFailKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcx_pay_state_fail_reset, "field 'qcx_pay_state_fail_reset' and method 'onClick'");
    target.qcx_pay_state_fail_reset = Utils.castView(view, R.id.qcx_pay_state_fail_reset, "field 'qcx_pay_state_fail_reset'", TextView.class);
    qcxPayStateFailResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_image_state_jt_reset, "field 'pay_image_state_jt_reset' and method 'onClick'");
    target.pay_image_state_jt_reset = Utils.castView(view, R.id.pay_image_state_jt_reset, "field 'pay_image_state_jt_reset'", TextView.class);
    payImageStateJtResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close and copy views have no field in the dialog, so they are looked up only to attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.pay_finish_image_state, "method 'onClick'");
    payFinishImageStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_image_state_fz, "method 'onClick'");
    payImageStateFzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Takes target into a local and clears the field first, so a second unbind call reaches the
   * throw instead of clearing everything again.
   */
  @Override
  public void unbind() {
    QcxPayImageStateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_image_state_tv = null;
    target.pay_image_state_time = null;
    target.pay_image_state_content = null;
    target.pay_image_state_usdt = null;
    target.pay_image_state_price_layout = null;
    target.pay_image_state_price = null;
    target.pay_image_state_id_number = null;
    target.pay_image_state_jt_image = null;
    target.qcx_pay_state_kf = null;
    target.qcx_pay_state_fail_kf = null;
    target.qcx_pay_state_fail_reset = null;
    target.pay_image_state_jt_reset = null;

    // Removing each listener breaks the link from the views back to the dialog through the
    // anonymous listener classes.
    qcxPayStateKfView.setOnClickListener(null);
    qcxPayStateKfView = null;
    qcxPayStateFailKfView.setOnClickListener(null);
    qcxPayStateFailKfView = null;
    qcxPayStateFailResetView.setOnClickListener(null);
    qcxPayStateFailResetView = null;
    payImageStateJtResetView.setOnClickListener(null);
    payImageStateJtResetView = null;
    payFinishImageStateView.setOnClickListener(null);
    payFinishImageStateView = null;
    payImageStateFzView.setOnClickListener(null);
    payImageStateFzView = null;
  }
}
