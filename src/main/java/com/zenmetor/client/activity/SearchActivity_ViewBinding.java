/*
 * Binds SearchActivity for Butter Knife: the constructor looks up each required view by id under
 * the source view and stores it in the activity's fields. Five clickable views get a
 * DebouncingOnClickListener that calls the matching activity method, and each of these views is
 * also kept in a field here. unbind clears the activity's fields and removes those listeners, and
 * it can succeed only once per instance.
 */
package com.zenmetor.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.base.widget.CustomListView;
import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View timeClickView;
    private View startClickView;
    private View endClickView;
    private View searchClickView;
    private View reClickView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Using the window's decor view as the root means the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.client_main_list, "field 'mListView'", CustomListView.class);
        target.search_history_list = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'search_history_list'", CustomListView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.client_load_layout, "field 'mLoading'", LoadingLayout.class);
        target.client_header = Utils.findRequiredView(source, R.id.client_header, "field 'client_header'");
        view = Utils.findRequiredView(source, R.id.client_main_btn_time, "field 'client_main_btn_time' and method 'onAddTime'");
        target.client_main_btn_time = Utils.castView(view, R.id.client_main_btn_time, "field 'client_main_btn_time'", TextView.class);
        timeClickView = view;
        // The debouncing listener drops rapid repeat taps, so one tap starts at most one picker or
        // search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.client_main_btn_start, "field 'client_main_btn_start' and method 'onAddStart'");
        target.client_main_btn_start = Utils.castView(view, R.id.client_main_btn_start, "field 'client_main_btn_start'", TextView.class);
        startClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddStart();
            }
        });
        view = Utils.findRequiredView(source, R.id.client_main_btn_end, "field 'client_main_btn_end' and method 'onAddEnd'");
        target.client_main_btn_end = Utils.castView(view, R.id.client_main_btn_end, "field 'client_main_btn_end'", TextView.class);
        endClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddEnd();
            }
        });
        view = Utils.findRequiredView(source, R.id.client_main_btn_search, "field 'client_main_btn_search' and method 'onSearchData'");
        target.client_main_btn_search = Utils.castView(view, R.id.client_main_btn_search, "field 'client_main_btn_search'", Button.class);
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchData();
            }
        });
        target.client_main_refresh = Utils.findRequiredViewAsType(source, R.id.client_main_refresh, "field 'client_main_refresh'", SmartRefreshLayout.class);
        // The swap button gets a listener but no field in the activity, so only its view is kept
        // here for unbind.
        view = Utils.findRequiredView(source, R.id.client_main_re_btn, "method 'client_main_re_btn'");
        reClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.client_main_re_btn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // target is cleared before anything else, so a second unbind fails this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.search_history_list = null;
        target.mLoading = null;
        target.client_header = null;
        target.client_main_btn_time = null;
        target.client_main_btn_start = null;
        target.client_main_btn_end = null;
        target.client_main_btn_search = null;
        target.client_main_refresh = null;

        // Removing the listeners stops the views from keeping a reference to the activity after
        // unbind.
        timeClickView.setOnClickListener(null);
        timeClickView = null;
        startClickView.setOnClickListener(null);
        startClickView = null;
        endClickView.setOnClickListener(null);
        endClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        reClickView.setOnClickListener(null);
        reClickView = null;
    }
}
