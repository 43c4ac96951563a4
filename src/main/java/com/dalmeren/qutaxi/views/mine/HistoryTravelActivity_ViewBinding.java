/*
 * Assigns HistoryTravelActivity's pager and tab strip fields from views found by id, and clears
 * them again in unbind.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HistoryTravelActivity_ViewBinding implements Unbinder {
    private HistoryTravelActivity target;

    public HistoryTravelActivity_ViewBinding(HistoryTravelActivity target) {
        // This constructor searches the whole window's decor view, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HistoryTravelActivity_ViewBinding(HistoryTravelActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
        // different type.
        target.vp_pager = Utils.findRequiredViewAsType(source, R.id.transfer_record_view_pager, "field 'vp_pager'", ViewPager.class);
        target.tabLifeChild = Utils.findRequiredViewAsType(source, R.id.task_my_rob_pager_head_strip, "field 'tabLifeChild'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        HistoryTravelActivity target = this.target;
        // unbind works only once; a second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp_pager = null;
        target.tabLifeChild = null;
    }
}
