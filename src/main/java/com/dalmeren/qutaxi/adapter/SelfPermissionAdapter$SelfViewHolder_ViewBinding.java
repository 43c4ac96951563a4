/*
 * Connects the three views of a permission row to the holder's fields and disconnects them again.
 * The constructor finds each view in source by id and casts it to the field's type; unbind clears
 * the fields and the kept target, so it can run only once per binding.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class SelfPermissionAdapter$SelfViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the holder; it becomes null after unbind.
     */
    private SelfPermissionAdapter.SelfViewHolder target;

    public SelfPermissionAdapter$SelfViewHolder_ViewBinding(SelfPermissionAdapter.SelfViewHolder target, View source) {
        this.target = target;
        target.ad_self_permission_image = Utils.findRequiredViewAsType(source, R.id.ad_self_permission_image, "field 'ad_self_permission_image'", ImageView.class);
        target.ad_self_permission_title = Utils.findRequiredViewAsType(source, R.id.ad_self_permission_title, "field 'ad_self_permission_title'", TextView.class);
        target.ad_self_permission_content = Utils.findRequiredViewAsType(source, R.id.ad_self_permission_content, "field 'ad_self_permission_content'", TextView.class);
    }

    public void unbind() {
        SelfPermissionAdapter.SelfViewHolder target = this.target;
        if (target == null) {
            // A second unbind lands here, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ad_self_permission_image = null;
            target.ad_self_permission_title = null;
            target.ad_self_permission_content = null;
        }
    }
}
