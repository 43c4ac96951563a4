/*
 * Binds the four annotated view fields of SignInTopHorizontalListAdapter. The constructor looks
 * each id up in the source view through findRequiredViewAsType, which fails if a view is missing
 * or of another type. unbind nulls the fields and can succeed only once.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class SignInTopHorizontalListAdapter_ViewBinding implements Unbinder {
    private SignInTopHorizontalListAdapter target;

    public SignInTopHorizontalListAdapter_ViewBinding(SignInTopHorizontalListAdapter target, View source) {
        this.target = target;

        target.sign_day_image = Utils.findRequiredViewAsType(source, R.id.sign_day_image, "field 'sign_day_image'", ImageView.class);
        target.sign_xq_tv = Utils.findRequiredViewAsType(source, R.id.sign_xq_tv, "field 'sign_xq_tv'", TextView.class);
        target.sign_day_tv = Utils.findRequiredViewAsType(source, R.id.sign_day_tv, "field 'sign_day_tv'", TextView.class);
        target.sign_list_layout = Utils.findRequiredViewAsType(source, R.id.sign_list_layout, "field 'sign_list_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SignInTopHorizontalListAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any second unbind call hits the
        // IllegalStateException check above.
        this.target = null;

        target.sign_day_image = null;
        target.sign_xq_tv = null;
        target.sign_day_tv = null;
        target.sign_list_layout = null;
    }
}
