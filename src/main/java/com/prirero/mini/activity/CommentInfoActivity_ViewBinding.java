/*
 * Binds the CommentInfoActivity refresh layout, list, empty-state text and input text to its
 * fields, and routes taps on the input text to its input method. The input text is both a field
 * and a click source, so unbind clears the field and separately removes the listener from the view
 * kept here.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentInfoActivity_ViewBinding implements Unbinder {
  private CommentInfoActivity target;

  private View view2131755215;

  @UiThread
  public CommentInfoActivity_ViewBinding(CommentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentInfoActivity_ViewBinding(final CommentInfoActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.comment_info_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.comment_info_list, "field 'rv_list'", RecyclerView.class);
    target.tv_noData = Utils.findRequiredViewAsType(source, R.id.comment_info_no_data, "field 'tv_noData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_info_text, "field 'tv_input' and method 'input'");
    // castView checks the already found view against TextView and throws with the field
    // description on a mismatch, instead of failing later with a ClassCastException.
    target.tv_input = Utils.castView(view, R.id.comment_info_text, "field 'tv_input'", TextView.class);
    view2131755215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.input();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_list = null;
    target.tv_noData = null;
    target.tv_input = null;

    // Removing the listener drops the reference it holds to the activity.
    view2131755215.setOnClickListener(null);
    view2131755215 = null;
  }
}
