/*
 * Connects a ClientSharedLinePassengerFragment's four view fields to views found by id under a
 * root view, and clears them again on unbind. The constructor must run first, and unbind may run
 * only once.
 */
package com.zenmetor.apublic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;
import com.zenmetor.base.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClientSharedLinePassengerFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value marks the bindings as already cleared.
     */
    private ClientSharedLinePassengerFragment target;

    @UiThread
    public ClientSharedLinePassengerFragment_ViewBinding(ClientSharedLinePassengerFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has
        // another type, and the quoted text names the field in that error.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_shared_line_people_list, "field 'mListView'", ListView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.line_load, "field 'mLoadingLayout'", LoadingLayout.class);
        target.client_main_refresh = Utils.findRequiredViewAsType(source, R.id.client_main_refresh, "field 'client_main_refresh'", SmartRefreshLayout.class);
        // mGo is bound as a plain View, so no type check or cast is done.
        target.mGo = Utils.findRequiredView(source, R.id.client_to_up, "field 'mGo'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientSharedLinePassengerFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mLoadingLayout = null;
        target.client_main_refresh = null;
        target.mGo = null;
    }
}
