/*
 * Binds the driver fragment's list, loading layout, refresh layout, back-to-top view and
 * release-route view from the inflated layout, and routes release-route clicks to toReleaseRoute.
 * unbind clears those fields and that listener, and it can run only once.
 */
package com.zenmetor.apublic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;
import com.zenmetor.base.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClientSharedLineDriverFragment_ViewBinding implements Unbinder {
  private ClientSharedLineDriverFragment target;

  /**
   * Kept so unbind can remove the click listener from the release-route view after the fragment
   * field is cleared.
   */
  private View view1113;

  @UiThread
  public ClientSharedLineDriverFragment_ViewBinding(final ClientSharedLineDriverFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, naming the field
    // in the message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_shared_line_people_list, "field 'mListView'", ListView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.line_load, "field 'mLoadingLayout'", LoadingLayout.class);
    target.client_main_refresh = Utils.findRequiredViewAsType(source, R.id.client_main_refresh, "field 'client_main_refresh'", SmartRefreshLayout.class);
    target.mGo = Utils.findRequiredView(source, R.id.client_to_up, "field 'mGo'");
    view = Utils.findRequiredView(source, R.id.fragment_shared_line_release_route, "field 'mReleaseRoute' and method 'toReleaseRoute'");
    target.mReleaseRoute = view;
    view1113 = view;
    // The debouncing listener ignores a second click arriving in the same frame, so the
    // release-route dialogs cannot open twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toReleaseRoute();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientSharedLineDriverFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLoadingLayout = null;
    target.client_main_refresh = null;
    target.mGo = null;
    target.mReleaseRoute = null;

    view1113.setOnClickListener(null);
    view1113 = null;
  }
}
