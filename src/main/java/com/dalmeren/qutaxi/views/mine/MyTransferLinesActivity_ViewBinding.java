/*
 * Binds MyTransferLinesActivity to its layout. The constructor puts the recycler list and the
 * refresh layout into the activity's fields and wires the title's finish view to
 * transfer_lines_title_finish, and unbind undoes all of it. The one-argument constructor searches
 * the window's decor view, so the content view must already be set when binding runs.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTransferLinesActivity_ViewBinding implements Unbinder {
  private MyTransferLinesActivity target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View transferLinesTitleFinishView;

  public MyTransferLinesActivity_ViewBinding(MyTransferLinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTransferLinesActivity_ViewBinding(final MyTransferLinesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view is not of the requested type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.transfer_lines_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.transfer_lines_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.transfer_lines_title_finish, "method 'transfer_lines_title_finish'");
    transferLinesTitleFinishView = view;
    // The debouncing listener ignores a second click that arrives before clicks are re-enabled on
    // the main thread, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transfer_lines_title_finish();
      }
    });
  }

  @Override
  public void unbind() {
    MyTransferLinesActivity target = this.target;
    // The first call clears target, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures the
    // activity.
    transferLinesTitleFinishView.setOnClickListener(null);
    transferLinesTitleFinishView = null;
  }
}
