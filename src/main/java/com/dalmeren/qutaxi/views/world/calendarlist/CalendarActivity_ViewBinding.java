/*
 * Binds the views of a calendar screen to fields of its CalendarActivity and sends clicks on seven
 * of them to the activity's single onClick(View) method, using ButterKnife lookups. The
 * constructor looks up each view under a root view and casts it to the declared field type. It
 * also keeps the clickable views in private fields so their listeners can be removed later.
 * Calling unbind() clears the activity's view fields and detaches those listeners; it may be
 * called only once per binding.
 */
package com.dalmeren.qutaxi.views.world.calendarlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class CalendarActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; unbind() sets this to null, which also marks the
     * binding as cleared.
     */
    private CalendarActivity target;

    /**
     * Each of these holds a view that was given a click listener, kept only so unbind() can remove
     * that listener without looking the view up again.
     */
    private View view7f0a1edd;
    private View view7f0a1ed9;
    private View view7f0a1ee0;
    private View view7f0a1edf;
    private View view7f0a1eda;
    private View view7f0a1ed2;
    private View view7f0a1ed5;

    /**
     * Uses the window's decor view as the root, so lookups cover the whole window content; the
     * activity's layout must already be set, or the required views are not found and binding
     * fails.
     */
    public CalendarActivity_ViewBinding(CalendarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with the given description when the id is
        // absent under source, and castView throws if the view is not of the given class, so a
        // layout mismatch fails here at bind time.
        view = Utils.findRequiredView(source, R.id.world_calendar_zhu_layout, "field 'world_calendar_zhu_layout' and method 'onClick'");
        target.world_calendar_zhu_layout = Utils.castView(view, R.id.world_calendar_zhu_layout, "field 'world_calendar_zhu_layout'", RelativeLayout.class);
        view7f0a1edd = view;
        // The debouncing listener drops clicks that arrive in quick succession, then passes the
        // clicked view to onClick, which must tell the buttons apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are looked up and cast in one step and are not kept in this
        // class.
        target.world_calendar_zhu_image = Utils.findRequiredViewAsType(source, R.id.world_calendar_zhu_image, "field 'world_calendar_zhu_image'", ImageView.class);
        target.world_calendar_zhu_child = Utils.findRequiredViewAsType(source, R.id.world_calendar_zhu_child, "field 'world_calendar_zhu_child'", TextView.class);
        target.world_calendar_zhu_person = Utils.findRequiredViewAsType(source, R.id.world_calendar_zhu_person, "field 'world_calendar_zhu_person'", TextView.class);
        target.world_calendar_zhu_select = Utils.findRequiredViewAsType(source, R.id.world_calendar_zhu_select, "field 'world_calendar_zhu_select'", LinearLayout.class);
        // The minus and plus controls for both counters forward to the same onClick; the number
        // text fields between them are bound as plain fields.
        view = Utils.findRequiredView(source, R.id.world_calendar_zhu_person_jian, "field 'world_calendar_zhu_person_jian' and method 'onClick'");
        target.world_calendar_zhu_person_jian = Utils.castView(view, R.id.world_calendar_zhu_person_jian, "field 'world_calendar_zhu_person_jian'", ImageView.class);
        view7f0a1ee0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.world_calendar_zhu_person_number = Utils.findRequiredViewAsType(source, R.id.world_calendar_zhu_person_number, "field 'world_calendar_zhu_person_number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.world_calendar_zhu_person_add, "field 'world_calendar_zhu_person_add' and method 'onClick'");
        target.world_calendar_zhu_person_add = Utils.castView(view, R.id.world_calendar_zhu_person_add, "field 'world_calendar_zhu_person_add'", ImageView.class);
        view7f0a1edf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.world_calendar_zhu_child_jian, "field 'world_calendar_zhu_child_jian' and method 'onClick'");
        target.world_calendar_zhu_child_jian = Utils.castView(view, R.id.world_calendar_zhu_child_jian, "field 'world_calendar_zhu_child_jian'", ImageView.class);
        view7f0a1eda = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.world_calendar_zhu_child_number = Utils.findRequiredViewAsType(source, R.id.world_calendar_zhu_child_number, "field 'world_calendar_zhu_child_number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.world_calendar_zhu_child_add, "field 'world_calendar_zhu_child_add' and method 'onClick'");
        target.world_calendar_zhu_child_add = Utils.castView(view, R.id.world_calendar_zhu_child_add, "field 'world_calendar_zhu_child_add'", ImageView.class);
        view7f0a1ed9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.world_calendar_time_tv = Utils.findRequiredViewAsType(source, R.id.world_calendar_time_tv, "field 'world_calendar_time_tv'", TextView.class);
        target.world_calendar_time_image = Utils.findRequiredViewAsType(source, R.id.world_calendar_time_image, "field 'world_calendar_time_image'", ImageView.class);
        target.calendarList_layout = Utils.findRequiredViewAsType(source, R.id.calendarList_layout, "field 'calendarList_layout'", LinearLayout.class);
        // The element with this id must be a CalendarList, or the cast fails during binding.
        target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
        // These two views only receive clicks and are not assigned to any activity field, so they
        // are held only in the private fields.
        view = Utils.findRequiredView(source, R.id.world_calendar_sure, "method 'onClick'");
        view7f0a1ed2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.world_calendar_time_layout, "method 'onClick'");
        view7f0a1ed5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CalendarActivity target = this.target;
        // A second unbind() call fails here instead of reaching views through a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the remaining work makes any later unbind() fail on the check
        // above.
        this.target = null;

        // After unbind, any activity code that reads these fields sees null.
        target.world_calendar_zhu_layout = null;
        target.world_calendar_zhu_image = null;
        target.world_calendar_zhu_child = null;
        target.world_calendar_zhu_person = null;
        target.world_calendar_zhu_select = null;
        target.world_calendar_zhu_person_jian = null;
        target.world_calendar_zhu_person_number = null;
        target.world_calendar_zhu_person_add = null;
        target.world_calendar_zhu_child_jian = null;
        target.world_calendar_zhu_child_number = null;
        target.world_calendar_zhu_child_add = null;
        target.world_calendar_time_tv = null;
        target.world_calendar_time_image = null;
        target.calendarList_layout = null;
        target.calendarList = null;

        // Removing each listener drops the anonymous listener's captured reference to the
        // activity; the constructor sets all seven fields, so none is null on the first unbind.
        view7f0a1edd.setOnClickListener(null);
        view7f0a1edd = null;
        view7f0a1ee0.setOnClickListener(null);
        view7f0a1ee0 = null;
        view7f0a1edf.setOnClickListener(null);
        view7f0a1edf = null;
        view7f0a1eda.setOnClickListener(null);
        view7f0a1eda = null;
        view7f0a1ed9.setOnClickListener(null);
        view7f0a1ed9 = null;
        view7f0a1ed2.setOnClickListener(null);
        view7f0a1ed2 = null;
        view7f0a1ed5.setOnClickListener(null);
        view7f0a1ed5 = null;
    }
}
