/*
 * Binds LauncherActivity's skip button and banner image by view id, looking them up under the
 * window's decor view unless another root is given. unbind releases the two fields.
 */
package com.zenmetor.base.init;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetor.base.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the expected type,
    // so a layout mismatch fails at bind time.
    target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.skip_btn, "field 'mSkipButton'", Button.class);
    target.mContentImage = Utils.findRequiredViewAsType(source, R.id.launcher_image, "field 'mContentImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivity target = this.target;
    // A second unbind call throws, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSkipButton = null;
    target.mContentImage = null;
  }
}
