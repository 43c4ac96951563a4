/*
 * Finds the register screen's three fields in the layout and sends taps on the back, area-code and
 * get-code views to QcxRegisterActivity.onClick. The area-code label is both a field and a click
 * target, so it is found once and cast; the other two click targets are held only so unbind can
 * remove their listeners. unbind clears the fields and references and throws if called again.
 */
package com.dalmeren.qutaxi.views.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * Binds the register screen's area code, phone and invite code, and its three click targets.
 */
public class QcxRegisterActivity_ViewBinding implements Unbinder {
  private QcxRegisterActivity target;

  private View qcxRegisterFinishImageView;

  private View qcxRegisterAreaCodeView;

  private View qcxRegisterGetCodeView;

  public QcxRegisterActivity_ViewBinding(final QcxRegisterActivity target, View source) {
    this.target = target;

    View view;
    // The phone and invite fields are typed lookups; a missing id or a view that is not an
    // EditText throws here.
    target.qcx_register_phone_et = Utils.findRequiredViewAsType(source, R.id.qcx_register_phone_et, "field 'qcx_register_phone_et'", EditText.class);
    target.qcx_register_invite_et = Utils.findRequiredViewAsType(source, R.id.qcx_register_invite_et, "field 'qcx_register_invite_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qcx_register_finish_image, "method 'onClick'");
    qcxRegisterFinishImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcx_register_area_code, "field 'qcx_register_area_code' and method 'onClick'");
    // castView checks that the single lookup is a TextView before the field gets it; the listener
    // then uses the same view.
    target.qcx_register_area_code = Utils.castView(view, R.id.qcx_register_area_code, "field 'qcx_register_area_code'", TextView.class);
    qcxRegisterAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcx_register_get_code, "method 'onClick'");
    qcxRegisterGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcxRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qcx_register_area_code = null;
    target.qcx_register_phone_et = null;
    target.qcx_register_invite_et = null;

    // Taking each listener off releases the anonymous classes that hold the activity.
    qcxRegisterFinishImageView.setOnClickListener(null);
    qcxRegisterFinishImageView = null;
    qcxRegisterAreaCodeView.setOnClickListener(null);
    qcxRegisterAreaCodeView = null;
    qcxRegisterGetCodeView.setOnClickListener(null);
    qcxRegisterGetCodeView = null;
  }
}
