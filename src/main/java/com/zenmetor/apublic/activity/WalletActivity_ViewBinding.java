/*
 * Binds WalletActivity to its layout: the constructor looks up the list, button, text views and
 * get_load view, stores them in the activity's fields, and attaches click listeners to get_load
 * and the back view. The withdraw button's own click listener is set in the activity's initView,
 * not here. unbind clears the seven fields and the two listeners set here, and throws if it is
 * called a second time.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    private View view2131493131;
    private View view2131493896;

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target) {
        // The window's decor view serves as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        target.wallet_list = Utils.findRequiredViewAsType(source, R.id.wallet_list, "field 'wallet_list'", ListView.class);
        target.wallet_get_money = Utils.findRequiredViewAsType(source, R.id.wallet_get_money, "field 'wallet_get_money'", Button.class);
        target.wallet_money = Utils.findRequiredViewAsType(source, R.id.wallet_money, "field 'wallet_money'", TextView.class);
        target.moneyEnchashment = Utils.findRequiredViewAsType(source, R.id.moneyEnchashment, "field 'moneyEnchashment'", TextView.class);
        target.moneyIncome = Utils.findRequiredViewAsType(source, R.id.moneyIncome, "field 'moneyIncome'", TextView.class);
        target.wallet_not = Utils.findRequiredViewAsType(source, R.id.wallet_not, "field 'wallet_not'", TextView.class);
        // get_load is both a bound field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.get_load, "field 'get_load' and method 'get_load'");
        target.get_load = view;
        view2131493131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.get_load();
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_back, "method 'wallet_back'");
        view2131493896 = view;
        // The back view has no field; it is kept only to clear its listener in unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wallet_back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletActivity target = this.target;
        // Guards against clearing bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wallet_list = null;
        target.wallet_get_money = null;
        target.wallet_money = null;
        target.moneyEnchashment = null;
        target.moneyIncome = null;
        target.wallet_not = null;
        target.get_load = null;

        // Clearing listeners drops their references to the activity.
        view2131493131.setOnClickListener(null);
        view2131493131 = null;
        view2131493896.setOnClickListener(null);
        view2131493896 = null;
    }
}
