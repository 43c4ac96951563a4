/*
 * Wires the confirm button of UserCancelActivity to its submit method and undoes that wiring on
 * unbind. The constructor keeps the target and the button view, and unbind clears both.
 */
package com.dalmeren.qutaxi.views.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * Binds the cancellation screen's confirm button.
 */
public class UserCancelActivity_ViewBinding implements Unbinder {
  private UserCancelActivity target;

  private View userCancelSubmitView;

  public UserCancelActivity_ViewBinding(final UserCancelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_cancel_submit, "method 'submit'");
    userCancelSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw IllegalStateException.
    this.target = null;

    userCancelSubmitView.setOnClickListener(null);
    userCancelSubmitView = null;
  }
}
