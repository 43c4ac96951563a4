/*
 * Binds the balance screen's record list and refresh layout into fields of QcxBalanceActivity and
 * connects two title-bar views to activity methods through debounced click listeners. The
 * constructor runs the lookups and listener wiring, and unbind() reverses it, clearing the
 * activity fields and detaching both listeners.
 */
package com.dalmeren.qutaxi.views.mine;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressLint("NonConstantResourceId")
public class QcxBalanceActivity_ViewBinding implements Unbinder {

    private QcxBalanceActivity target;

    private View balanceTitleFinish, balanceTitleRechargeRecord;

    @UiThread
    public QcxBalanceActivity_ViewBinding(QcxBalanceActivity target) {
        // The window's decor view is the root of the whole activity layout, so every id below is
        // searched across the full screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QcxBalanceActivity_ViewBinding(final QcxBalanceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is absent or the view is not the
        // expected class, rather than leaving a null field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.balance_info_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.balance_info_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);

        balanceTitleFinish = Utils.findRequiredView(source, R.id.balance_title_finish, "method 'balance_title_finish'");
        // The listener is kept in a field so unbind() can detach it, and DebouncingOnClickListener
        // drops repeat taps until it resets.
        balanceTitleFinish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.balance_title_finish();
            }
        });
        balanceTitleRechargeRecord = Utils.findRequiredView(source, R.id.balance_title_recharge_record, "method 'balance_title_recharge_record'");
        balanceTitleRechargeRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.balance_title_recharge_record();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        QcxBalanceActivity target = this.target;
        // A second unbind() throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        // Detaching the listeners drops the anonymous classes' references to the activity along
        // with the view references.
        balanceTitleFinish.setOnClickListener(null);
        balanceTitleFinish = null;

        balanceTitleRechargeRecord.setOnClickListener(null);
        balanceTitleRechargeRecord = null;

    }

}
