/*
 * Binds QcxUpdatePhoneActivity's number label and puts a debounced click listener on
 * update_phone_tv that calls updatePhone. unbind clears both, and it may run only once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxUpdatePhoneActivity_ViewBinding implements Unbinder {
  private QcxUpdatePhoneActivity target;

  private View updatePhoneView;

  public QcxUpdatePhoneActivity_ViewBinding(QcxUpdatePhoneActivity target) {
    // Searches the activity's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public QcxUpdatePhoneActivity_ViewBinding(QcxUpdatePhoneActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field when the id is missing or the view is not a TextView.
    target.update_phone_info = Utils.findRequiredViewAsType(source, R.id.update_phone_info, "field 'update_phone_info'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.update_phone_tv, "method 'updatePhone'");
    updatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // updatePhone is package-private, and this call compiles only because this class shares
        // the activity's package.
        target.updatePhone();
      }
    });
  }

  @Override
  public void unbind() {
    QcxUpdatePhoneActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.update_phone_info = null;

    // Dropping the listener releases the activity reference held by the anonymous class.
    updatePhoneView.setOnClickListener(null);
    updatePhoneView = null;
  }
}
