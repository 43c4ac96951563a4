/*
 * Binds WalletSeActivity to its layout: the constructor stores four views in the activity's fields
 * and attaches click listeners to three more views that call button, yu and you. Those three have
 * no fields in the activity; this class keeps them only to remove their listeners later. unbind
 * clears the four fields and the three listeners, and throws if the bindings were already cleared.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class WalletSeActivity_ViewBinding implements Unbinder {
    private WalletSeActivity target;

    private View view2131492980;
    private View view2131493923;
    private View view2131493922;

    @UiThread
    public WalletSeActivity_ViewBinding(WalletSeActivity target) {
        // Looks views up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletSeActivity_ViewBinding(final WalletSeActivity target, View source) {
        this.target = target;

        View view;
        target.dd = Utils.findRequiredViewAsType(source, R.id.dd, "field 'dd'", TextView.class);
        target.ee = Utils.findRequiredViewAsType(source, R.id.ee, "field 'ee'", TextView.class);
        target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
        target.disc_red = Utils.findRequiredViewAsType(source, R.id.disc_red, "field 'disc_red'", ImageView.class);
        // Each click view is found by id and fails with the given description if absent.
        view = Utils.findRequiredView(source, R.id.button, "method 'button'");
        view2131492980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.button();
            }
        });
        view = Utils.findRequiredView(source, R.id.yu, "method 'yu'");
        view2131493923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yu();
            }
        });
        view = Utils.findRequiredView(source, R.id.you, "method 'you'");
        view2131493922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.you();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletSeActivity target = this.target;
        // A repeated unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dd = null;
        target.ee = null;
        target.include_title = null;
        target.disc_red = null;

        // Removing the listeners drops their references to the activity.
        view2131492980.setOnClickListener(null);
        view2131492980 = null;
        view2131493923.setOnClickListener(null);
        view2131493923 = null;
        view2131493922.setOnClickListener(null);
        view2131493922 = null;
    }
}
