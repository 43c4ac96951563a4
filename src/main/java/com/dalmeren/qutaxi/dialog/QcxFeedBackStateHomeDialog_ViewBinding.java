/*
 * Connects QcxFeedBackStateHomeDialog to its inflated layout. The constructor fills the title and
 * list TextView fields and sends taps on both the finish button and the main button to the single
 * onClick, which tells them apart by view id. Each button is kept in its own field so unbind can
 * detach exactly those listeners. unbind clears everything and throws if called twice.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxFeedBackStateHomeDialog_ViewBinding implements Unbinder {
  private QcxFeedBackStateHomeDialog target;

  private View finishView;

  private View btView;

  public QcxFeedBackStateHomeDialog_ViewBinding(QcxFeedBackStateHomeDialog target, View source) {
    this.target = target;

    target.f_state_home_title = Utils.findRequiredViewAsType(source, R.id.f_state_home_title, "field 'f_state_home_title'", TextView.class);
    target.f_state_home_recycler = Utils.findRequiredViewAsType(source, R.id.f_state_home_recycler, "field 'f_state_home_recycler'", TextView.class);
    View view;
    // Both buttons use debouncing listeners, so rapid repeated taps do not reach onClick more than
    // once per debounce window.
    view = Utils.findRequiredView(source, R.id.f_state_home_finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused; btView keeps its own reference for unbind.
    view = Utils.findRequiredView(source, R.id.f_state_home_bt, "method 'onClick'");
    btView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcxFeedBackStateHomeDialog target = this.target;
    // A null target marks bindings that were already cleared, so a repeated unbind fails here
    // before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f_state_home_title = null;
    target.f_state_home_recycler = null;

    // Detaching both listeners releases the dialog captured by the anonymous listener classes.
    finishView.setOnClickListener(null);
    finishView = null;
    btView.setOnClickListener(null);
    btView = null;
  }
}
