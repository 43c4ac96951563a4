/*
 * Binds FeedBackActivity's title text, feedback input and submit button from the layout and sends
 * the button's clicks to abt_zc, which does the validation and submission. unbind clears the three
 * fields and the listener, and it may be called only once.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View loginGetCodeView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.login_code = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'login_code'", MaterialEditText.class);
    // One lookup feeds both the gogo field and the click listener; a missing view throws instead
    // of leaving gogo null.
    view = Utils.findRequiredView(source, R.id.login_get_code, "field 'gogo' and method 'abt_zc'");
    target.gogo = Utils.castView(view, R.id.login_get_code, "field 'gogo'", Button.class);
    loginGetCodeView = view;
    // The debouncing listener drops taps that arrive in quick succession, which helps keep a
    // double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abt_zc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.login_code = null;
    target.gogo = null;

    loginGetCodeView.setOnClickListener(null);
    loginGetCodeView = null;
  }
}
