/*
 * Looks up the fragment's refresh layout, recycler view and no-data layout inside the given root
 * view and assigns them to its fields. Unbind sets those fields back to null and may be called
 * only once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineShareTravelFragment_ViewBinding implements Unbinder {
    private MineShareTravelFragment target;

    @UiThread
    public MineShareTravelFragment_ViewBinding(MineShareTravelFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in the message.
        target.mine_share_refresh = Utils.findRequiredViewAsType(source, R.id.mine_share_refresh, "field 'mine_share_refresh'", SmartRefreshLayout.class);
        target.mine_share_recycler = Utils.findRequiredViewAsType(source, R.id.mine_share_recycler, "field 'mine_share_recycler'", RecyclerView.class);
        target.mine_share_no_data = Utils.findRequiredViewAsType(source, R.id.mine_share_no_data, "field 'mine_share_no_data'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MineShareTravelFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw. After unbind the fragment's view
        // fields are null, which is what finishLoading's null check guards against.
        this.target = null;

        target.mine_share_refresh = null;
        target.mine_share_recycler = null;
        target.mine_share_no_data = null;
    }
}
