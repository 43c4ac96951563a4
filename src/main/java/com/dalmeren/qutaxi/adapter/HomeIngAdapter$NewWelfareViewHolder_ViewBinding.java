/*
 * Binds the five views of a HomeIngAdapter.NewWelfareViewHolder and later releases them. The
 * constructor looks up each id in source and stores the typed view in the matching holder field.
 * unbind sets those same fields back to null.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class HomeIngAdapter$NewWelfareViewHolder_ViewBinding implements Unbinder {
    private HomeIngAdapter.NewWelfareViewHolder target;

    /**
     * Each lookup is required, so Butter Knife throws if the layout lacks the id or the view has a
     * different type; the quoted field name appears in that error message.
     */
    public HomeIngAdapter$NewWelfareViewHolder_ViewBinding(HomeIngAdapter.NewWelfareViewHolder target, View source) {
        this.target = target;
        target.ad_home_ing_title = Utils.findRequiredViewAsType(source, R.id.ad_home_ing_title, "field 'ad_home_ing_title'", TextView.class);
        target.ad_home_ing_start_time = Utils.findRequiredViewAsType(source, R.id.ad_home_ing_start_time, "field 'ad_home_ing_start_time'", TextView.class);
        target.ad_home_ing_text = Utils.findRequiredViewAsType(source, R.id.ad_home_ing_text, "field 'ad_home_ing_text'", TextView.class);
        target.ad_home_ing_price = Utils.findRequiredViewAsType(source, R.id.ad_home_ing_price, "field 'ad_home_ing_price'", TextView.class);
        target.travel_none_address_rv = Utils.findRequiredViewAsType(source, R.id.travel_none_address_rv, "field 'travel_none_address_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeIngAdapter.NewWelfareViewHolder target = this.target;
        // target is cleared before the fields are, so a second unbind finds null and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ad_home_ing_title = null;
        target.ad_home_ing_start_time = null;
        target.ad_home_ing_text = null;
        target.ad_home_ing_price = null;
        target.travel_none_address_rv = null;
    }
}
