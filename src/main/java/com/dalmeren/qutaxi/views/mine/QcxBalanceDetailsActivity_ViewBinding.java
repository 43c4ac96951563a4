/*
 * Looks up the twelve views of the balance or reward detail screen and assigns them to the fields
 * of QcxBalanceDetailsActivity; unbind() sets each back to null. No click handlers are wired here:
 * the Txid copy listener is attached by the activity itself once the data is known.
 */
package com.dalmeren.qutaxi.views.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

@SuppressLint("NonConstantResourceId")
public class QcxBalanceDetailsActivity_ViewBinding implements Unbinder {

    private QcxBalanceDetailsActivity target;

    @UiThread
    public QcxBalanceDetailsActivity_ViewBinding(QcxBalanceDetailsActivity target) {
        // Uses the decor view so the lookups cover the full activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QcxBalanceDetailsActivity_ViewBinding(QcxBalanceDetailsActivity target, View source) {
        // The target is kept so unbind() can clear the same activity's fields later.
        this.target = target;

        //余额详情  或金宝箱详情
        target.details_title = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'details_title'", TextView.class);
        target.details_money = Utils.findRequiredViewAsType(source, R.id.details_money, "field 'details_money'", TextView.class);
        target.detail_one_title = Utils.findRequiredViewAsType(source, R.id.detail_one_title, "field 'detail_one_title'", TextView.class);
        target.detail_one_content = Utils.findRequiredViewAsType(source, R.id.detail_one_content, "field 'detail_one_content'", TextView.class);
        target.detail_two_title = Utils.findRequiredViewAsType(source, R.id.detail_two_title, "field 'detail_two_title'", TextView.class);
        target.detail_two_content = Utils.findRequiredViewAsType(source, R.id.detail_two_content, "field 'detail_two_content'", TextView.class);

        // Rows three and four are bound as LinearLayout containers so the activity can hide a
        // whole row; a different view class in the layout makes this lookup fail.
        target.detail_three_layout = Utils.findRequiredViewAsType(source, R.id.detail_three_layout, "field 'detail_three_layout'", LinearLayout.class);
        target.detail_three_title = Utils.findRequiredViewAsType(source, R.id.detail_three_title, "field 'detail_three_title'", TextView.class);
        target.detail_three_content = Utils.findRequiredViewAsType(source, R.id.detail_three_content, "field 'detail_three_content'", TextView.class);

        target.detail_four_layout = Utils.findRequiredViewAsType(source, R.id.detail_four_layout, "field 'detail_four_layout'", LinearLayout.class);
        target.detail_four_title = Utils.findRequiredViewAsType(source, R.id.detail_four_title, "field 'detail_four_title'", TextView.class);
        target.detail_four_content = Utils.findRequiredViewAsType(source, R.id.detail_four_content, "field 'detail_four_content'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QcxBalanceDetailsActivity target = this.target;
        // Calling unbind() twice throws, since the target reference is gone after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second call hits the check above before any field is
        // touched.
        this.target = null;

        //余额详情  或金宝箱详情
        target.details_title = null;
        target.details_money = null;
        target.detail_one_title = null;
        target.detail_one_content = null;
        target.detail_two_title = null;
        target.detail_two_content = null;
        target.detail_three_layout = null;
        target.detail_three_title = null;
        target.detail_three_content = null;
        target.detail_four_layout = null;
        target.detail_four_title = null;
        target.detail_four_content = null;
    }
}
