/*
 * Connects a BankAccountListActivity to its layout. It finds the recycler view, the title-right
 * text and the bottom submit text and stores them in the activity. Debounced clicks on the
 * title-right, submit and title-left views are sent to topRightClick, submit and back. The clicked
 * views are also kept here so that unbind, which may run only once, can remove their listeners
 * after nulling the activity's fields.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class BankAccountListActivity_ViewBinding implements Unbinder {
    private BankAccountListActivity target;

    private View view7f0a01de;
    private View view7f0a01df;
    private View view7f0a01dd;

    public BankAccountListActivity_ViewBinding(BankAccountListActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BankAccountListActivity_ViewBinding(final BankAccountListActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bank_account_list, "field 'mRecyclerView'", RecyclerView.class);
        // tv_titleRight is both a field and a click target, so it is looked up once, cast to
        // TextView, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.bank_account_list_title_right, "field 'tv_titleRight' and method 'topRightClick'");
        target.tv_titleRight = Utils.castView(view, R.id.bank_account_list_title_right, "field 'tv_titleRight'", TextView.class);
        view7f0a01de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topRightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bank_account_submit, "field 'tv_submit' and method 'submit'");
        target.tv_submit = Utils.castView(view, R.id.bank_account_submit, "field 'tv_submit'", TextView.class);
        view7f0a01df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        // The back arrow has no activity field; only this object keeps it, so that its listener
        // can be detached.
        view = Utils.findRequiredView(source, R.id.bank_account_list_title_left, "method 'back'");
        view7f0a01dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        BankAccountListActivity target = this.target;
        // unbind is single-use: the first call nulls target, and any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tv_titleRight = null;
        target.tv_submit = null;

        view7f0a01de.setOnClickListener(null);
        view7f0a01de = null;
        view7f0a01df.setOnClickListener(null);
        view7f0a01df = null;
        view7f0a01dd.setOnClickListener(null);
        view7f0a01dd = null;
    }
}
