/*
 * ButterKnife binding for FireBoxDetailsFragment: the constructor finds the refresh layout and the
 * list by id in the given root view, and unbind sets both fields back to null.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FireBoxDetailsFragment_ViewBinding implements Unbinder {
  private FireBoxDetailsFragment target;

  @UiThread
  public FireBoxDetailsFragment_ViewBinding(FireBoxDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view has another type.
    target.fragment_fire_box_detail_refresh = Utils.findRequiredViewAsType(source, R.id.fragment_fire_box_detail_refresh, "field 'fragment_fire_box_detail_refresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_fire_box_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FireBoxDetailsFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of clearing
    // anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_fire_box_detail_refresh = null;
    target.mRecyclerView = null;
  }
}
