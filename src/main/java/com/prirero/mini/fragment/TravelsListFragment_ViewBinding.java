/*
 * Binds TravelsListFragment's top view field and sends debounced clicks on the history view to its
 * heisory method. unbind nulls the field, removes the listener and throws if called a second time.
 */
package com.prirero.mini.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class TravelsListFragment_ViewBinding implements Unbinder {
  private TravelsListFragment target;

  private View historyView;

  @UiThread
  public TravelsListFragment_ViewBinding(final TravelsListFragment target, View source) {
    this.target = target;

    View view;
    // Binding fails at once if the layout lacks this ID.
    target.v_top = Utils.findRequiredView(source, R.id.fragment_travels_top_view, "field 'v_top'");
    view = Utils.findRequiredView(source, R.id.fragment_travels_history, "method 'heisory'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heisory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_top = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener holds.
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
