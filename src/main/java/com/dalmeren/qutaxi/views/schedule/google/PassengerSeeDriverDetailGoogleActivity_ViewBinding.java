/*
 * Attaches the views of the driver-detail screen to fields of
 * PassengerSeeDriverDetailGoogleActivity and routes clicks on twelve views to that activity's
 * single onClick method. Each clickable view is also stored in a field of this binder, because
 * unbind clears the activity's fields first and then needs these references to remove the
 * listeners. Every lookup is required and typed, so the layout under the given root must contain
 * each id with a matching widget class. The constructor and unbind are meant to run once each, in
 * that order.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.mapapi.map.MapView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class PassengerSeeDriverDetailGoogleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    private PassengerSeeDriverDetailGoogleActivity target;

    /**
     * These twelve fields hold exactly the views that get a listener in the constructor, in the
     * order unbind detaches them. The nine from view7f0a193a on are the only reference to views
     * the activity has no field for.
     */
    private View view7f0a193f;
    private View view7f0a1938;
    private View view7f0a1d5d;
    private View view7f0a193a;
    private View view7f0a1948;
    private View view7f0a1941;
    private View view7f0a1946;
    private View view7f0a1d5c;
    private View view7f0a1979;
    private View view7f0a197c;
    private View view7f0a197d;
    private View view7f0a15be;

    /**
     * Looks up views under the window's decor view, so the activity must have set its content view
     * first, or the first required lookup throws IllegalStateException.
     */
    public PassengerSeeDriverDetailGoogleActivity_ViewBinding(PassengerSeeDriverDetailGoogleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * An id missing from source, or present with a different widget class, throws here; fields
     * assigned before the failing lookup stay set.
     */
    public PassengerSeeDriverDetailGoogleActivity_ViewBinding(final PassengerSeeDriverDetailGoogleActivity target, View source) {
        this.target = target;

        // mMapView is typed as the Baidu MapView, so the layout must use that class at this id.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.see_diver_mapview, "field 'mMapView'", MapView.class);
        target.see_driver_google_map_layout = Utils.findRequiredViewAsType(source, R.id.see_driver_google_map_layout, "field 'see_driver_google_map_layout'", RelativeLayout.class);
        target.see_diver_details_head_phone = Utils.findRequiredViewAsType(source, R.id.see_diver_details_head_phone, "field 'see_diver_details_head_phone'", RoundImageView.class);
        target.see_diver_wh = Utils.findRequiredViewAsType(source, R.id.see_diver_wh, "field 'see_diver_wh'", TextView.class);
        // One untyped lookup serves both the see_diver_gz field and its click listener, so the
        // field and the handler refer to the same view instance.
        View view = Utils.findRequiredView(source, R.id.see_diver_gz, "field 'see_diver_gz' and method 'onClick'");
        target.see_diver_gz = Utils.castView(view, R.id.see_diver_gz, "field 'see_diver_gz'", TextView.class);
        view7f0a193f = view;
        // Every listener passes the clicked view p0 to the shared onClick, and that view is the
        // only thing onClick receives to tell the twelve sources apart.
        // DebouncingOnClickListener's enabled flag is shared by all instances, so after one click,
        // further clicks on any of these views are dropped until the reset has run on the main
        // thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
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
        // see_diver_bt follows the same field-plus-handler pattern and also reports to onClick.
        view = Utils.findRequiredView(source, R.id.see_diver_bt, "field 'see_diver_bt' and method 'onClick'");
        target.see_diver_bt = Utils.castView(view, R.id.see_diver_bt, "field 'see_diver_bt'", TextView.class);
        view7f0a1938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.see_diver_details_layout = Utils.findRequiredViewAsType(source, R.id.see_diver_details_layout, "field 'see_diver_details_layout'", LinearLayout.class);
        target.linSelectPayType = Utils.findRequiredViewAsType(source, R.id.lin_select_pay_type, "field 'linSelectPayType'", LinearLayout.class);
        target.select_pay_time = Utils.findRequiredViewAsType(source, R.id.select_pay_time, "field 'select_pay_time'", TextView.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        target.tv_thank_fee = Utils.findRequiredViewAsType(source, R.id.tv_thank_fee, "field 'tv_thank_fee'", TextView.class);
        target.select_cash_end = Utils.findRequiredViewAsType(source, R.id.select_cash_end, "field 'select_cash_end'", TextView.class);
        // The field name tvSelectPayType differs from its id tv_select_pay_confirm; the activity
        // reaches the view through the field, while a lookup by id must use the id.
        view = Utils.findRequiredView(source, R.id.tv_select_pay_confirm, "field 'tvSelectPayType' and method 'onClick'");
        target.tvSelectPayType = Utils.castView(view, R.id.tv_select_pay_confirm, "field 'tvSelectPayType'", TextView.class);
        view7f0a1d5d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Typed as the project's RoundImageView, like see_diver_details_head_phone above, so the
        // layout must use that widget here as well.
        target.select_pay_way_image = Utils.findRequiredViewAsType(source, R.id.select_pay_way_image, "field 'select_pay_way_image'", RoundImageView.class);
        target.select_pay_way_wh = Utils.findRequiredViewAsType(source, R.id.select_pay_way_wh, "field 'select_pay_way_wh'", TextView.class);
        target.select_pay_way_gz = Utils.findRequiredViewAsType(source, R.id.select_pay_way_gz, "field 'select_pay_way_gz'", TextView.class);
        target.select_pay_way_car = Utils.findRequiredViewAsType(source, R.id.select_pay_way_car, "field 'select_pay_way_car'", TextView.class);
        // tvMsgNum is the last view bound only to a field; it gets no listener here.
        target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", RadiusTextView.class);

        // From here on, views are bound only for clicks, so each description lists just the
        // method. After construction, each view is reachable only through its saved field.
        view = Utils.findRequiredView(source, R.id.see_diver_close, "method 'onClick'");
        view7f0a193a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.see_diver_share, "method 'onClick'");
        view7f0a1948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.see_diver_message, "method 'onClick'");
        view7f0a1941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.see_diver_phone, "method 'onClick'");
        view7f0a1946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_select_pay_cancel and tv_select_pay_confirm both report to the same onClick, so the
        // two can be told apart only by the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_select_pay_cancel, "method 'onClick'");
        view7f0a1d5c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_pay_way_finish, "method 'onClick'");
        view7f0a1979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_pay_way_message, "method 'onClick'");
        view7f0a197c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_pay_way_phone, "method 'onClick'");
        view7f0a197d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // pass_see_driver_gz is a different id from see_diver_gz, bound first; both call onClick
        // and are told apart only by the view.
        view = Utils.findRequiredView(source, R.id.pass_see_driver_gz, "method 'onClick'");
        view7f0a15be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Must run once, after the constructor. It drops the activity's view fields and then detaches
     * the twelve listeners through the saved references.
     */
    @Override
    public void unbind() {
        PassengerSeeDriverDetailGoogleActivity target = this.target;
        // A repeated call throws here, instead of failing later with a NullPointerException on
        // listener fields already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the views, the MapView among them, be collected with the
        // layout even if the activity instance is still referenced.
        target.mMapView = null;
        target.see_driver_google_map_layout = null;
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

        // Each anonymous listener captured the activity, so removing them breaks the path from the
        // views back to it. The saved fields are then nulled so this binder holds no views either.
        view7f0a193f.setOnClickListener(null);
        view7f0a193f = null;
        view7f0a1938.setOnClickListener(null);
        view7f0a1938 = null;
        view7f0a1d5d.setOnClickListener(null);
        view7f0a1d5d = null;
        view7f0a193a.setOnClickListener(null);
        view7f0a193a = null;
        view7f0a1948.setOnClickListener(null);
        view7f0a1948 = null;
        view7f0a1941.setOnClickListener(null);
        view7f0a1941 = null;
        view7f0a1946.setOnClickListener(null);
        view7f0a1946 = null;
        view7f0a1d5c.setOnClickListener(null);
        view7f0a1d5c = null;
        view7f0a1979.setOnClickListener(null);
        view7f0a1979 = null;
        view7f0a197c.setOnClickListener(null);
        view7f0a197c = null;
        view7f0a197d.setOnClickListener(null);
        view7f0a197d = null;
        view7f0a15be.setOnClickListener(null);
        view7f0a15be = null;
    }
}
