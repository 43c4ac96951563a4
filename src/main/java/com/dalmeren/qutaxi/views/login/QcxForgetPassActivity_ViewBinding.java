/*
 * Connects QcxForgetPassActivity's annotated fields and click handlers to views in its layout, and
 * unbind reverses this. The one-argument constructor uses the window's decor view as the search
 * root. The resend button and the close image both call the activity's single onClick, which tells
 * them apart by view id. Each listener is a DebouncingOnClickListener, which filters rapid
 * repeated clicks.
 */
package com.dalmeren.qutaxi.views.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.PwdEditText;

public class QcxForgetPassActivity_ViewBinding implements Unbinder {
    private QcxForgetPassActivity target;

    /**
     * Clickable views are kept here so unbind can detach their listeners.
     */
    private View view2131368035;

    private View view2131367661;

    public QcxForgetPassActivity_ViewBinding(QcxForgetPassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QcxForgetPassActivity_ViewBinding(final QcxForgetPassActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, with the quoted description in its message, if the id is
        // missing or the view has another type.
        target.tv_receive_code = Utils.findRequiredViewAsType(source, R.id.tv_receive_code, "field 'tv_receive_code'", TextView.class);
        // The resend view serves both as the tv_getCode field and as a click target, so it is
        // looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.reset_password_get_code, "field 'tv_getCode' and method 'onClick'");
        target.tv_getCode = Utils.castView(view, R.id.reset_password_get_code, "field 'tv_getCode'", TextView.class);
        view2131368035 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pivCodeLogin = Utils.findRequiredViewAsType(source, R.id.piv_code_login, "field 'pivCodeLogin'", PwdEditText.class);
        view = Utils.findRequiredView(source, R.id.qcx_code_finish_image, "method 'onClick'");
        view2131367661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QcxForgetPassActivity target = this.target;
        // A second unbind call throws rather than clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_receive_code = null;
        target.tv_getCode = null;
        target.pivCodeLogin = null;

        // Removing the listeners stops these views from holding a reference to the activity
        // through the anonymous handlers.
        view2131368035.setOnClickListener(null);
        view2131368035 = null;
        view2131367661.setOnClickListener(null);
        view2131367661 = null;
    }
}
