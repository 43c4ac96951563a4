/*
 * Attaches the views of a route-publishing screen to fields of
 * PassengerReleaseTraverGoogleActivity, wires five of its views to that activity's click handlers,
 * and undoes both on unbind. The constructor looks up every view once under a single root, casts
 * it to the declared type and assigns it directly into the activity's fields, so the activity must
 * already have inflated its layout. Clickable views are also kept in this object's own fields,
 * because unbind needs them to detach the listeners after it has cleared the activity's fields.
 * Construction and unbind form a one-time pair for each instance.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.mapapi.map.MapView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;
import com.dalmeren.qutaxi.widget.TextButton;

/**
 * Holds the activity and the clickable views only between construction and unbind; after unbind it
 * holds nothing, and a second unbind fails.
 */
public class PassengerReleaseTraverGoogleActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind; a null value is how unbind detects
     * that the bindings were already cleared.
     */
    private PassengerReleaseTraverGoogleActivity target;

    /**
     * Each of these five fields keeps one view that received a click listener, so unbind can
     * remove that listener. view2131296734 is the only later reference to the back view, because
     * the activity has no field for it.
     */
    private View view2131296628;
    private View view2131296734;
    private View view2131297321;
    private View view2131297322;
    private View view2131298488;

    /**
     * Uses the window's decor view as the lookup root, so it works only after setContentView; if
     * called earlier, the first required lookup throws because no view with that id can be found.
     */
    public PassengerReleaseTraverGoogleActivity_ViewBinding(PassengerReleaseTraverGoogleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view, but every lookup is required. A layout that lacks one of the
     * listed ids, or holds it as a different widget type, throws IllegalStateException here, and
     * fields assigned before the failing lookup stay set.
     */
    public PassengerReleaseTraverGoogleActivity_ViewBinding(final PassengerReleaseTraverGoogleActivity target, View source) {
        this.target = target;

        // The description string passed with each lookup is used only in the exception message,
        // naming the field whose view is absent.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_mapView, "field 'mMapView'", MapView.class);
        target.passenger_release_traver_google_map_layout = Utils.findRequiredViewAsType(source, R.id.passenger_release_traver_google_map_layout, "field 'passenger_release_traver_google_map_layout'", RelativeLayout.class);
        target.v_points = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_points_view, "field 'v_points'", LinearLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_list, "field 'rv_list'", RecyclerView.class);
        target.et_start = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_input_start, "field 'et_start'", EditText.class);
        target.et_end = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_input_end, "field 'et_end'", EditText.class);
        // The description names both a field and a method because this one view fills the
        // img_ResetLocation field and triggers resetLoc. findRequiredView fetches it untyped, so
        // the same reference can be cast for the field and also kept for the listener.
        View view = Utils.findRequiredView(source, R.id.reset_location, "field 'img_ResetLocation' and method 'resetLoc'");
        target.img_ResetLocation = Utils.castView(view, R.id.reset_location, "field 'img_ResetLocation'", ImageView.class);
        // Kept here rather than read back from target.img_ResetLocation, because unbind nulls that
        // field before it detaches the listener.
        view2131298488 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's reset
        // has run on the main thread, so a quick double tap calls resetLoc once. Its enabled flag
        // is shared by all such listeners, so a tap on another bound view in the same instant is
        // dropped too. The anonymous class captures the final target, which is why unbind must
        // remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetLoc();
            }
        });
        target.frame_icon_select_onmap = Utils.findRequiredViewAsType(source, R.id.frame_icon_select_onmap, "field 'frame_icon_select_onmap'", FrameLayout.class);
        target.frame_view_select_onmap = Utils.findRequiredViewAsType(source, R.id.frame_view_select_onmap, "field 'frame_view_select_onmap'", FrameLayout.class);
        // Follows the same pattern as the reset-location view: btnSelectOnMap is both a typed
        // field and the trigger for selectOnMap.
        view = Utils.findRequiredView(source, R.id.btn_select_route_strategy_on_map, "field 'btnSelectOnMap' and method 'selectOnMap'");
        target.btnSelectOnMap = Utils.castView(view, R.id.btn_select_route_strategy_on_map, "field 'btnSelectOnMap'", Button.class);
        view2131296628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectOnMap();
            }
        });
        // From here on, views are only looked up and assigned to fields; nothing in this class
        // attaches behaviour to them.
        target.dexLinearReleaseRoute = Utils.findRequiredViewAsType(source, R.id.passenger_release_route, "field 'dexLinearReleaseRoute'", LinearLayout.class);
        target.dexRelSetEmergencyContact = Utils.findRequiredViewAsType(source, R.id.dexrel_set_emergency_contact, "field 'dexRelSetEmergencyContact'", LinearLayout.class);
        target.imgSetTime = Utils.findRequiredViewAsType(source, R.id.img_set_time, "field 'imgSetTime'", LinearLayout.class);
        target.tv_set_time = Utils.findRequiredViewAsType(source, R.id.tv_set_time, "field 'tv_set_time'", TextView.class);
        target.dexLinearSetSeats = Utils.findRequiredViewAsType(source, R.id.dexlin_set_seats, "field 'dexLinearSetSeats'", LinearLayout.class);
        target.tvSetSeats = Utils.findRequiredViewAsType(source, R.id.tv_set_seats, "field 'tvSetSeats'", TextView.class);
        target.dexlinSetMarks = Utils.findRequiredViewAsType(source, R.id.dexlin_set_marks, "field 'dexlinSetMarks'", LinearLayout.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.tvValuationRules = Utils.findRequiredViewAsType(source, R.id.tv_valuation_rules, "field 'tvValuationRules'", TextView.class);
        // TextButton here and SlideBottomPanel below are project widgets, and the type check in
        // findRequiredViewAsType requires the layout to use those classes or subclasses at these
        // ids.
        target.btnReleaseRoute = Utils.findRequiredViewAsType(source, R.id.btn_release_route, "field 'btnReleaseRoute'", TextButton.class);
        target.home_pass_left_finish = Utils.findRequiredViewAsType(source, R.id.home_pass_left_finish, "field 'home_pass_left_finish'", ImageView.class);
        target.linAddr = Utils.findRequiredViewAsType(source, R.id.lin_addr, "field 'linAddr'", LinearLayout.class);
        target.slideBottom = Utils.findRequiredViewAsType(source, R.id.slide_bottom, "field 'slideBottom'", SlideBottomPanel.class);
        target.rflSlide = Utils.findRequiredViewAsType(source, R.id.rfl_slide, "field 'rflSlide'", CardView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.tvComeHere = Utils.findRequiredViewAsType(source, R.id.tv_come_here, "field 'tvComeHere'", RadiusTextView.class);
        // The two clear icons are bound to separate handlers, startClear and endClear, and both
        // are also kept as typed fields.
        view = Utils.findRequiredView(source, R.id.iv_start_clear, "field 'ivStartClear' and method 'startClear'");
        target.ivStartClear = Utils.castView(view, R.id.iv_start_clear, "field 'ivStartClear'", ImageView.class);
        view2131297321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startClear();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_end_clear, "field 'ivEndClear' and method 'endClear'");
        target.ivEndClear = Utils.castView(view, R.id.iv_end_clear, "field 'ivEndClear'", ImageView.class);
        view2131297322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.endClear();
            }
        });
        target.tvEmergencySettingHint = Utils.findRequiredViewAsType(source, R.id.tv_emergency_setting_hint, "field 'tvEmergencySettingHint'", TextView.class);
        target.passenger_price_tv = Utils.findRequiredViewAsType(source, R.id.passenger_price_tv, "field 'passenger_price_tv'", TextView.class);

        // Only a handler is bound for the back view, so its description lists just the method, and
        // no activity field receives the view.
        view = Utils.findRequiredView(source, R.id.select_route_strategy_back, "method 'back'");
        view2131296734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    /**
     * Must be called at most once, after the constructor. It clears the activity's view fields and
     * then detaches every listener the constructor set.
     */
    @Override
    public void unbind() {
        PassengerReleaseTraverGoogleActivity target = this.target;
        // A second call finds target already null and throws here, instead of failing with a
        // NullPointerException on the view fields nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so any later call hits the check above even if the rest
        // of this method fails.
        this.target = null;

        // Nulling these fields lets the views, the MapView among them, be released with the layout
        // even if the activity object is still referenced.
        target.mMapView = null;
        target.passenger_release_traver_google_map_layout = null;
        target.v_points = null;
        target.rv_list = null;
        target.et_start = null;
        target.et_end = null;
        target.img_ResetLocation = null;
        target.frame_icon_select_onmap = null;
        target.frame_view_select_onmap = null;
        target.btnSelectOnMap = null;
        target.dexLinearReleaseRoute = null;
        target.dexRelSetEmergencyContact = null;
        target.imgSetTime = null;
        target.tv_set_time = null;
        target.dexLinearSetSeats = null;
        target.tvSetSeats = null;
        target.dexlinSetMarks = null;
        target.tvRemarks = null;
        target.tvValuationRules = null;
        target.btnReleaseRoute = null;
        target.home_pass_left_finish = null;
        target.linAddr = null;
        target.slideBottom = null;
        target.rflSlide = null;
        target.flContent = null;
        target.tvComeHere = null;
        target.ivStartClear = null;
        target.ivEndClear = null;
        target.tvEmergencySettingHint = null;
        target.passenger_price_tv = null;

        // Listener removal comes after the fields are cleared and relies on the saved references.
        // Each listener captured the activity, so leaving one attached would keep the activity
        // reachable from its view.
        view2131298488.setOnClickListener(null);
        view2131298488 = null;
        view2131296628.setOnClickListener(null);
        view2131296628 = null;
        view2131297321.setOnClickListener(null);
        view2131297321 = null;
        view2131297322.setOnClickListener(null);
        view2131297322 = null;
        view2131296734.setOnClickListener(null);
        view2131296734 = null;
    }
}
