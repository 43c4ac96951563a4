/*
 * Connects MeAddTagActivity's annotated fields to views in its layout and routes clicks on the
 * right title button to include_right_btn. The one-argument constructor binds against the
 * activity's window decor view, so the layout must already be set. The two-argument form looks up
 * each required view by id. unbind clears every bound field and the click listener, and may run
 * only once.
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
import com.zenmetor.apublic.widget.FlowTagLayout;

public class MeAddTagActivity_ViewBinding implements Unbinder {
  private MeAddTagActivity target;

  /**
   * Kept so unbind can remove the click listener installed on this view.
   */
  private View includeRightBtnView;

  @UiThread
  public MeAddTagActivity_ViewBinding(MeAddTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeAddTagActivity_ViewBinding(final MeAddTagActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_right_btn, "field 'include_right_btn' and method 'include_right_btn'");
    target.include_right_btn = Utils.castView(view, R.id.include_right_btn, "field 'include_right_btn'", TextView.class);
    includeRightBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close to the previous one, so a
    // quick double tap calls the finishing handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.include_right_btn();
      }
    });
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.add_tag_a = Utils.findRequiredViewAsType(source, R.id.add_tag_a, "field 'add_tag_a'", FlowTagLayout.class);
    target.add_tag_b = Utils.findRequiredViewAsType(source, R.id.add_tag_b, "field 'add_tag_b'", FlowTagLayout.class);
    target.add_tag_c = Utils.findRequiredViewAsType(source, R.id.add_tag_c, "field 'add_tag_c'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeAddTagActivity target = this.target;
    // Because target is nulled on the first call, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_right_btn = null;
    target.include_title = null;
    target.add_tag_a = null;
    target.add_tag_b = null;
    target.add_tag_c = null;

    includeRightBtnView.setOnClickListener(null);
    includeRightBtnView = null;
  }
}
