/*
 * Connects the two test views in TestActivity's layout to its test1 and test2 methods through
 * debounced click listeners, and keeps each view so unbind can detach its listener later; no
 * activity fields are assigned.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View view2131755404;

  private View view2131755405;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.test_1, "method 'test1'");
    view2131755404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test1();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_2, "method 'test2'");
    view2131755405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // A null target means unbind already ran; throwing stops a second pass from calling
    // setOnClickListener on fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131755404.setOnClickListener(null);
    view2131755404 = null;
    view2131755405.setOnClickListener(null);
    view2131755405 = null;
  }
}
