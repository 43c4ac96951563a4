/*
 * Binds QuNewsActivity's title, list, empty image and title-bar button from a source view, and
 * clears those fields in unbind, which can run only once per binding. None of these views get
 * click handlers here.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class QuNewsActivity_ViewBinding implements Unbinder {
  private QuNewsActivity target;

  @UiThread
  public QuNewsActivity_ViewBinding(QuNewsActivity target) {
    // Searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuNewsActivity_ViewBinding(QuNewsActivity target, View source) {
    this.target = target;

    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_quNews, "field 'recyclerView'", RecyclerView.class);
    target.noDataView = Utils.findRequiredView(source, R.id.imageView_quNews_noData, "field 'noDataView'");
    target.tv_titleRight = Utils.findRequiredViewAsType(source, R.id.include_right_btn, "field 'tv_titleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuNewsActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.recyclerView = null;
    target.noDataView = null;
    target.tv_titleRight = null;
  }
}
