/*
 * Connects NewsListFragment to its layout through ButterKnife's Unbinder. The constructor finds
 * five views by ID, stores them in the fragment's fields and attaches a debounced click that calls
 * showCommentList; unbind undoes all of this. unbind works only once per instance, because a
 * second call finds target null and throws.
 */
package com.prirero.mini.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  private View commentView;

  @UiThread
  public NewsListFragment_ViewBinding(final NewsListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing from source, so a layout without one of
    // these views fails when binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_news_list_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_news_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.v_noData1 = Utils.findRequiredView(source, R.id.fragment_news_list_noData1, "field 'v_noData1'");
    target.v_noData2 = Utils.findRequiredView(source, R.id.fragment_news_list_noData2, "field 'v_noData2'");
    target.v_point = Utils.findRequiredViewAsType(source, R.id.fragment_news_red_point, "field 'v_point'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_news_list_commentView, "method 'showCommentList'");
    // Kept so that unbind can remove the listener after target has been cleared.
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCommentList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind call fails the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.v_noData1 = null;
    target.v_noData2 = null;
    target.v_point = null;

    commentView.setOnClickListener(null);
    commentView = null;
  }
}
