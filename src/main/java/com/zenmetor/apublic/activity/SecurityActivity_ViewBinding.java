/*
 * Connects SecurityActivity to its layout: it looks up the four bound views by id into the
 * activity's fields, and routes clicks on the blacklist and name-visibility rows to toBlackList
 * and edit_me_name_vs. The one-argument constructor uses the window's decor view as the root, so
 * it must run after the content view is set. unbind clears the fields and listeners and may be
 * called only once.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class SecurityActivity_ViewBinding implements Unbinder {
  private SecurityActivity target;

  private View view2131493673;

  private View view2131493082;

  @UiThread
  public SecurityActivity_ViewBinding(SecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    View view;
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.switch_name = Utils.findRequiredViewAsType(source, R.id.switch_name, "field 'switch_name'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.security_blackList, "method 'toBlackList'");
    view2131493673 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap opens the
    // blacklist only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBlackList();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_me_vs, "method 'edit_me_name_vs'");
    view2131493082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_me_name_vs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityActivity target = this.target;
    // target is cleared first, so a second unbind fails at once instead of touching views that may
    // be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.phone = null;
    target.name = null;
    target.switch_name = null;

    // Removing the listeners keeps these views from holding the anonymous listeners, which
    // reference the activity.
    view2131493673.setOnClickListener(null);
    view2131493673 = null;
    view2131493082.setOnClickListener(null);
    view2131493082 = null;
  }
}
