/*
 * Wires AboutActivity to its layout. The constructor stores three TextViews into the activity's
 * fields and puts a debouncing click listener on six views, each of which calls one of the
 * activity's click methods. Each clicked view is also kept in its own field, so unbind can remove
 * the listener and drop both the views and the activity reference. Construction must come after
 * the layout is in place, and unbind may run only once.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and uses that to detect a second
   * call.
   */
  private AboutActivity target;

  private View view2131492899;

  private View view2131492897;

  private View view2131492896;

  private View view2131492898;

  private View view2131492900;

  private View view2131492901;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so every id below must already be present in the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView. The quoted text names the field
    // in that error message.
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.tag_s_1 = Utils.findRequiredViewAsType(source, R.id.tag_s_1, "field 'tag_s_1'", TextView.class);
    target.up_data_text = Utils.findRequiredViewAsType(source, R.id.up_data_text, "field 'up_data_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.abt_pj, "method 'abt_pj'");
    view2131492899 = view;
    // DebouncingOnClickListener filters rapid repeated clicks. The anonymous listener captures
    // target, so it keeps the activity reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abt_pj();
      }
    });
    view = Utils.findRequiredView(source, R.id.abt_gx, "method 'abt_gx'");
    view2131492897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abt_gx();
      }
    });
    view = Utils.findRequiredView(source, R.id.abt_fk, "method 'abt_fk'");
    view2131492896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abt_fk();
      }
    });
    view = Utils.findRequiredView(source, R.id.abt_hz, "method 'abt_hz'");
    view2131492898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abt_hz();
      }
    });
    view = Utils.findRequiredView(source, R.id.abt_xy, "method 'abt_xy'");
    view2131492900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abt_xy();
      }
    });
    view = Utils.findRequiredView(source, R.id.abt_zc, "method 'abt_zc'");
    view2131492901 = view;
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
    AboutActivity target = this.target;
    // A second unbind fails here, because the next line has already cleared target during the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.tag_s_1 = null;
    target.up_data_text = null;

    // Each listener is removed before its view reference is dropped, which frees the captured
    // activity from the views.
    view2131492899.setOnClickListener(null);
    view2131492899 = null;
    view2131492897.setOnClickListener(null);
    view2131492897 = null;
    view2131492896.setOnClickListener(null);
    view2131492896 = null;
    view2131492898.setOnClickListener(null);
    view2131492898 = null;
    view2131492900.setOnClickListener(null);
    view2131492900 = null;
    view2131492901.setOnClickListener(null);
    view2131492901 = null;
  }
}
