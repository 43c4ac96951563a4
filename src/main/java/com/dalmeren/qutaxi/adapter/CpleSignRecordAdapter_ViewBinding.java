/*
 * Implements ButterKnife's Unbinder for CpleSignRecordAdapter. The constructor looks up each of
 * the five views by id in the source view and stores it on the adapter's fields. unbind clears
 * those fields again. findRequiredViewAsType throws if a view is missing or has the wrong type,
 * and the field name string appears in that error.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class CpleSignRecordAdapter_ViewBinding implements Unbinder {
  private CpleSignRecordAdapter target;

  public CpleSignRecordAdapter_ViewBinding(CpleSignRecordAdapter target, View source) {
    this.target = target;

    target.ad_cple_sign_image = Utils.findRequiredViewAsType(source, R.id.ad_cple_sign_image, "field 'ad_cple_sign_image'", RoundImageView.class);
    target.ad_cple_sign_title = Utils.findRequiredViewAsType(source, R.id.ad_cple_sign_title, "field 'ad_cple_sign_title'", TextView.class);
    target.ad_cple_sign_phone = Utils.findRequiredViewAsType(source, R.id.ad_cple_sign_phone, "field 'ad_cple_sign_phone'", TextView.class);
    target.ad_cple_sign_type = Utils.findRequiredViewAsType(source, R.id.ad_cple_sign_type, "field 'ad_cple_sign_type'", TextView.class);
    target.ad_cple_sign_message = Utils.findRequiredViewAsType(source, R.id.ad_cple_sign_message, "field 'ad_cple_sign_message'", TextView.class);
  }

  @Override
  public void unbind() {
    CpleSignRecordAdapter target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so every later unbind call fails the check above.
    this.target = null;

    target.ad_cple_sign_image = null;
    target.ad_cple_sign_title = null;
    target.ad_cple_sign_phone = null;
    target.ad_cple_sign_type = null;
    target.ad_cple_sign_message = null;
  }
}
