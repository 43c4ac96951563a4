/*
 * Assigns the activity's vp_pager field from the view with id transfer_record_view_pager, and sets
 * it back to null on unbind. An instance can be unbound only once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class MineShareTravelActivity_ViewBinding implements Unbinder {
    private MineShareTravelActivity target;

    @UiThread
    public MineShareTravelActivity_ViewBinding(MineShareTravelActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineShareTravelActivity_ViewBinding(MineShareTravelActivity target, View source) {
        this.target = target;

        target.vp_pager = Utils.findRequiredViewAsType(source, R.id.transfer_record_view_pager, "field 'vp_pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineShareTravelActivity target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp_pager = null;
    }
}
