/*
 * Connects QcxUpdatePhoneInfoActivity's input field, area-code label and button to its layout. The
 * area-code label and the button are each bound as a field and also given a debounced click
 * listener that forwards to onClick, where the view id chooses the action. unbind clears the three
 * fields and both listeners, and it may run only once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxUpdatePhoneInfoActivity_ViewBinding implements Unbinder {
  private QcxUpdatePhoneInfoActivity target;

  private View updatePhoneAreaCodeView;

  private View updatePhoneButtonView;

  public QcxUpdatePhoneInfoActivity_ViewBinding(QcxUpdatePhoneInfoActivity target) {
    // Searches the activity's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public QcxUpdatePhoneInfoActivity_ViewBinding(QcxUpdatePhoneInfoActivity target, View source) {
    this.target = target;

    target.update_phone_user_et = Utils.findRequiredViewAsType(source, R.id.update_phone_user_et, "field 'update_phone_user_et'", EditText.class);
    View view;
    // findRequiredView followed by castView both binds the field and keeps the raw view for its
    // listener; a view of the wrong type fails with an error naming the field.
    view = Utils.findRequiredView(source, R.id.update_phone_area_code, "field 'update_phone_area_code' and method 'onClick'");
    target.update_phone_area_code = Utils.castView(view, R.id.update_phone_area_code, "field 'update_phone_area_code'", TextView.class);
    updatePhoneAreaCodeView = view;
    // Debouncing ignores a second click that comes before the first click's reset runs on the main
    // thread, so a double tap opens a single region list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_phone_button, "field 'update_phone_button' and method 'onClick'");
    // Button is cast the same way, and the same view receives the click listener below.
    target.update_phone_button = Utils.castView(view, R.id.update_phone_button, "field 'update_phone_button'", Button.class);
    updatePhoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcxUpdatePhoneInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.update_phone_user_et = null;
    target.update_phone_area_code = null;
    target.update_phone_button = null;

    // Both listeners are removed so the views stop referencing the activity through the anonymous
    // classes.
    updatePhoneAreaCodeView.setOnClickListener(null);
    updatePhoneAreaCodeView = null;
    updatePhoneButtonView.setOnClickListener(null);
    updatePhoneButtonView = null;
  }
}
