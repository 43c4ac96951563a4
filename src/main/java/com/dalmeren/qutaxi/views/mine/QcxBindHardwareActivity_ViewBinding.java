/*
 * Butter Knife binding that finds the RecyclerView with id rv_bind_hardware in the activity's view
 * tree and stores it in rvBindHardware, then clears that field again on unbind().
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxBindHardwareActivity_ViewBinding implements Unbinder {
  private QcxBindHardwareActivity target;

  public QcxBindHardwareActivity_ViewBinding(QcxBindHardwareActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public QcxBindHardwareActivity_ViewBinding(QcxBindHardwareActivity target, View source) {
    this.target = target;

    target.rvBindHardware = Utils.findRequiredViewAsType(source, R.id.rv_bind_hardware, "field 'rvBindHardware'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QcxBindHardwareActivity target = this.target;
    // A second unbind() call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBindHardware = null;
  }
}
