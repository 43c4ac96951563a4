/*
 * Looks up the activity's layout views by id, stores them in its fields, and routes clicks on the
 * get-code and close views to the activity's onClick. unbind undoes this.
 */
package com.dalmeren.qutaxi.views.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.PwdEditText;

public class QcxCodeCheckActivity_ViewBinding implements Unbinder {
  private QcxCodeCheckActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0a1863;

  private View view7f0a16ed;

  public QcxCodeCheckActivity_ViewBinding(QcxCodeCheckActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QcxCodeCheckActivity_ViewBinding(final QcxCodeCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has the wrong type, naming the field in
    // the message.
    target.tv_receive_code = Utils.findRequiredViewAsType(source, R.id.tv_receive_code, "field 'tv_receive_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset_password_get_code, "field 'tv_getCode' and method 'onClick'");
    target.tv_getCode = Utils.castView(view, R.id.reset_password_get_code, "field 'tv_getCode'", TextView.class);
    view7f0a1863 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before passing
    // a click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pivCodeLogin = Utils.findRequiredViewAsType(source, R.id.piv_code_login, "field 'pivCodeLogin'", PwdEditText.class);
    target.qcx_code_bg = Utils.findRequiredViewAsType(source, R.id.qcx_code_bg, "field 'qcx_code_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qcx_code_finish_image, "field 'qcx_code_finish_image' and method 'onClick'");
    target.qcx_code_finish_image = Utils.castView(view, R.id.qcx_code_finish_image, "field 'qcx_code_finish_image'", ImageView.class);
    view7f0a16ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QcxCodeCheckActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target first, then nulls each view field and removes both click listeners so the
    // views no longer call into the activity.
    this.target = null;

    target.tv_receive_code = null;
    target.tv_getCode = null;
    target.pivCodeLogin = null;
    target.qcx_code_bg = null;
    target.qcx_code_finish_image = null;

    view7f0a1863.setOnClickListener(null);
    view7f0a1863 = null;
    view7f0a16ed.setOnClickListener(null);
    view7f0a16ed = null;
  }
}
