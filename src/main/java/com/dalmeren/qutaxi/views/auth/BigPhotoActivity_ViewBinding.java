/*
 * Binds BigPhotoActivity's mPhotoView to the view with id photoview, searching either the given
 * root or the window's decor view, and clears that reference again in unbind.
 */
package com.dalmeren.qutaxi.views.auth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

import uk.co.senab.photoview.PhotoView;

public class BigPhotoActivity_ViewBinding implements Unbinder {
  private BigPhotoActivity target;

  public BigPhotoActivity_ViewBinding(BigPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigPhotoActivity_ViewBinding(BigPhotoActivity target, View source) {
    this.target = target;

    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'mPhotoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    BigPhotoActivity target = this.target;
    // Clearing target before nulling the field makes a second unbind call throw instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
  }
}
