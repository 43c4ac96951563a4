/*
 * Attaches a debounced click listener that calls QCXAboutActivity.cooperation to the
 * qcx_about_cooperation_view view. It keeps that view so unbind can remove the listener, and it
 * binds no view fields into the activity.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class QCXAboutActivity_ViewBinding implements Unbinder {
  private QCXAboutActivity target;

  private View view2131755283;

  @UiThread
  public QCXAboutActivity_ViewBinding(QCXAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QCXAboutActivity_ViewBinding(final QCXAboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.qcx_about_cooperation_view, "method 'cooperation'");
    view2131755283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unlike the other unbind methods, this one checks and clears the target field directly
    // instead of copying it to a local first. A second call still throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131755283.setOnClickListener(null);
    view2131755283 = null;
  }
}
