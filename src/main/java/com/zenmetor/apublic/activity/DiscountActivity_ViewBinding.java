/*
 * Binds DiscountActivity's title, right button and coupon list, and sends right-button clicks to
 * include_right_btn through a debouncing listener; the loading layout is not bound here. unbind,
 * valid only once, nulls the three fields and removes the listener.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class DiscountActivity_ViewBinding implements Unbinder {
  private DiscountActivity target;

  private View view2131493229;

  @UiThread
  public DiscountActivity_ViewBinding(DiscountActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountActivity_ViewBinding(final DiscountActivity target, View source) {
    this.target = target;

    View view;
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    // One lookup serves both the ImageButton field and the click target, and the view is kept so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.include_right_btn, "field 'include_right_btn' and method 'include_right_btn'");
    target.include_right_btn = Utils.castView(view, R.id.include_right_btn, "field 'include_right_btn'", ImageButton.class);
    view2131493229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.include_right_btn();
      }
    });
    // Throws if disc_list is missing or is not a ListView.
    target.disc_list = Utils.findRequiredViewAsType(source, R.id.disc_list, "field 'disc_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountActivity target = this.target;
    // A repeat unbind is rejected here, after target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.include_right_btn = null;
    target.disc_list = null;

    view2131493229.setOnClickListener(null);
    view2131493229 = null;
  }
}
