/*
 * Binds the pager, benefit grid and rolling view of EquitiesMemberRightsActivity to its layout
 * with ButterKnife, and routes two clicks to its handler methods. The clicked views are kept so
 * that unbind can remove the listeners again.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.UpRollView;

public class EquitiesMemberRightsActivity_ViewBinding implements Unbinder {
    private EquitiesMemberRightsActivity target;
    private View planRuleView;
    private View titleLeftView;

    public EquitiesMemberRightsActivity_ViewBinding(EquitiesMemberRightsActivity target) {
        // Binds against the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public EquitiesMemberRightsActivity_ViewBinding(final EquitiesMemberRightsActivity target, View source) {
        this.target = target;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.cple_info_view_pager, "field 'mViewPager'", ViewPager.class);
        target.equities_new_current_recycler = Utils.findRequiredViewAsType(source, R.id.equities_new_current_recycler, "field 'equities_new_current_recycler'", RecyclerView.class);
        target.equities_roll = Utils.findRequiredViewAsType(source, R.id.equities_roll, "field 'equities_roll'", UpRollView.class);
        View view = Utils.findRequiredView(source, R.id.dr_plan_rule_new, "method 'dr_plan_rule_new'");
        this.planRuleView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another has been
        // handled, so rapid taps open the rules page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.dr_plan_rule_new();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.member_rights_title_left, "method 'member_rights_title_left'");
        this.titleLeftView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.member_rights_title_left();
            }
        });
    }

    public void unbind() {
        EquitiesMemberRightsActivity target = this.target;
        // Unbinding twice throws because target has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mViewPager = null;
        target.equities_new_current_recycler = null;
        target.equities_roll = null;
        // The listeners are removed because each anonymous listener holds the activity through the
        // captured target.
        this.planRuleView.setOnClickListener(null);
        this.planRuleView = null;
        this.titleLeftView.setOnClickListener(null);
        this.titleLeftView = null;
    }
}
