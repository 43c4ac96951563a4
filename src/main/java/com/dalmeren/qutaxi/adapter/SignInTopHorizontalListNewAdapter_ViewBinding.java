/*
 * Binds the two annotated view fields of SignInTopHorizontalListNewAdapter from the source view by
 * id, and clears them again in unbind, which succeeds only once.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class SignInTopHorizontalListNewAdapter_ViewBinding implements Unbinder {
    private SignInTopHorizontalListNewAdapter target;

    public SignInTopHorizontalListNewAdapter_ViewBinding(SignInTopHorizontalListNewAdapter target, View source) {
        this.target = target;

        target.sign_day_image = Utils.findRequiredViewAsType(source, R.id.sign_day_image, "field 'sign_day_image'", ImageView.class);
        target.sign_xq_tv = Utils.findRequiredViewAsType(source, R.id.sign_xq_tv, "field 'sign_xq_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        SignInTopHorizontalListNewAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first so a repeated unbind throws at the check above.
        this.target = null;

        target.sign_day_image = null;
        target.sign_xq_tv = null;
    }
}
