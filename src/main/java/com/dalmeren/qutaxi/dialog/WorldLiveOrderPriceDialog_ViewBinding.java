/*
 * ButterKnife view binding for WorldLiveOrderPriceDialog: it finds the four text views by id, then
 * sends clicks on both the confirm button and the cancel area to the single onClick, which tells
 * them apart by view id. unbind may run once; it drops the dialog reference, clears the fields and
 * detaches both listeners.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class WorldLiveOrderPriceDialog_ViewBinding implements Unbinder {
    private WorldLiveOrderPriceDialog target;

    /**
     * The two clickable views, kept only so unbind can remove their listeners.
     */
    private View view7f0a08f2;
    private View view7f0a08f3;

    public WorldLiveOrderPriceDialog_ViewBinding(WorldLiveOrderPriceDialog target, View source) {
        this.target = target;

        target.dialog_room_title = Utils.findRequiredViewAsType(source, R.id.dialog_room_title, "field 'dialog_room_title'", TextView.class);
        target.dialog_room_content_tv = Utils.findRequiredViewAsType(source, R.id.dialog_room_content_tv, "field 'dialog_room_content_tv'", TextView.class);
        target.dialog_room_content = Utils.findRequiredViewAsType(source, R.id.dialog_room_content, "field 'dialog_room_content'", TextView.class);
        target.dialog_room_price_tv = Utils.findRequiredViewAsType(source, R.id.dialog_room_price_tv, "field 'dialog_room_price_tv'", TextView.class);
        view7f0a08f2 = Utils.findRequiredView(source, R.id.dialog_room_bt, "method 'onClick'");
        // Each debounced listener forwards to target.onClick; the dialog, not the binding, decides
        // what a click means.
        view7f0a08f2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f0a08f3 = Utils.findRequiredView(source, R.id.dialog_room_cancel_layout, "method 'onClick'");
        view7f0a08f3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WorldLiveOrderPriceDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind call throw rather than clear
        // twice.
        this.target = null;

        target.dialog_room_title = null;
        target.dialog_room_content_tv = null;
        target.dialog_room_content = null;
        target.dialog_room_price_tv = null;

        view7f0a08f2.setOnClickListener(null);
        view7f0a08f2 = null;
        view7f0a08f3.setOnClickListener(null);
        view7f0a08f3 = null;
    }
}
