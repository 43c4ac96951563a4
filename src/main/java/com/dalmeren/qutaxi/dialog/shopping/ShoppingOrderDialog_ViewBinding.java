/*
 * Connects ShoppingOrderDialog's annotated view fields and its onClick method to views found in a
 * root view. The constructor looks up each required view by id, casts it and assigns it to the
 * dialog's field. Six clickable views also get a DebouncingOnClickListener that forwards to
 * target.onClick, and they are kept in the view7f0a… fields so unbind can detach them. unbind
 * clears every field and listener and can run only once.
 */
package com.dalmeren.qutaxi.dialog.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class ShoppingOrderDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private ShoppingOrderDialog target;

    /**
     * These six fields hold the clickable views; shopping_order_finish and shopping_order_pay have
     * no field in the dialog and are reachable only through these.
     */
    private View view7f0a1a40;
    private View view7f0a1a43;
    private View view7f0a1a56;
    private View view7f0a1a55;
    private View view7f0a1a4e;
    private View view7f0a1a58;

    public ShoppingOrderDialog_ViewBinding(final ShoppingOrderDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source; the description string names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.shopping_order_add_layout, "field 'shopping_order_add_layout' and method 'onClick'");
        target.shopping_order_add_layout = Utils.castView(view, R.id.shopping_order_add_layout, "field 'shopping_order_add_layout'", RelativeLayout.class);
        view7f0a1a40 = view;
        // The debouncing listener filters rapid repeated clicks before calling the dialog's shared
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopping_order_address_layout, "field 'shopping_order_address_layout' and method 'onClick'");
        target.shopping_order_address_layout = Utils.castView(view, R.id.shopping_order_address_layout, "field 'shopping_order_address_layout'", RelativeLayout.class);
        view7f0a1a43 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers need only a lookup plus cast into the dialog's field.
        target.shopping_order_address_tv = Utils.findRequiredViewAsType(source, R.id.shopping_order_address_tv, "field 'shopping_order_address_tv'", TextView.class);
        target.shopping_order_image = Utils.findRequiredViewAsType(source, R.id.shopping_order_image, "field 'shopping_order_image'", RoundImageView.class);
        target.shopping_order_money = Utils.findRequiredViewAsType(source, R.id.shopping_order_money, "field 'shopping_order_money'", TextView.class);
        target.shopping_order_select = Utils.findRequiredViewAsType(source, R.id.shopping_order_select, "field 'shopping_order_select'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shopping_order_number_jian, "field 'shopping_order_number_jian' and method 'onClick'");
        target.shopping_order_number_jian = Utils.castView(view, R.id.shopping_order_number_jian, "field 'shopping_order_number_jian'", ImageView.class);
        view7f0a1a56 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopping_order_number_jia, "field 'shopping_order_number_jia' and method 'onClick'");
        target.shopping_order_number_jia = Utils.castView(view, R.id.shopping_order_number_jia, "field 'shopping_order_number_jia'", ImageView.class);
        view7f0a1a55 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.shopping_order_number_tv = Utils.findRequiredViewAsType(source, R.id.shopping_order_number_tv, "field 'shopping_order_number_tv'", TextView.class);
        target.shopping_order_color_labels = Utils.findRequiredViewAsType(source, R.id.shopping_order_color_labels, "field 'shopping_order_color_labels'", LabelsView.class);
        target.dialog_shopping_order_title = Utils.findRequiredViewAsType(source, R.id.dialog_shopping_order_title, "field 'dialog_shopping_order_title'", TextView.class);
        // Bound only to the click method, so the view is kept here and not assigned to any dialog
        // field.
        view = Utils.findRequiredView(source, R.id.shopping_order_finish, "method 'onClick'");
        view7f0a1a4e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopping_order_pay, "method 'onClick'");
        view7f0a1a58 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies and nulls target first so a second unbind call throws instead of clearing twice.
        ShoppingOrderDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the dialog's view references lets the view tree be released with the dialog.
        target.shopping_order_add_layout = null;
        target.shopping_order_address_layout = null;
        target.shopping_order_address_tv = null;
        target.shopping_order_image = null;
        target.shopping_order_money = null;
        target.shopping_order_select = null;
        target.shopping_order_number_jian = null;
        target.shopping_order_number_jia = null;
        target.shopping_order_number_tv = null;
        target.shopping_order_color_labels = null;
        target.dialog_shopping_order_title = null;

        // Listeners are removed before the references are dropped, since each anonymous listener
        // holds the dialog.
        view7f0a1a40.setOnClickListener(null);
        view7f0a1a40 = null;
        view7f0a1a43.setOnClickListener(null);
        view7f0a1a43 = null;
        view7f0a1a56.setOnClickListener(null);
        view7f0a1a56 = null;
        view7f0a1a55.setOnClickListener(null);
        view7f0a1a55 = null;
        view7f0a1a4e.setOnClickListener(null);
        view7f0a1a4e = null;
        view7f0a1a58.setOnClickListener(null);
        view7f0a1a58 = null;
    }
}
