/*
 * Binds PayRechargeDialog to its inflated layout in the Butter Knife style. The constructor
 * resolves each id in source, fills the two option rows and the two check images as fields, and
 * attaches debounced click listeners for the two rows, the back button and the confirm button.
 * Those four views are kept so unbind can detach their listeners after clearing the fields; a
 * second unbind throws IllegalStateException.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class PayRechargeDialog_ViewBinding implements Unbinder {
  private PayRechargeDialog target;

  private View wxCheckViewClickView;

  private View zfbCheckViewClickView;

  private View backClickView;

  private View affirmPayClickView;

  /**
   * Any listed id missing from dialog_pay_recharge makes findRequiredView throw while the binding
   * is built.
   */
  public PayRechargeDialog_ViewBinding(final PayRechargeDialog target, View source) {
    this.target = target;

    View view;
    // Each option row is both a field and a click target, so it is looked up once, cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.dialog_pay_wx_check_view, "field 'dialog_pay_wx_check_view' and method 'pay_wx_check_view'");
    target.dialog_pay_wx_check_view = Utils.castView(view, R.id.dialog_pay_wx_check_view, "field 'dialog_pay_wx_check_view'", LinearLayout.class);
    wxCheckViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay_wx_check_view();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_pay_zfb_check_view, "field 'dialog_pay_zfb_check_view' and method 'pay_zfb_check_view'");
    target.dialog_pay_zfb_check_view = Utils.castView(view, R.id.dialog_pay_zfb_check_view, "field 'dialog_pay_zfb_check_view'", LinearLayout.class);
    zfbCheckViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay_zfb_check_view();
      }
    });
    // The check images are fields only and get no click listener.
    target.pay_wx_im = Utils.findRequiredViewAsType(source, R.id.dialog_pay_wx_check_btn, "field 'pay_wx_im'", ImageView.class);
    target.pay_zfb_im = Utils.findRequiredViewAsType(source, R.id.dialog_pay_zfb_check_btn, "field 'pay_zfb_im'", ImageView.class);
    // The back and confirm views have no fields; they are kept only to detach their listeners
    // later.
    view = Utils.findRequiredView(source, R.id.dialog_pay_back, "method 'dialog_pay_back'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialog_pay_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.affirm_pay_tv, "method 'affirm_pay_tv'");
    affirmPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.affirm_pay_tv();
      }
    });
  }

  @Override
  public void unbind() {
    PayRechargeDialog target = this.target;
    // Clearing target first makes a repeated unbind fail before anything is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_pay_wx_check_view = null;
    target.dialog_pay_zfb_check_view = null;
    target.pay_wx_im = null;
    target.pay_zfb_im = null;

    // Removes every listener so that no click can reach the dialog once its fields are null.
    wxCheckViewClickView.setOnClickListener(null);
    wxCheckViewClickView = null;
    zfbCheckViewClickView.setOnClickListener(null);
    zfbCheckViewClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    affirmPayClickView.setOnClickListener(null);
    affirmPayClickView = null;
  }
}
