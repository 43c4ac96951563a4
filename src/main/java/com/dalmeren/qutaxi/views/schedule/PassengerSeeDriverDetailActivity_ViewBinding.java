/*
 * Looks up the views of a PassengerSeeDriverDetailActivity layout by resource id and stores them
 * in the activity's fields. It also routes taps on twelve of those views to the activity's single
 * onClick method. The constructor does every lookup at once and fails fast if any id is missing or
 * has the wrong view type. The clickable views are also kept in this object's own fields so that
 * unbind can later detach their listeners. unbind clears the activity's fields and those
 * listeners, and may run only once per binding.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class PassengerSeeDriverDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks a binding that has already been cleared.
     */
    private PassengerSeeDriverDetailActivity target;

    /**
     * Each of these twelve fields holds a view that got a click listener, so unbind can remove it.
     * Three of them (see_diver_gz, see_diver_bt, tvSelectPayType) are also stored on the activity;
     * the other nine are referenced only here.
     */
    private View view7f0b0628;
    private View view7f0b0629;
    private View view7f0b0645;
    private View view7f0b0656;
    private View view7f0b0657;
    private View view7f0b0672;
    private View view7f0b0673;
    private View view7f0b0646;
    private View view7f0b066e;
    private View view7f0b066f;
    private View view7f0b0671;
    private View view7f0b0675;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set on the
     * activity when this runs, or the required lookups throw.
     */
    public PassengerSeeDriverDetailActivity_ViewBinding(PassengerSeeDriverDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id below is searched for under source; target receives the found views and all click
     * callbacks.
     */
    public PassengerSeeDriverDetailActivity_ViewBinding(final PassengerSeeDriverDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the description string, if
        // the id is absent under source or the view is not of the given class.
        target.see_diver_details_head_phone = Utils.findRequiredViewAsType(source, R.id.see_diver_details_head_phone, "field 'see_diver_details_head_phone'", RoundImageView.class);
        target.see_diver_wh = Utils.findRequiredViewAsType(source, R.id.see_diver_wh, "field 'see_diver_wh'", TextView.class);
        View view;
        // Finding and casting are done as two steps because the same untyped view is needed both
        // for the typed field and for the listener. The description names both uses so a failure
        // points to the right binding.
        view = Utils.findRequiredView(source, R.id.see_diver_gz, "field 'see_diver_gz' and method 'onClick'");
        target.see_diver_gz = Utils.castView(view, R.id.see_diver_gz, "field 'see_diver_gz'", TextView.class);
        // Kept so unbind can clear the listener attached just below.
        view7f0b0646 = view;
        // DebouncingOnClickListener ignores a tap that arrives before it has re-enabled itself on
        // the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound view calls the same onClick with the tapped view, so the activity
                // tells the twelve sources apart by that view.
                target.onClick(v);
            }
        });
        target.see_diver_car = Utils.findRequiredViewAsType(source, R.id.see_diver_car, "field 'see_diver_car'", TextView.class);
        target.see_diver_pick_up_layout = Utils.findRequiredViewAsType(source, R.id.see_diver_pick_up_layout, "field 'see_diver_pick_up_layout'", RelativeLayout.class);
        target.see_diver_time = Utils.findRequiredViewAsType(source, R.id.see_diver_time, "field 'see_diver_time'", TextView.class);
        target.see_diver_sl = Utils.findRequiredViewAsType(source, R.id.see_diver_sl, "field 'see_diver_sl'", TextView.class);
        target.see_diver_start_tv = Utils.findRequiredViewAsType(source, R.id.see_diver_start_tv, "field 'see_diver_start_tv'", TextView.class);
        target.see_diver_start_km = Utils.findRequiredViewAsType(source, R.id.see_diver_start_km, "field 'see_diver_start_km'", TextView.class);
        target.see_diver_end_tv = Utils.findRequiredViewAsType(source, R.id.see_diver_end_tv, "field 'see_diver_end_tv'", TextView.class);
        target.see_diver_end_km = Utils.findRequiredViewAsType(source, R.id.see_diver_end_km, "field 'see_diver_end_km'", TextView.class);
        target.see_diver_no_pick_up_layout = Utils.findRequiredViewAsType(source, R.id.see_diver_no_pick_up_layout, "field 'see_diver_no_pick_up_layout'", LinearLayout.class);
        target.see_diver_no_pick_up_time = Utils.findRequiredViewAsType(source, R.id.see_diver_no_pick_up_time, "field 'see_diver_no_pick_up_time'", TextView.class);
        target.rv_get_on_car_location = Utils.findRequiredViewAsType(source, R.id.rv_get_on_car_location, "field 'rv_get_on_car_location'", RecyclerView.class);
        target.rv_get_off_car_location = Utils.findRequiredViewAsType(source, R.id.rv_get_off_car_location, "field 'rv_get_off_car_location'", RecyclerView.class);
        target.see_diver_no_pick_up_num = Utils.findRequiredViewAsType(source, R.id.see_diver_no_pick_up_num, "field 'see_diver_no_pick_up_num'", TextView.class);
        target.see_diver_no_pick_up_money = Utils.findRequiredViewAsType(source, R.id.see_diver_no_pick_up_money, "field 'see_diver_no_pick_up_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.see_diver_bt, "field 'see_diver_bt' and method 'onClick'");
        target.see_diver_bt = Utils.castView(view, R.id.see_diver_bt, "field 'see_diver_bt'", TextView.class);
        view7f0b0645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.see_diver_details_layout = Utils.findRequiredViewAsType(source, R.id.see_diver_details_layout, "field 'see_diver_details_layout'", LinearLayout.class);
        // The field name differs from the id lin_select_pay_type; both the field and the
        // description string must change together if either is renamed.
        target.linSelectPayType = Utils.findRequiredViewAsType(source, R.id.lin_select_pay_type, "field 'linSelectPayType'", LinearLayout.class);
        target.select_pay_time = Utils.findRequiredViewAsType(source, R.id.select_pay_time, "field 'select_pay_time'", TextView.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        target.tv_thank_fee = Utils.findRequiredViewAsType(source, R.id.tv_thank_fee, "field 'tv_thank_fee'", TextView.class);
        target.select_cash_end = Utils.findRequiredViewAsType(source, R.id.select_cash_end, "field 'select_cash_end'", TextView.class);
        // The view with id tv_select_pay_confirm is stored in the field tvSelectPayType, so
        // renaming either the id or the field means editing this line and its cast below.
        view = Utils.findRequiredView(source, R.id.tv_select_pay_confirm, "field 'tvSelectPayType' and method 'onClick'");
        target.tvSelectPayType = Utils.castView(view, R.id.tv_select_pay_confirm, "field 'tvSelectPayType'", TextView.class);
        view7f0b0673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.select_pay_way_image = Utils.findRequiredViewAsType(source, R.id.select_pay_way_image, "field 'select_pay_way_image'", RoundImageView.class);
        target.select_pay_way_wh = Utils.findRequiredViewAsType(source, R.id.select_pay_way_wh, "field 'select_pay_way_wh'", TextView.class);
        target.select_pay_way_gz = Utils.findRequiredViewAsType(source, R.id.select_pay_way_gz, "field 'select_pay_way_gz'", TextView.class);
        target.select_pay_way_car = Utils.findRequiredViewAsType(source, R.id.select_pay_way_car, "field 'select_pay_way_car'", TextView.class);
        target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", RadiusTextView.class);
        // From here on, views are bound for clicks only: no activity field receives them, and this
        // object holds the only reference kept by the binding.
        view = Utils.findRequiredView(source, R.id.see_diver_close, "method 'onClick'");
        view7f0b0628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.see_diver_share, "method 'onClick'");
        view7f0b0629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.see_diver_message, "method 'onClick'");
        view7f0b0656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.see_diver_phone, "method 'onClick'");
        view7f0b0657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_pay_cancel, "method 'onClick'");
        view7f0b0672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_pay_way_finish, "method 'onClick'");
        view7f0b066e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_pay_way_message, "method 'onClick'");
        view7f0b066f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_pay_way_phone, "method 'onClick'");
        view7f0b0671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last clickable view; its reference is stored in view7f0b0675 so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.pass_see_driver_gz, "method 'onClick'");
        view7f0b0675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must run at most once per binding; a second call finds target null and throws.
     */
    @Override
    public void unbind() {
        PassengerSeeDriverDetailActivity target = this.target;
        // Read into a local and checked before anything is cleared, so a repeated call fails
        // without touching the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all thirty view fields set by the constructor, so the activity stops holding the
        // view tree through them.
        target.see_diver_details_head_phone = null;
        target.see_diver_wh = null;
        target.see_diver_gz = null;
        target.see_diver_car = null;
        target.see_diver_pick_up_layout = null;
        target.see_diver_time = null;
        target.see_diver_sl = null;
        target.see_diver_start_tv = null;
        target.see_diver_start_km = null;
        target.see_diver_end_tv = null;
        target.see_diver_end_km = null;
        target.see_diver_no_pick_up_layout = null;
        target.see_diver_no_pick_up_time = null;
        target.rv_get_on_car_location = null;
        target.rv_get_off_car_location = null;
        target.see_diver_no_pick_up_num = null;
        target.see_diver_no_pick_up_money = null;
        target.see_diver_bt = null;
        target.see_diver_details_layout = null;
        target.linSelectPayType = null;
        target.select_pay_time = null;
        target.tvCash = null;
        target.tv_thank_fee = null;
        target.select_cash_end = null;
        target.tvSelectPayType = null;
        target.select_pay_way_image = null;
        target.select_pay_way_wh = null;
        target.select_pay_way_gz = null;
        target.select_pay_way_car = null;
        target.tvMsgNum = null;

        // Each anonymous listener captures target, so removing it stops these views from calling
        // back into the activity after unbind.
        view7f0b0646.setOnClickListener(null);
        view7f0b0646 = null;
        view7f0b0645.setOnClickListener(null);
        view7f0b0645 = null;
        view7f0b0673.setOnClickListener(null);
        view7f0b0673 = null;
        view7f0b0628.setOnClickListener(null);
        view7f0b0628 = null;
        view7f0b0629.setOnClickListener(null);
        view7f0b0629 = null;
        view7f0b0656.setOnClickListener(null);
        view7f0b0656 = null;
        view7f0b0657.setOnClickListener(null);
        view7f0b0657 = null;
        view7f0b0672.setOnClickListener(null);
        view7f0b0672 = null;
        view7f0b066e.setOnClickListener(null);
        view7f0b066e = null;
        view7f0b066f.setOnClickListener(null);
        view7f0b066f = null;
        view7f0b0671.setOnClickListener(null);
        view7f0b0671 = null;
        view7f0b0675.setOnClickListener(null);
        view7f0b0675 = null;
    }
}
