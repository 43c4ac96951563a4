/*
 * ButterKnife view binding for WorldLiveOrderDetailsDialog: the constructor looks up every
 * annotated view inside the inflated source by id, casts it to the field's declared type and
 * writes it into the dialog, then routes clicks on the ok button to the dialog's onClick. unbind
 * drops its own reference to the dialog first, then clears each view field and finally detaches
 * the click listener. A binding can be unbound once; the null target marks that it already has
 * been.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class WorldLiveOrderDetailsDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields are filled; null once unbind has run, which is what the guard in unbind
     * checks.
     */
    private WorldLiveOrderDetailsDialog target;

    /**
     * The ok button, kept so unbind can remove the listener it installs.
     */
    private View view7f0a08d9;

    public WorldLiveOrderDetailsDialog_ViewBinding(WorldLiveOrderDetailsDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when the id is missing
        // from source or the view has another type, so a layout change that drops one of these ids
        // breaks binding at construction.
        target.dialog_live_order_details_tv = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_tv, "field 'dialog_live_order_details_tv'", TextView.class);
        target.dialog_live_order_details_layout3 = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_layout3, "field 'dialog_live_order_details_layout3'", RelativeLayout.class);
        target.dialog_live_order_details_name3 = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_name3, "field 'dialog_live_order_details_name3'", TextView.class);
        target.dialog_live_order_details_time3 = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_time3, "field 'dialog_live_order_details_time3'", TextView.class);
        target.dialog_live_order_details_image3 = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_image3, "field 'dialog_live_order_details_image3'", ImageView.class);
        target.dialog_live_order_details_layout2 = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_layout2, "field 'dialog_live_order_details_layout2'", RelativeLayout.class);
        target.dialog_live_order_details_name2 = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_name2, "field 'dialog_live_order_details_name2'", TextView.class);
        target.dialog_live_order_details_time2 = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_time2, "field 'dialog_live_order_details_time2'", TextView.class);
        target.dialog_live_order_details_image2 = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_image2, "field 'dialog_live_order_details_image2'", ImageView.class);
        target.dialog_live_order_details_layout1 = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_layout1, "field 'dialog_live_order_details_layout1'", RelativeLayout.class);
        target.dialog_live_order_details_name1 = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_name1, "field 'dialog_live_order_details_name1'", TextView.class);
        target.dialog_live_order_details_time1 = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_time1, "field 'dialog_live_order_details_time1'", TextView.class);
        target.dialog_live_order_details_image1 = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_image1, "field 'dialog_live_order_details_image1'", ImageView.class);
        target.dialog_live_order_details_layout = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_layout, "field 'dialog_live_order_details_layout'", RelativeLayout.class);
        target.dialog_live_order_details_name = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_name, "field 'dialog_live_order_details_name'", TextView.class);
        target.dialog_live_order_details_time = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_time, "field 'dialog_live_order_details_time'", TextView.class);
        target.dialog_live_order_details_image = Utils.findRequiredViewAsType(source, R.id.dialog_live_order_details_image, "field 'dialog_live_order_details_image'", ImageView.class);
        // The ok button has no field in the dialog, so it is looked up without a cast and only
        // used to attach the listener.
        view7f0a08d9 = Utils.findRequiredView(source, R.id.dialog_live_order_details_ok, "method 'onClick'");
        // DebouncingOnClickListener passes a click on only when no other debounced click is in
        // progress, so a quick double tap reaches onClick once.
        view7f0a08d9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be nulled right away while the views are still cleared
        // through the copy; a second call finds the field null and throws.
        WorldLiveOrderDetailsDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dialog_live_order_details_tv = null;
        target.dialog_live_order_details_layout3 = null;
        target.dialog_live_order_details_name3 = null;
        target.dialog_live_order_details_time3 = null;
        target.dialog_live_order_details_image3 = null;
        target.dialog_live_order_details_layout2 = null;
        target.dialog_live_order_details_name2 = null;
        target.dialog_live_order_details_time2 = null;
        target.dialog_live_order_details_image2 = null;
        target.dialog_live_order_details_layout1 = null;
        target.dialog_live_order_details_name1 = null;
        target.dialog_live_order_details_time1 = null;
        target.dialog_live_order_details_image1 = null;
        target.dialog_live_order_details_layout = null;
        target.dialog_live_order_details_name = null;
        target.dialog_live_order_details_time = null;
        target.dialog_live_order_details_image = null;

        // Detaching the listener stops the button from holding a reference back to the dialog
        // after unbinding.
        view7f0a08d9.setOnClickListener(null);
        view7f0a08d9 = null;
    }
}
