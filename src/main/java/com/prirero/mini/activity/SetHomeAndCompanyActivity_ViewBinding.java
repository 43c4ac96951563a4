/*
 * Connects a SetHomeAndCompanyActivity to its layout: the constructor looks up five views by
 * resource id into the activity's fields and attaches debounced click listeners that call next,
 * back, setHomeAddress and setCompanyAddress. Each clickable view is also kept in a private field
 * so that unbind can later detach its listener and clear the activity's view fields. Build on the
 * UI thread after the layout exists, and call unbind at most once.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class SetHomeAndCompanyActivity_ViewBinding implements Unbinder {
  private SetHomeAndCompanyActivity target;

  private View view2131755368;

  private View view2131755361;

  private View view2131755362;

  private View view2131755365;

  @UiThread
  public SetHomeAndCompanyActivity_ViewBinding(SetHomeAndCompanyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetHomeAndCompanyActivity_ViewBinding(final SetHomeAndCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one that is not a TextView, makes the lookup throw with the quoted field
    // name in its message.
    target.tv_home1 = Utils.findRequiredViewAsType(source, R.id.set_home_address_text1, "field 'tv_home1'", TextView.class);
    target.tv_home2 = Utils.findRequiredViewAsType(source, R.id.set_home_address_text2, "field 'tv_home2'", TextView.class);
    target.tv_company1 = Utils.findRequiredViewAsType(source, R.id.set_company_address_text1, "field 'tv_company1'", TextView.class);
    target.tv_company2 = Utils.findRequiredViewAsType(source, R.id.set_company_address_text2, "field 'tv_company2'", TextView.class);
    // One lookup serves both the iv_next field and the next() click, so the error description
    // names both uses.
    view = Utils.findRequiredView(source, R.id.set_address_next, "field 'iv_next' and method 'next'");
    target.iv_next = Utils.castView(view, R.id.set_address_next, "field 'iv_next'", ImageView.class);
    // Kept only so unbind can remove this listener without searching the layout again.
    view2131755368 = view;
    // The debouncing listener ignores a click that arrives in the same burst as an earlier one, so
    // a double tap runs next() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_address_back, "method 'back'");
    view2131755361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_home_address, "method 'setHomeAddress'");
    view2131755362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHomeAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_company_address, "method 'setCompanyAddress'");
    view2131755365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCompanyAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetHomeAndCompanyActivity target = this.target;
    // A second unbind call finds target already null and throws instead of touching views that
    // were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_home1 = null;
    target.tv_home2 = null;
    target.tv_company1 = null;
    target.tv_company2 = null;
    target.iv_next = null;

    // Detaching each listener drops the anonymous listener and, through it, its captured reference
    // to the activity.
    view2131755368.setOnClickListener(null);
    view2131755368 = null;
    view2131755361.setOnClickListener(null);
    view2131755361 = null;
    view2131755362.setOnClickListener(null);
    view2131755362 = null;
    view2131755365.setOnClickListener(null);
    view2131755365 = null;
  }
}
