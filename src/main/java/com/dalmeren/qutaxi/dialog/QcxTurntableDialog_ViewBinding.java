/*
 * Connects QcxTurntableDialog's annotated fields and its header tap handler to views found in the
 * inflated layout, and undoes that on unbind. The constructor looks up each required view by id
 * and casts it to the field's type. The tap on dialog_turntable_sf_layout goes through a
 * debouncing listener to the dialog's dialog_turntable_sf_layout method. unbind can run only once:
 * it clears target first, so a second call throws.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxTurntableDialog_ViewBinding implements Unbinder {
  private QcxTurntableDialog target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View sfLayoutView;

  public QcxTurntableDialog_ViewBinding(final QcxTurntableDialog target, View source) {
    this.target = target;

    View view;
    target.qcx_dialog_turntable_recycler = Utils.findRequiredViewAsType(source, R.id.qcx_dialog_turntable_recycler, "field 'qcx_dialog_turntable_recycler'", RecyclerView.class);
    target.dialog_turntable_image = Utils.findRequiredViewAsType(source, R.id.dialog_turntable_image, "field 'dialog_turntable_image'", ImageView.class);
    target.dialog_turntable_tv = Utils.findRequiredViewAsType(source, R.id.dialog_turntable_tv, "field 'dialog_turntable_tv'", TextView.class);
    target.dialog_turntable_sf = Utils.findRequiredViewAsType(source, R.id.dialog_turntable_sf, "field 'dialog_turntable_sf'", TextView.class);
    target.qcx_dialog_turntable_recycler2 = Utils.findRequiredViewAsType(source, R.id.qcx_dialog_turntable_recycler2, "field 'qcx_dialog_turntable_recycler2'", RecyclerView.class);
    // Looked up only to attach the click handler, so it is held here rather than in a dialog
    // field.
    view = Utils.findRequiredView(source, R.id.dialog_turntable_sf_layout, "method 'dialog_turntable_sf_layout'");
    sfLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialog_turntable_sf_layout();
      }
    });
  }

  @Override
  public void unbind() {
    QcxTurntableDialog target = this.target;
    // Guards against a second unbind. Because target is cleared before the fields, any repeat call
    // trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qcx_dialog_turntable_recycler = null;
    target.dialog_turntable_image = null;
    target.dialog_turntable_tv = null;
    target.dialog_turntable_sf = null;
    target.qcx_dialog_turntable_recycler2 = null;

    sfLayoutView.setOnClickListener(null);
    sfLayoutView = null;
  }
}
