/*
 * Looks up the sixteen views of a service-message row, stores them in the adapter's fields, and
 * clears them again on unbind. Because the target is the adapter rather than a holder, each
 * binding overwrites the fields left by the one before, so they always refer to the most recently
 * bound row. The constructor runs once for each ButterKnife.bind call in
 * ServiceMessageAdapter.convert.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * One instance exists per bind of the adapter to a row view; it keeps the adapter so unbind can
 * clear the same fields.
 */
public class ServiceMessageAdapter_ViewBinding implements Unbinder {
    /**
     * This is only this binding's own reference; other bindings of the same adapter keep theirs.
     */
    private ServiceMessageAdapter target;

    /**
     * Each lookup requires the id to exist in source and the view to match the field's type, so a
     * layout missing any of these sixteen views fails here rather than at first use.
     */
    public ServiceMessageAdapter_ViewBinding(ServiceMessageAdapter target, View source) {
        this.target = target;
        target.service_message_image = Utils.findRequiredViewAsType(source, R.id.service_message_image, "field 'service_message_image'", ImageView.class);
        target.service_message_title = Utils.findRequiredViewAsType(source, R.id.service_message_title, "field 'service_message_title'", TextView.class);
        target.service_message_context_title = Utils.findRequiredViewAsType(source, R.id.service_message_context_title, "field 'service_message_context_title'", TextView.class);
        target.service_message_context = Utils.findRequiredViewAsType(source, R.id.service_message_context, "field 'service_message_context'", TextView.class);
        target.service_message_one_layout = Utils.findRequiredViewAsType(source, R.id.service_message_one_layout, "field 'service_message_one_layout'", LinearLayout.class);
        target.service_message_one_tv = Utils.findRequiredViewAsType(source, R.id.service_message_one_tv, "field 'service_message_one_tv'", TextView.class);
        target.service_message_one_context = Utils.findRequiredViewAsType(source, R.id.service_message_one_context, "field 'service_message_one_context'", TextView.class);
        target.service_message_two_layout = Utils.findRequiredViewAsType(source, R.id.service_message_two_layout, "field 'service_message_two_layout'", LinearLayout.class);
        target.service_message_two_tv = Utils.findRequiredViewAsType(source, R.id.service_message_two_tv, "field 'service_message_two_tv'", TextView.class);
        target.service_message_two_context = Utils.findRequiredViewAsType(source, R.id.service_message_two_context, "field 'service_message_two_context'", TextView.class);
        target.service_message_three_layout = Utils.findRequiredViewAsType(source, R.id.service_message_three_layout, "field 'service_message_three_layout'", LinearLayout.class);
        target.service_message_three_tv = Utils.findRequiredViewAsType(source, R.id.service_message_three_tv, "field 'service_message_three_tv'", TextView.class);
        target.service_message_three_context = Utils.findRequiredViewAsType(source, R.id.service_message_three_context, "field 'service_message_three_context'", TextView.class);
        target.service_message_four_layout = Utils.findRequiredViewAsType(source, R.id.service_message_four_layout, "field 'service_message_four_layout'", LinearLayout.class);
        target.service_message_four_tv = Utils.findRequiredViewAsType(source, R.id.service_message_four_tv, "field 'service_message_four_tv'", TextView.class);
        target.service_message_four_context = Utils.findRequiredViewAsType(source, R.id.service_message_four_context, "field 'service_message_four_context'", TextView.class);
    }

    /**
     * Nulls the adapter's shared fields even if a later binding has filled them since, because all
     * bindings write the same fields. The adapter then holds no views until the next bind.
     */
    public void unbind() {
        ServiceMessageAdapter target = this.target;
        // Each binding can be unbound once; a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields so the check above catches any later call.
            this.target = null;
            target.service_message_image = null;
            target.service_message_title = null;
            target.service_message_context_title = null;
            target.service_message_context = null;
            target.service_message_one_layout = null;
            target.service_message_one_tv = null;
            target.service_message_one_context = null;
            target.service_message_two_layout = null;
            target.service_message_two_tv = null;
            target.service_message_two_context = null;
            target.service_message_three_layout = null;
            target.service_message_three_tv = null;
            target.service_message_three_context = null;
            target.service_message_four_layout = null;
            target.service_message_four_tv = null;
            target.service_message_four_context = null;
        }
    }
}
