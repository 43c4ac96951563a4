/*
 * Connects the AuthenticationActivity layout to its fields: two image views that also act as
 * buttons, three text inputs and a submit view. Each clickable view is kept in its own field so
 * unbind can remove its listener. Clicks go through a debouncing listener that calls
 * selectedImage1, selectedImage2 or submit on the activity.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View view2131755201;

  private View view2131755202;

  private View view2131755203;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.auth_image1, "field 'auth_image1' and method 'selectedImage1'");
    // The view found once serves both as the ImageView field and as the click source; the cast
    // fails with an exception if the layout element isn't an ImageView.
    target.auth_image1 = Utils.castView(view, R.id.auth_image1, "field 'auth_image1'", ImageView.class);
    view2131755201 = view;
    // Repeat clicks that arrive before the next frame are dropped, so a quick double tap calls
    // selectedImage1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedImage1();
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_image2, "field 'auth_image2' and method 'selectedImage2'");
    target.auth_image2 = Utils.castView(view, R.id.auth_image2, "field 'auth_image2'", ImageView.class);
    view2131755202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedImage2();
      }
    });
    target.tv_carNum = Utils.findRequiredViewAsType(source, R.id.authentication_carNum, "field 'tv_carNum'", EditText.class);
    target.tv_carColor = Utils.findRequiredViewAsType(source, R.id.authentication_carColor, "field 'tv_carColor'", EditText.class);
    target.tv_carType = Utils.findRequiredViewAsType(source, R.id.authentication_carType, "field 'tv_carType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.authentication_submit, "method 'submit'");
    view2131755203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auth_image1 = null;
    target.auth_image2 = null;
    target.tv_carNum = null;
    target.tv_carColor = null;
    target.tv_carType = null;

    // Listeners are removed as well as fields, because each anonymous listener holds the activity
    // and would otherwise keep it reachable through the view.
    view2131755201.setOnClickListener(null);
    view2131755201 = null;
    view2131755202.setOnClickListener(null);
    view2131755202 = null;
    view2131755203.setOnClickListener(null);
    view2131755203 = null;
  }
}
