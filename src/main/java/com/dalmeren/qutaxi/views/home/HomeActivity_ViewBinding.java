/*
 * Links HomeActivity's ButterKnife fields to views in its layout. The single-argument constructor
 * looks inside the window's decor view, and each lookup requires a view of that id and type to
 * exist. unbind clears both fields and drops the target, so a second unbind throws instead of
 * running twice.
 */
package com.dalmeren.qutaxi.views.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.home_feedback_state_image = Utils.findRequiredViewAsType(source, R.id.home_feedback_state_image, "field 'home_feedback_state_image'", ImageView.class);
    target.actionLyt = Utils.findRequiredViewAsType(source, R.id.actionLyt, "field 'actionLyt'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_feedback_state_image = null;
    target.actionLyt = null;
  }
}
