/*
 * Connects the views of a DriverSeePassengerActivity to its fields and sends clicks on eleven of
 * them to the activity's single onClick method. The two-argument constructor finds each view by
 * resource id under a root view, casts it to the field's type and stores it on the target. The
 * one-argument constructor uses the activity window's decor view as that root. Views that get a
 * click listener are also kept in private fields so unbind can detach them later. unbind may run
 * once: it clears every bound field, removes every listener and releases the kept views, and a
 * second call throws.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.yy.mobile.rollingtextview.RollingTextView;

public class DriverSeePassengerActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and a null value is how a
     * repeated unbind is detected.
     */
    private DriverSeePassengerActivity target;

    /**
     * This field and the ten like it below keep each view that received a click listener,
     * including those with no field on the target, so unbind can remove the listener later.
     */
    private View view7f090463;

    private View view7f0901b8;

    private View view7f090148;

    private View view7f0903fa;

    private View view7f09019d;

    private View view7f090144;

    private View view7f09019c;

    private View view7f0903e9;

    private View view7f090146;

    private View view7f090145;

    private View view7f090143;

    public DriverSeePassengerActivity_ViewBinding(DriverSeePassengerActivity target) {
        // Searching from the decor view covers the whole window, so the activity's content view
        // must already be set; findRequiredView throws when an id is not found under the root.
        this(target, target.getWindow().getDecorView());
    }

    public DriverSeePassengerActivity_ViewBinding(final DriverSeePassengerActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message when the lookup or the cast
        // fails; it names both the field and the handler because this view serves both.
        view = Utils.findRequiredView(source, R.id.see_passenger_header_image, "field 'civPassengerHead' and method 'onClick'");
        target.civPassengerHead = Utils.castView(view, R.id.see_passenger_header_image, "field 'civPassengerHead'", RoundImageView.class);
        view7f090463 = view;
        // A DebouncingOnClickListener drops a click that arrives after another debounced click was
        // accepted and before the re-enable it posts to the main thread has run. This keeps a
        // double tap from calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards the clicked view, so the activity's
                // onClick has to tell the views apart by the view it receives, for example by its
                // id.
                target.onClick(p0);
            }
        });
        // Views with no click handler are looked up and cast in one call, and no reference is kept
        // here, because they need no listener cleanup.
        target.see_passenger_name = Utils.findRequiredViewAsType(source, R.id.see_passenger_name, "field 'see_passenger_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.see_passenger_keep, "field 'see_passenger_keep' and method 'onClick'");
        target.see_passenger_keep = Utils.castView(view, R.id.see_passenger_keep, "field 'see_passenger_keep'", TextView.class);
        view7f0901b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.see_passenger_hy = Utils.findRequiredViewAsType(source, R.id.see_passenger_hy, "field 'see_passenger_hy'", TextView.class);
        target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", RadiusTextView.class);
        target.tvExpandTime = Utils.findRequiredViewAsType(source, R.id.see_passenger_time, "field 'tvExpandTime'", TextView.class);
        target.tvExpandByTheWay = Utils.findRequiredViewAsType(source, R.id.see_passenger_sl, "field 'tvExpandByTheWay'", TextView.class);
        target.tvExpandStartAddr = Utils.findRequiredViewAsType(source, R.id.see_passenger_address_start, "field 'tvExpandStartAddr'", TextView.class);
        target.tvExpandStartDistance = Utils.findRequiredViewAsType(source, R.id.see_passenger_address_start_km, "field 'tvExpandStartDistance'", TextView.class);
        target.tvExpandEndAddr = Utils.findRequiredViewAsType(source, R.id.see_passenger_address_end, "field 'tvExpandEndAddr'", TextView.class);
        target.tvExpandEndDistance = Utils.findRequiredViewAsType(source, R.id.see_passenger_address_end_km, "field 'tvExpandEndDistance'", TextView.class);
        target.see_passenger_price = Utils.findRequiredViewAsType(source, R.id.see_passenger_price, "field 'see_passenger_price'", TextView.class);
        target.see_passenger_thank_fee = Utils.findRequiredViewAsType(source, R.id.see_passenger_thank_fee, "field 'see_passenger_thank_fee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.passenger_travel_detail_btn, "field 'tvInviteBtn' and method 'onClick'");
        target.tvInviteBtn = Utils.castView(view, R.id.passenger_travel_detail_btn, "field 'tvInviteBtn'", TextView.class);
        view7f090148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.driver_see_pass_layout = Utils.findRequiredViewAsType(source, R.id.driver_see_pass_layout, "field 'driver_see_pass_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.passenger_travel_detail_share, "field 'passenger_travel_detail_share' and method 'onClick'");
        target.passenger_travel_detail_share = Utils.castView(view, R.id.passenger_travel_detail_share, "field 'passenger_travel_detail_share'", ImageView.class);
        view7f0903fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.see_passenger_cardView = Utils.findRequiredViewAsType(source, R.id.see_passenger_cardView, "field 'see_passenger_cardView'", CardView.class);
        target.see_passenger_cardView_title = Utils.findRequiredViewAsType(source, R.id.see_passenger_cardView_title, "field 'see_passenger_cardView_title'", TextView.class);
        target.see_passenger_cardView_hint = Utils.findRequiredViewAsType(source, R.id.see_passenger_cardView_hint, "field 'see_passenger_cardView_hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.see_passenger_cardView_dh, "field 'see_passenger_cardView_dh' and method 'onClick'");
        target.see_passenger_cardView_dh = Utils.castView(view, R.id.see_passenger_cardView_dh, "field 'see_passenger_cardView_dh'", TextView.class);
        view7f09019d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.driver_qbh_state_layout = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_layout, "field 'driver_qbh_state_layout'", LinearLayout.class);
        target.driver_qbh_state_line = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_line, "field 'driver_qbh_state_line'", ImageView.class);
        target.driver_qbh_state_hint = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_hint, "field 'driver_qbh_state_hint'", TextView.class);
        // The field name differs from the layout id it reads; the binding goes by
        // R.id.driver_qbh_state_number.
        target.rollingTextView = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_number, "field 'rollingTextView'", RollingTextView.class);
        // From here on, the views only get a listener and have no field on the target, so the
        // private view fields are the only references this class holds to them.
        view = Utils.findRequiredView(source, R.id.see_passenger_im, "method 'onClick'");
        view7f090144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.see_passenger_phone, "method 'onClick'");
        view7f09019c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.passenger_travel_detail_close, "method 'onClick'");
        view7f0903e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_see_pass_navigation, "method 'onClick'");
        view7f090146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_see_pass_cancel_travel, "method 'onClick'");
        view7f090145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_see_pass_callservice, "method 'onClick'");
        view7f090143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared so the rest of the method
        // can still null its fields.
        DriverSeePassengerActivity target = this.target;
        // Calling unbind twice, or after the bindings were cleared some other way, fails here
        // instead of dereferencing null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other cleanup, so any later call to unbind hits the
        // guard above.
        this.target = null;

        // Nulling the target's fields stops the activity from holding its views after unbind; code
        // that reads these fields later sees null.
        target.civPassengerHead = null;
        target.see_passenger_name = null;
        target.see_passenger_keep = null;
        target.see_passenger_hy = null;
        target.tvMsgNum = null;
        target.tvExpandTime = null;
        target.tvExpandByTheWay = null;
        target.tvExpandStartAddr = null;
        target.tvExpandStartDistance = null;
        target.tvExpandEndAddr = null;
        target.tvExpandEndDistance = null;
        target.see_passenger_price = null;
        target.see_passenger_thank_fee = null;
        target.tvInviteBtn = null;
        target.driver_see_pass_layout = null;
        target.passenger_travel_detail_share = null;
        target.see_passenger_cardView = null;
        target.see_passenger_cardView_title = null;
        target.see_passenger_cardView_hint = null;
        target.see_passenger_cardView_dh = null;
        target.driver_qbh_state_layout = null;
        target.driver_qbh_state_line = null;
        target.driver_qbh_state_hint = null;
        target.rollingTextView = null;

        // The listener is removed before the reference is dropped. Otherwise a view that outlives
        // this binder could still call onClick on the activity.
        view7f090463.setOnClickListener(null);
        view7f090463 = null;
        view7f0901b8.setOnClickListener(null);
        view7f0901b8 = null;
        view7f090148.setOnClickListener(null);
        view7f090148 = null;
        view7f0903fa.setOnClickListener(null);
        view7f0903fa = null;
        view7f09019d.setOnClickListener(null);
        view7f09019d = null;
        view7f090144.setOnClickListener(null);
        view7f090144 = null;
        view7f09019c.setOnClickListener(null);
        view7f09019c = null;
        view7f0903e9.setOnClickListener(null);
        view7f0903e9 = null;
        view7f090146.setOnClickListener(null);
        view7f090146 = null;
        view7f090145.setOnClickListener(null);
        view7f090145 = null;
        view7f090143.setOnClickListener(null);
        view7f090143 = null;
    }
}
