/*
 * Connects HelpActivity's four help entries to their click methods, binding listeners only and no
 * fields. The constructor finds each view by id, keeps it so unbind can detach it, and sets a
 * debouncing listener that calls helpJj, helpTd, helpZl or helpKf. unbind works once and throws on
 * a second call.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View helpJjView;

  private View helpTdView;

  private View helpZlView;

  private View helpKfView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // The decor view is the lookup root, so the help layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent, so all four entries must exist in the layout.
    view = Utils.findRequiredView(source, R.id.help_jj, "method 'helpJj'");
    helpJjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpJj();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_td, "method 'helpTd'");
    helpTdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpTd();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_zl, "method 'helpZl'");
    helpZlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpZl();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_kf, "method 'helpKf'");
    helpKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpKf();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // There are no activity fields to reset, so target is cleared directly without a local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops the anonymous handlers, which hold a reference to the
    // activity.
    helpJjView.setOnClickListener(null);
    helpJjView = null;
    helpTdView.setOnClickListener(null);
    helpTdView = null;
    helpZlView.setOnClickListener(null);
    helpZlView = null;
    helpKfView.setOnClickListener(null);
    helpKfView = null;
  }
}
