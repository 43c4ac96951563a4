/*
 * Connects the views of a DriverTravelDealDetailActivity to its fields and maps clicks on nine
 * views to no-argument methods on the activity. The two-argument constructor finds, casts and
 * stores each view under a root view, and the one-argument form uses the window's decor view as
 * that root. Two different views both call scaling_im. Each view with a listener is also kept
 * privately so unbind can detach it. unbind clears the target's fields and the listeners once; a
 * second call throws.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.CircleProgressView;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;
import com.yy.mobile.rollingtextview.RollingTextView;

public class DriverTravelDealDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private DriverTravelDealDetailActivity target;

    /**
     * This field and the eight after it keep each view that got a click listener, so unbind can
     * remove it even where the target has no field for that view.
     */
    private View view7f09032e;

    private View view7f090359;

    private View view7f090143;

    private View view7f090421;

    private View view7f0903ea;

    private View view7f0903d7;

    private View view7f090243;

    private View view7f0903ec;

    private View view7f090342;

    public DriverTravelDealDetailActivity_ViewBinding(DriverTravelDealDetailActivity target) {
        // The decor view covers the whole window, so the content view must already be set; a
        // missing id makes findRequiredView throw.
        this(target, target.getWindow().getDecorView());
    }

    public DriverTravelDealDetailActivity_ViewBinding(final DriverTravelDealDetailActivity target, View source) {
        this.target = target;

        View view;
        // Lookups for views without handlers cast straight to the field type, and no reference is
        // kept here because no listener needs removing.
        target.traverDetailSlide = Utils.findRequiredViewAsType(source, R.id.traver_detail_slide, "field 'traverDetailSlide'", SlideBottomPanel.class);
        target.lySlidePanel = Utils.findRequiredViewAsType(source, R.id.ly_slide_panel, "field 'lySlidePanel'", LinearLayout.class);
        target.bus_driver_detail_cardView_yp = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_cardView_yp, "field 'bus_driver_detail_cardView_yp'", LinearLayout.class);
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'seekbar'", CircleProgressView.class);
        target.bus_driver_detail_yp_time = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_yp_time, "field 'bus_driver_detail_yp_time'", TextView.class);
        target.bus_driver_detail_address_tv = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_address_tv, "field 'bus_driver_detail_address_tv'", TextView.class);
        target.bus_driver_detail_address_down_tv = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_address_down_tv, "field 'bus_driver_detail_address_down_tv'", TextView.class);
        target.bus_driver_detail_address_up_tv = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_address_up_tv, "field 'bus_driver_detail_address_up_tv'", TextView.class);
        target.driver_detail_passenger_info_recycler = Utils.findRequiredViewAsType(source, R.id.driver_detail_passenger_info_recycler, "field 'driver_detail_passenger_info_recycler'", RecyclerView.class);
        target.bus_driver_detail_cardView = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_cardView, "field 'bus_driver_detail_cardView'", CardView.class);
        target.bus_driver_detail_cardView_title = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_cardView_title, "field 'bus_driver_detail_cardView_title'", TextView.class);
        target.bus_driver_detail_cardView_hint = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_cardView_hint, "field 'bus_driver_detail_cardView_hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bus_driver_detail_cardView_dh, "field 'bus_driver_detail_cardView_dh' and method 'bus_driver_detail_cardView_dh'");
        target.bus_driver_detail_cardView_dh = Utils.castView(view, R.id.bus_driver_detail_cardView_dh, "field 'bus_driver_detail_cardView_dh'", TextView.class);
        view7f09032e = view;
        // The debouncing listener drops a second click that arrives before its posted re-enable
        // runs, so a double tap triggers one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike an onClick(View) handler, this listener ignores the clicked view and
                // calls a dedicated method, so each view's action lives in its own method.
                target.bus_driver_detail_cardView_dh();
            }
        });
        target.driver_detail_address_recycler = Utils.findRequiredViewAsType(source, R.id.driver_detail_address_recycler, "field 'driver_detail_address_recycler'", RecyclerView.class);
        // The field scaling_lin is bound from R.id.driver_travel_deal_detail_fold, and its click
        // calls scaling_im, not a method named after the field.
        view = Utils.findRequiredView(source, R.id.driver_travel_deal_detail_fold, "field 'scaling_lin' and method 'scaling_im'");
        target.scaling_lin = Utils.castView(view, R.id.driver_travel_deal_detail_fold, "field 'scaling_lin'", LinearLayout.class);
        view7f090359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scaling_im();
            }
        });
        target.passenger_travel_fl = Utils.findRequiredViewAsType(source, R.id.passenger_travel_fl, "field 'passenger_travel_fl'", RelativeLayout.class);
        target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
        target.arrive_passenger_point = Utils.findRequiredViewAsType(source, R.id.arrive_passenger_point, "field 'arrive_passenger_point'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.rvPsgSeat = Utils.findRequiredViewAsType(source, R.id.rv_psg_seat, "field 'rvPsgSeat'", RecyclerView.class);
        target.driver_qbh_state_layout = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_layout, "field 'driver_qbh_state_layout'", LinearLayout.class);
        target.driver_qbh_state_line = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_line, "field 'driver_qbh_state_line'", ImageView.class);
        target.driver_qbh_state_hint = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_hint, "field 'driver_qbh_state_hint'", TextView.class);
        // The field name differs from the layout id it reads; the binding goes by
        // R.id.driver_qbh_state_number.
        target.rollingTextView = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_number, "field 'rollingTextView'", RollingTextView.class);
        // From here on, the views only get a listener and have no field on the target, so the
        // private view fields are the only references kept to them.
        view = Utils.findRequiredView(source, R.id.cancle_travel, "method 'cancle_travel'");
        view7f090143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancle_travel();
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation_tv, "method 'navigation_tv'");
        view7f090421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigation_tv();
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_detail_look_passenger_icon, "method 'driver_detail_look_passenger_icon'");
        view7f0903ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.driver_detail_look_passenger_icon();
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_detail_share_image, "method 'driver_detail_share_image'");
        view7f0903d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.driver_detail_share_image();
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_im, "method 'finish_im'");
        view7f090243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish_im();
            }
        });
        view = Utils.findRequiredView(source, R.id.passenger_servace_tv, "method 'passenger_servace_tv'");
        view7f0903ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.passenger_servace_tv();
            }
        });
        // This is the second view wired to scaling_im, so a click on either this view or the fold
        // view runs the same method.
        view = Utils.findRequiredView(source, R.id.rly_line, "method 'scaling_im'");
        view7f090342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scaling_im();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared so its fields can still be
        // nulled below.
        DriverTravelDealDetailActivity target = this.target;
        // A repeated unbind fails here with a clear message instead of dereferencing null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code in the activity that reads these fields sees null, so it must not touch
        // them once unbind has run.
        target.traverDetailSlide = null;
        target.lySlidePanel = null;
        target.bus_driver_detail_cardView_yp = null;
        target.seekbar = null;
        target.bus_driver_detail_yp_time = null;
        target.bus_driver_detail_address_tv = null;
        target.bus_driver_detail_address_down_tv = null;
        target.bus_driver_detail_address_up_tv = null;
        target.driver_detail_passenger_info_recycler = null;
        target.bus_driver_detail_cardView = null;
        target.bus_driver_detail_cardView_title = null;
        target.bus_driver_detail_cardView_hint = null;
        target.bus_driver_detail_cardView_dh = null;
        target.driver_detail_address_recycler = null;
        target.scaling_lin = null;
        target.passenger_travel_fl = null;
        target.mapview = null;
        target.arrive_passenger_point = null;
        target.tvNotice = null;
        target.rvPsgSeat = null;
        target.driver_qbh_state_layout = null;
        target.driver_qbh_state_line = null;
        target.driver_qbh_state_hint = null;
        target.rollingTextView = null;

        // Removing each listener before dropping the reference keeps a surviving view from calling
        // methods on the activity after unbind.
        view7f09032e.setOnClickListener(null);
        view7f09032e = null;
        view7f090359.setOnClickListener(null);
        view7f090359 = null;
        view7f090143.setOnClickListener(null);
        view7f090143 = null;
        view7f090421.setOnClickListener(null);
        view7f090421 = null;
        view7f0903ea.setOnClickListener(null);
        view7f0903ea = null;
        view7f0903d7.setOnClickListener(null);
        view7f0903d7 = null;
        view7f090243.setOnClickListener(null);
        view7f090243 = null;
        view7f0903ec.setOnClickListener(null);
        view7f0903ec = null;
        view7f090342.setOnClickListener(null);
        view7f090342 = null;
    }
}
