/*
 * Connects the four view fields of CpleSignRecordFragment to views in its inflated layout through
 * ButterKnife, and clears them again in unbind.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CpleSignRecordFragment_ViewBinding implements Unbinder {
    private CpleSignRecordFragment target;

    /**
     * Each lookup fails with an exception when the id is missing or the view has another type, so
     * the layout must contain all four views.
     */
    public CpleSignRecordFragment_ViewBinding(CpleSignRecordFragment target, View source) {
        this.target = target;
        target.cple_sign_record_refresh = Utils.findRequiredViewAsType(source, R.id.cple_sign_record_refresh, "field 'cple_sign_record_refresh'", SmartRefreshLayout.class);
        target.cple_sign_record_list = Utils.findRequiredViewAsType(source, R.id.cple_sign_record_list, "field 'cple_sign_record_list'", RecyclerView.class);
        target.without_ll = Utils.findRequiredViewAsType(source, R.id.no_date_layout, "field 'without_ll'", RelativeLayout.class);
        target.cple_sign_record_top_tv = Utils.findRequiredViewAsType(source, R.id.cple_sign_record_top_tv, "field 'cple_sign_record_top_tv'", TextView.class);
    }

    public void unbind() {
        CpleSignRecordFragment target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Once these fields are null, the fragment's finishLoading check skips replies that arrive
        // late.
        target.cple_sign_record_refresh = null;
        target.cple_sign_record_list = null;
        target.without_ll = null;
        target.cple_sign_record_top_tv = null;
    }
}
