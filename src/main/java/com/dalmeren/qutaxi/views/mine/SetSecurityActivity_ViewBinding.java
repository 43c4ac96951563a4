/*
 * ButterKnife binding for the safety screen. It stores the list and the empty text in the activity
 * and attaches a debounced click listener to the add button that calls the activity's add method.
 * unbind nulls the fields, detaches that listener and throws if run twice.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * Binds the safety screen's contact list, its empty text and the add button.
 */
public class SetSecurityActivity_ViewBinding implements Unbinder {
  private SetSecurityActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View setSecurityAddView;

  public SetSecurityActivity_ViewBinding(final SetSecurityActivity target, View source) {
    this.target = target;

    View view;
    target.set_security_list = Utils.findRequiredViewAsType(source, R.id.set_security_list, "field 'set_security_list'", RecyclerView.class);
    target.set_security_empty = Utils.findRequiredViewAsType(source, R.id.set_security_empty, "field 'set_security_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_security_add, "method 'add'");
    setSecurityAddView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap calls add once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_security_list = null;
    target.set_security_empty = null;

    setSecurityAddView.setOnClickListener(null);
    setSecurityAddView = null;
  }
}
