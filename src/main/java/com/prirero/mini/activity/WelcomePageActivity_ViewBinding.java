/*
 * Binds a WelcomePageActivity's ViewPager and an entry TextView from its view tree. Clicks on the
 * TextView are forwarded through a debounced listener to the activity's in() method. unbind nulls
 * both fields and removes the listener, and it throws if called twice.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class WelcomePageActivity_ViewBinding implements Unbinder {
  private WelcomePageActivity target;

  /**
   * Holds the clicked view so unbind can detach its listener after the target is cleared.
   */
  private View inView;

  @UiThread
  public WelcomePageActivity_ViewBinding(WelcomePageActivity target) {
    // Uses the decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomePageActivity_ViewBinding(final WelcomePageActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.welcome_page_viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.welcome_page_in, "field 'tv_in' and method 'in'");
    // The same view serves as the TextView field and as the click source; a non-TextView at this
    // id throws here.
    target.tv_in = Utils.castView(view, R.id.welcome_page_in, "field 'tv_in'", TextView.class);
    inView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // A second tap arriving before the debounce resets does not call in() again.
      @Override
      public void doClick(View p0) {
        target.in();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tv_in = null;

    // The listener captures the activity, so clearing it stops the view from keeping the activity
    // reachable.
    inView.setOnClickListener(null);
    inView = null;
  }
}
