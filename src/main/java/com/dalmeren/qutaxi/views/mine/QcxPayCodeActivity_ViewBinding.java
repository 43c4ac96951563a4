/*
 * Binds the three views that QcxPayCodeActivity uses, by resource id. If a view is missing or of
 * the wrong type it fails at once, with the field name in the message. unbind clears the fields
 * again. No click listeners are set here, so unbind only has fields to null.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.PwdEditText;

public class QcxPayCodeActivity_ViewBinding implements Unbinder {
    private QcxPayCodeActivity target;

    public QcxPayCodeActivity_ViewBinding(QcxPayCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QcxPayCodeActivity_ViewBinding(QcxPayCodeActivity target, View source) {
        this.target = target;

        target.pay_code_title = Utils.findRequiredViewAsType(source, R.id.pay_code_title, "field 'pay_code_title'", TextView.class);
        target.pay_code_con = Utils.findRequiredViewAsType(source, R.id.pay_code_con, "field 'pay_code_con'", TextView.class);
        // The field name differs from the id: pay_code_et is stored in pivCodeLogin.
        target.pivCodeLogin = Utils.findRequiredViewAsType(source, R.id.pay_code_et, "field 'pivCodeLogin'", PwdEditText.class);
    }

    @Override
    public void unbind() {
        QcxPayCodeActivity target = this.target;
        // target was cleared by the first unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pay_code_title = null;
        target.pay_code_con = null;
        target.pivCodeLogin = null;

    }
}
