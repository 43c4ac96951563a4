/*
 * Binds FireBoxRuleActivity's WebView field, frameLayout, and two click handlers found under the
 * given root view. unbind nulls the field and detaches both listeners, and a second call throws.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class FireBoxRuleActivity_ViewBinding implements Unbinder {
  private FireBoxRuleActivity target;

  private View view7f0a0a74;

  private View view7f0a0a75;

  @UiThread
  public FireBoxRuleActivity_ViewBinding(FireBoxRuleActivity target) {
    // Searches from the decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireBoxRuleActivity_ViewBinding(final FireBoxRuleActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fire_box_rule_layout, "field 'frameLayout'", WebView.class);
    // The fire_box_rule_finish view calls the target's fire_box_p_finish method; renaming either
    // side requires updating this call.
    view = Utils.findRequiredView(source, R.id.fire_box_rule_finish, "method 'fire_box_p_finish'");
    view7f0a0a74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fire_box_p_finish();
      }
    });
    // The fire_box_rule_get view forwards to fire_box_rule_get with no view argument, again
    // through a debouncing listener.
    view = Utils.findRequiredView(source, R.id.fire_box_rule_get, "method 'fire_box_rule_get'");
    view7f0a0a75 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fire_box_rule_get();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FireBoxRuleActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;

    view7f0a0a74.setOnClickListener(null);
    view7f0a0a74 = null;
    view7f0a0a75.setOnClickListener(null);
    view7f0a0a75 = null;
  }
}
