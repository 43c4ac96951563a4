/*
 * The two text views are bound by type only. The item layout is both a field and the click target
 * that calls ad_library_card_layout. unbind clears the three fields and the listener.
 */
package com.dalmeren.qutaxi.views.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * ButterKnife binding for QcxMineViewPagerFragment: finds the item title, amount and layout, and
 * routes the layout click.
 */
public class QcxMineViewPagerFragment_ViewBinding implements Unbinder {
    private QcxMineViewPagerFragment target;

    /**
     * This reference is kept apart from the fragment's field so unbind can still remove the
     * listener after that field is set to null.
     */
    private View qcxMineItemLayoutView;

    public QcxMineViewPagerFragment_ViewBinding(final QcxMineViewPagerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step, and throws if the view is missing or
        // is of another type.
        target.mine_money_item_title = Utils.findRequiredViewAsType(source, R.id.mine_money_item_title, "field 'mine_money_item_title'", TextView.class);
        target.mine_money_item_money = Utils.findRequiredViewAsType(source, R.id.mine_money_item_money, "field 'mine_money_item_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.qcx_mine_item_layout, "field 'qcx_mine_item_layout' and method 'ad_library_card_layout'");
        target.qcx_mine_item_layout = Utils.castView(view, R.id.qcx_mine_item_layout, "field 'qcx_mine_item_layout'", LinearLayout.class);
        qcxMineItemLayoutView = view;
        // The debouncing listener ignores a quick repeat click, so ad_library_card_layout runs
        // once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ad_library_card_layout();
            }
        });
    }

    @Override
    public void unbind() {
        QcxMineViewPagerFragment target = this.target;
        // A null target marks a binding that is already cleared, so a second call throws instead
        // of touching views that are now null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mine_money_item_title = null;
        target.mine_money_item_money = null;
        target.qcx_mine_item_layout = null;

        qcxMineItemLayoutView.setOnClickListener(null);
        qcxMineItemLayoutView = null;
    }
}
