/*
 * Wires a QcxMoneyWalletActivity to its layout. The constructor looks up one text view and two
 * clickable views, and sends clicks on both of them to the activity's single onClick. unbind
 * undoes each of these links. The one-argument constructor searches from the window's decor view,
 * so it can only work after the content view has been set.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxMoneyWalletActivity_ViewBinding implements Unbinder {
    private QcxMoneyWalletActivity target;

    /**
     * Both view fields are kept so that unbind can remove the click listeners attached below.
     */
    private View view7f0a0d3b;
    private View view7f0a1370;

    public QcxMoneyWalletActivity_ViewBinding(QcxMoneyWalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QcxMoneyWalletActivity_ViewBinding(final QcxMoneyWalletActivity target, View source) {
        this.target = target;

        View view;
        target.money_wallet_yes_tv = Utils.findRequiredViewAsType(source, R.id.money_wallet_yes_tv, "field 'money_wallet_yes_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a0d3b = view;
        // DebouncingOnClickListener drops a tap that comes too soon after another one. Both views
        // call the same onClick, so that method has to tell them apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.money_wallet_yes_kf, "method 'onClick'");
        view7f0a1370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QcxMoneyWalletActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws here instead of working
        // on released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.money_wallet_yes_tv = null;

        view7f0a0d3b.setOnClickListener(null);
        view7f0a0d3b = null;
        view7f0a1370.setOnClickListener(null);
        view7f0a1370 = null;
    }
}
