/*
 * Looks up the seven status TextViews of QcxCarAuthActivity by id and assigns them to its fields,
 * then nulls them all in unbind. The one-argument constructor searches the window's decor view.
 * The two-argument form lets the caller pick the root view.
 */
package com.dalmeren.qutaxi.views.auth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxCarAuthActivity_ViewBinding implements Unbinder {
  private QcxCarAuthActivity target;

  public QcxCarAuthActivity_ViewBinding(QcxCarAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QcxCarAuthActivity_ViewBinding(QcxCarAuthActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not a TextView, so
    // the layout must contain all seven views.
    target.car_auth_award_tv = Utils.findRequiredViewAsType(source, R.id.car_auth_award_tv, "field 'car_auth_award_tv'", TextView.class);
    target.car_auth_tq_bt = Utils.findRequiredViewAsType(source, R.id.car_auth_tq_bt, "field 'car_auth_tq_bt'", TextView.class);
    target.car_auth_name_bt = Utils.findRequiredViewAsType(source, R.id.car_auth_name_bt, "field 'car_auth_name_bt'", TextView.class);
    target.car_auth_jsz_bt = Utils.findRequiredViewAsType(source, R.id.car_auth_jsz_bt, "field 'car_auth_jsz_bt'", TextView.class);
    target.car_auth_csz_bt = Utils.findRequiredViewAsType(source, R.id.car_auth_csz_bt, "field 'car_auth_csz_bt'", TextView.class);
    target.car_auth_cl_bt = Utils.findRequiredViewAsType(source, R.id.car_auth_cl_bt, "field 'car_auth_cl_bt'", TextView.class);
    target.car_auth_tv_ = Utils.findRequiredViewAsType(source, R.id.car_auth_tv_, "field 'car_auth_tv_'", TextView.class);
  }

  @Override
  public void unbind() {
    QcxCarAuthActivity target = this.target;
    // target is nulled before the fields, so a second unbind call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references keeps the activity from holding its views after unbinding.
    target.car_auth_award_tv = null;
    target.car_auth_tq_bt = null;
    target.car_auth_name_bt = null;
    target.car_auth_jsz_bt = null;
    target.car_auth_csz_bt = null;
    target.car_auth_cl_bt = null;
    target.car_auth_tv_ = null;
  }
}
