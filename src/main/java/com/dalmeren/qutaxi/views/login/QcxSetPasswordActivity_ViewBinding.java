/*
 * Connects QcxSetPasswordActivity to its layout: it looks up each view by id, casts it into the
 * matching activity field, and attaches click listeners that all forward to the activity's
 * onClick. Lookups are required, so a missing id or wrong view type fails at once with a message
 * naming the field or method. The four clickable views are also kept here so that unbind can
 * detach their listeners. The constructor binds everything, and a single call to unbind clears it.
 */
package com.dalmeren.qutaxi.views.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxSetPasswordActivity_ViewBinding implements Unbinder {
  private QcxSetPasswordActivity target;

  private View qcxSetPassStatusView;

  private View cxSetPassStatus1View;

  private View cxSetPassSubmitView;

  private View qcxSetPassImageView;

  /**
   * With no explicit root, views are searched from the window's decor view.
   */
  public QcxSetPasswordActivity_ViewBinding(QcxSetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QcxSetPasswordActivity_ViewBinding(final QcxSetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.set_pass_init = Utils.findRequiredViewAsType(source, R.id.set_pass_init, "field 'set_pass_init'", TextView.class);
    target.qcx_set_password = Utils.findRequiredViewAsType(source, R.id.qcx_set_password, "field 'qcx_set_password'", EditText.class);
    // The same View is found once and used for both the field and the listener, so id lookup
    // happens only once per clickable view.
    view = Utils.findRequiredView(source, R.id.qcx_set_pass_status, "field 'qcx_set_pass_status' and method 'onClick'");
    target.qcx_set_pass_status = Utils.castView(view, R.id.qcx_set_pass_status, "field 'qcx_set_pass_status'", ImageView.class);
    qcxSetPassStatusView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before passing the view to doClick,
    // which calls onClick with the clicked view so its id can be switched on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.qcx_set_password_re = Utils.findRequiredViewAsType(source, R.id.qcx_set_password_re, "field 'qcx_set_password_re'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cx_set_pass_status1, "field 'cx_set_pass_status1' and method 'onClick'");
    target.cx_set_pass_status1 = Utils.castView(view, R.id.cx_set_pass_status1, "field 'cx_set_pass_status1'", ImageView.class);
    cxSetPassStatus1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cx_set_pass_submit, "field 'cx_set_pass_submit' and method 'onClick'");
    target.cx_set_pass_submit = Utils.castView(view, R.id.cx_set_pass_submit, "field 'cx_set_pass_submit'", TextView.class);
    cxSetPassSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The image view has no field in the activity, only a click handler, so this binding holds its
    // only reference.
    view = Utils.findRequiredView(source, R.id.qcx_set_pass_image, "method 'onClick'");
    qcxSetPassImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QcxSetPasswordActivity target = this.target;
    // target is nulled first, so a second unbind finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_pass_init = null;
    target.qcx_set_password = null;
    target.qcx_set_pass_status = null;
    target.qcx_set_password_re = null;
    target.cx_set_pass_status1 = null;
    target.cx_set_pass_submit = null;

    // Removing the listeners stops the views from keeping references to the activity after binding
    // is cleared.
    qcxSetPassStatusView.setOnClickListener(null);
    qcxSetPassStatusView = null;
    cxSetPassStatus1View.setOnClickListener(null);
    cxSetPassStatus1View = null;
    cxSetPassSubmitView.setOnClickListener(null);
    cxSetPassSubmitView = null;
    qcxSetPassImageView.setOnClickListener(null);
    qcxSetPassImageView = null;
  }
}
