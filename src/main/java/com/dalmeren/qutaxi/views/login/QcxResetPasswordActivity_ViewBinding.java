/*
 * Connects QcxResetPasswordActivity to its layout. The constructor looks up each bound view under
 * the given root, assigns the activity's fields, and attaches click listeners that call the
 * matching handler methods; unbind undoes all of it. Every listener is a
 * DebouncingOnClickListener, so a click that comes right after another one is ignored. Lookups are
 * required, so a missing id or a view of the wrong type fails with a message that names the field
 * or method from the description string.
 */
package com.dalmeren.qutaxi.views.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws.
   */
  private QcxResetPasswordActivity target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove its listener.
   */
  private View view7f0a1863;

  private View view7f0a1865;

  private View view7f0a1866;

  private View view7f0a1867;

  /**
   * The close button's view is held only here, because the activity has no field for it.
   */
  private View view7f0a1736;

  public QcxResetPasswordActivity_ViewBinding(QcxResetPasswordActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public QcxResetPasswordActivity_ViewBinding(QcxResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reset_password_get_code, "field 'tv_getCode' and method 'onGetCodeClick'");
    target.tv_getCode = Utils.castView(view, R.id.reset_password_get_code, "field 'tv_getCode'", TextView.class);
    view7f0a1863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_password_password_status, "field 'iv_status' and method 'passwordStatusChange'");
    target.iv_status = Utils.castView(view, R.id.reset_password_password_status, "field 'iv_status'", ImageView.class);
    view7f0a1865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passwordStatusChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_password_password_status1, "field 'iv_status1' and method 'resetPasswordStatusChange'");
    target.iv_status1 = Utils.castView(view, R.id.reset_password_password_status1, "field 'iv_status1'", ImageView.class);
    view7f0a1866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPasswordStatusChange();
      }
    });
    // Views without a click handler are found and cast in one step and keep no reference here.
    target.et_code = Utils.findRequiredViewAsType(source, R.id.reset_password_code, "field 'et_code'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.reset_password_password, "field 'et_password'", EditText.class);
    target.et_verifyPassword = Utils.findRequiredViewAsType(source, R.id.et_verify_password, "field 'et_verifyPassword'", EditText.class);
    target.et_reset_password_phone = Utils.findRequiredViewAsType(source, R.id.et_reset_password_phone, "field 'et_reset_password_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset_password_submit, "field 'tv_submit' and method 'onSubmitClick'");
    target.tv_submit = Utils.castView(view, R.id.reset_password_submit, "field 'tv_submit'", TextView.class);
    view7f0a1867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.reset_password_code_layout = Utils.findRequiredViewAsType(source, R.id.reset_password_code_layout, "field 'reset_password_code_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.qcx_reset_finish_image, "method 'qcx_reset_finish_image'");
    view7f0a1736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qcx_reset_finish_image();
      }
    });
  }

  @Override
  public void unbind() {
    QcxResetPasswordActivity target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views.
    target.tv_getCode = null;
    target.iv_status = null;
    target.iv_status1 = null;
    target.et_code = null;
    target.et_password = null;
    target.et_verifyPassword = null;
    target.et_reset_password_phone = null;
    target.tv_submit = null;
    target.reset_password_code_layout = null;

    // Removing each listener cuts the link from the view back to this binding and its target.
    view7f0a1863.setOnClickListener(null);
    view7f0a1863 = null;
    view7f0a1865.setOnClickListener(null);
    view7f0a1865 = null;
    view7f0a1866.setOnClickListener(null);
    view7f0a1866 = null;
    view7f0a1867.setOnClickListener(null);
    view7f0a1867 = null;
    view7f0a1736.setOnClickListener(null);
    view7f0a1736 = null;
  }
}
