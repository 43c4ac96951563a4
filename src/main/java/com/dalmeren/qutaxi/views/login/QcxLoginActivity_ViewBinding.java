/*
 * Wires the login screen's views to QcxLoginActivity: four views are only stored in fields, five
 * are stored and also clickable, and three more are only clickable. Every tap on the eight click
 * targets goes to the single target.onClick, which must tell them apart by view id. The binding
 * keeps its own reference to each clickable view so that unbind can take the listener off later;
 * unbind clears the activity's fields and these references, and works once only.
 */
package com.dalmeren.qutaxi.views.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * Binds the login screen's phone and password fields, agreement box, area code and language
 * icon, and its eight click targets.
 */
public class QcxLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private QcxLoginActivity target;

  /**
   * The clickable views are held here, not looked up again, because unbind must remove their
   * listeners after the activity's fields are cleared.
   */
  private View qcxLoginFinishImageView;

  private View qcxLoginDealImageView;

  private View qcxLoginEyeImageView;

  private View qcxLoginRegisterView;

  private View qcxLoginAuthCodeView;

  private View qcxLoginButtonView;

  private View loginLanguageImageView;

  private View qcxLoginAreaCodeView;

  /**
   * source is the view tree to search; each lookup throws if its id is missing, naming the field
   * or method in the message, so the layout must contain all twelve ids.
   */
  public QcxLoginActivity_ViewBinding(final QcxLoginActivity target, View source) {
    this.target = target;

    View view;
    target.qcx_login_user_et = Utils.findRequiredViewAsType(source, R.id.qcx_login_user_et, "field 'qcx_login_user_et'", EditText.class);
    target.qcx_login_xy = Utils.findRequiredViewAsType(source, R.id.qcx_login_xy, "field 'qcx_login_xy'", TextView.class);
    target.qcx_login_password_et = Utils.findRequiredViewAsType(source, R.id.qcx_login_password_et, "field 'qcx_login_password_et'", EditText.class);
    target.qcx_login_password_layout = Utils.findRequiredViewAsType(source, R.id.qcx_login_password_layout, "field 'qcx_login_password_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.qcx_login_finish_image, "method 'onClick'");
    qcxLoginFinishImageView = view;
    // ButterKnife's debouncing listeners share one enable flag that is turned back on in the next
    // main-thread pass, so a second tap in the same pass is dropped, even on a different view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // One lookup serves both roles: castView checks that the found view is an ImageView before it
    // goes into the field, while the listener is set on the untyped reference.
    view = Utils.findRequiredView(source, R.id.qcx_login_deal_image, "field 'qcx_login_deal_image' and method 'onClick'");
    target.qcx_login_deal_image = Utils.castView(view, R.id.qcx_login_deal_image, "field 'qcx_login_deal_image'", ImageView.class);
    qcxLoginDealImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcx_login_eye_image, "field 'qcx_login_eye_image' and method 'onClick'");
    target.qcx_login_eye_image = Utils.castView(view, R.id.qcx_login_eye_image, "field 'qcx_login_eye_image'", ImageView.class);
    qcxLoginEyeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Register and auth code get no field; the activity only sees them as the View passed to
    // onClick.
    view = Utils.findRequiredView(source, R.id.qcx_login_register, "method 'onClick'");
    qcxLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcx_login_auth_code, "method 'onClick'");
    qcxLoginAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcx_login_button, "field 'qcx_login_button' and method 'onClick'");
    target.qcx_login_button = Utils.castView(view, R.id.qcx_login_button, "field 'qcx_login_button'", Button.class);
    qcxLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_language_image, "field 'login_language_image' and method 'onClick'");
    target.login_language_image = Utils.castView(view, R.id.login_language_image, "field 'login_language_image'", ImageView.class);
    loginLanguageImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcx_login_area_code, "field 'qcx_login_area_code' and method 'onClick'");
    target.qcx_login_area_code = Utils.castView(view, R.id.qcx_login_area_code, "field 'qcx_login_area_code'", TextView.class);
    qcxLoginAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcxLoginActivity target = this.target;
    // A second unbind throws here instead of failing on the listener views, which the first call
    // has already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nine fields set to null here are exactly those the constructor filled, in a different
    // order; a field added to the constructor needs a line here too.
    target.qcx_login_user_et = null;
    target.qcx_login_deal_image = null;
    target.qcx_login_button = null;
    target.login_language_image = null;
    target.qcx_login_xy = null;
    target.qcx_login_password_et = null;
    target.qcx_login_password_layout = null;
    target.qcx_login_eye_image = null;
    target.qcx_login_area_code = null;

    // Removing each listener drops the anonymous class and with it its hold on the activity, in
    // case the view outlives this binding.
    qcxLoginFinishImageView.setOnClickListener(null);
    qcxLoginFinishImageView = null;
    qcxLoginDealImageView.setOnClickListener(null);
    qcxLoginDealImageView = null;
    qcxLoginEyeImageView.setOnClickListener(null);
    qcxLoginEyeImageView = null;
    qcxLoginRegisterView.setOnClickListener(null);
    qcxLoginRegisterView = null;
    qcxLoginAuthCodeView.setOnClickListener(null);
    qcxLoginAuthCodeView = null;
    qcxLoginButtonView.setOnClickListener(null);
    qcxLoginButtonView = null;
    loginLanguageImageView.setOnClickListener(null);
    loginLanguageImageView = null;
    qcxLoginAreaCodeView.setOnClickListener(null);
    qcxLoginAreaCodeView = null;
  }
}
