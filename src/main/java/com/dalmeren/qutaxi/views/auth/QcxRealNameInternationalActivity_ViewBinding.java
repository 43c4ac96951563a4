/*
 * Binds the real-name activity's layout views to its fields and routes clicks on eight views to
 * its one onClick(View). The constructor finds every view by id under source, casts it, stores it
 * in the activity and, for clickable ones, keeps the raw view and attaches a debounced listener.
 * unbind reverses all of this once: it nulls the activity fields, removes each listener and
 * forgets the activity. Every required view must exist in the inflated layout, or construction
 * throws before any later binding runs.
 */
package com.dalmeren.qutaxi.views.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxRealNameInternationalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private QcxRealNameInternationalActivity target;

  /**
   * Click targets kept so unbind can detach their listeners; international_real_auth_finish is
   * reachable only through its view field here, since the activity has no field for it.
   */
  private View view7f0a1832;

  private View view7f0a0c39;

  private View view7f0a0c34;

  private View view7f0a0c3c;

  private View view7f0a0c31;

  private View view7f0a0c3f;

  private View view7f0a0c35;

  private View view7f0a0c33;

  /**
   * Activity form: it uses the window decor view as the search root, so it works only after the
   * activity's content view is in place.
   */
  public QcxRealNameInternationalActivity_ViewBinding(QcxRealNameInternationalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QcxRealNameInternationalActivity_ViewBinding(
      final QcxRealNameInternationalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // quoted description is used only to word that error.
    target.international_real_auth_image = Utils.findRequiredViewAsType(source, R.id.international_real_auth_image, "field 'international_real_auth_image'", ImageView.class);
    target.international_real_auth_tv = Utils.findRequiredViewAsType(source, R.id.international_real_auth_tv, "field 'international_real_auth_tv'", TextView.class);
    target.international_real_auth_cple = Utils.findRequiredViewAsType(source, R.id.international_real_auth_cple, "field 'international_real_auth_cple'", TextView.class);
    target.real_name_one_image = Utils.findRequiredViewAsType(source, R.id.real_name_one_image, "field 'real_name_one_image'", ImageView.class);
    // The submit button is both a field and a click target, so it is looked up untyped, cast for
    // the field and kept raw for its listener.
    view = Utils.findRequiredView(source, R.id.real_name_submit, "field 'real_name_submit' and method 'onClick'");
    target.real_name_submit = Utils.castView(view, R.id.real_name_submit, "field 'real_name_submit'", TextView.class);
    view7f0a1832 = view;
    // DebouncingOnClickListener drops a click that comes before the reset posted by the previous
    // click has run, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All targets share this handler; the activity must branch on p0's id to tell submit from
        // the image and state views.
        target.onClick(p0);
      }
    });
    target.international_real_auth_state2 = Utils.findRequiredViewAsType(source, R.id.international_real_auth_state2, "field 'international_real_auth_state2'", ImageView.class);
    target.international_real_auth_state2_state = Utils.findRequiredViewAsType(source, R.id.international_real_auth_state2_state, "field 'international_real_auth_state2_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.international_real_auth_state2_tv, "field 'international_real_auth_state2_tv' and method 'onClick'");
    target.international_real_auth_state2_tv = Utils.castView(view, R.id.international_real_auth_state2_tv, "field 'international_real_auth_state2_tv'", TextView.class);
    view7f0a0c39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Front, back and hold images are tap targets as well as fields, each stored raw so its
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.international_real_auth_front_image, "field 'international_real_auth_front_image' and method 'onClick'");
    target.international_real_auth_front_image = Utils.castView(view, R.id.international_real_auth_front_image, "field 'international_real_auth_front_image'", ImageView.class);
    view7f0a0c34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.international_real_auth_state3 = Utils.findRequiredViewAsType(source, R.id.international_real_auth_state3, "field 'international_real_auth_state3'", ImageView.class);
    target.international_real_auth_state3_state = Utils.findRequiredViewAsType(source, R.id.international_real_auth_state3_state, "field 'international_real_auth_state3_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.international_real_auth_state3_tv, "field 'international_real_auth_state3_tv' and method 'onClick'");
    target.international_real_auth_state3_tv = Utils.castView(view, R.id.international_real_auth_state3_tv, "field 'international_real_auth_state3_tv'", TextView.class);
    view7f0a0c3c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.international_real_auth_back_image, "field 'international_real_auth_back_image' and method 'onClick'");
    target.international_real_auth_back_image = Utils.castView(view, R.id.international_real_auth_back_image, "field 'international_real_auth_back_image'", ImageView.class);
    view7f0a0c31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.international_real_auth_state4 = Utils.findRequiredViewAsType(source, R.id.international_real_auth_state4, "field 'international_real_auth_state4'", ImageView.class);
    target.international_real_auth_state4_state = Utils.findRequiredViewAsType(source, R.id.international_real_auth_state4_state, "field 'international_real_auth_state4_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.international_real_auth_state4_tv, "field 'international_real_auth_state4_tv' and method 'onClick'");
    target.international_real_auth_state4_tv = Utils.castView(view, R.id.international_real_auth_state4_tv, "field 'international_real_auth_state4_tv'", TextView.class);
    view7f0a0c3f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.international_real_auth_hold_image, "field 'international_real_auth_hold_image' and method 'onClick'");
    target.international_real_auth_hold_image = Utils.castView(view, R.id.international_real_auth_hold_image, "field 'international_real_auth_hold_image'", ImageView.class);
    view7f0a0c35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only binding: the description names only the method, so no activity field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.international_real_auth_finish, "method 'onClick'");
    view7f0a0c33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcxRealNameInternationalActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding stops holding the activity regardless of
    // what follows.
    this.target = null;

    // Nulled fields let the views be collected if the activity outlives its layout; later access
    // then fails with a NullPointerException.
    target.international_real_auth_image = null;
    target.international_real_auth_tv = null;
    target.international_real_auth_cple = null;
    target.real_name_one_image = null;
    target.real_name_submit = null;
    target.international_real_auth_state2 = null;
    target.international_real_auth_state2_state = null;
    target.international_real_auth_state2_tv = null;
    target.international_real_auth_front_image = null;
    target.international_real_auth_state3 = null;
    target.international_real_auth_state3_state = null;
    target.international_real_auth_state3_tv = null;
    target.international_real_auth_back_image = null;
    target.international_real_auth_state4 = null;
    target.international_real_auth_state4_state = null;
    target.international_real_auth_state4_tv = null;
    target.international_real_auth_hold_image = null;

    // Each listener captures target, so detaching it means the view no longer keeps the activity
    // reachable; the reference is then dropped.
    view7f0a1832.setOnClickListener(null);
    view7f0a1832 = null;
    view7f0a0c39.setOnClickListener(null);
    view7f0a0c39 = null;
    view7f0a0c34.setOnClickListener(null);
    view7f0a0c34 = null;
    view7f0a0c3c.setOnClickListener(null);
    view7f0a0c3c = null;
    view7f0a0c31.setOnClickListener(null);
    view7f0a0c31 = null;
    view7f0a0c3f.setOnClickListener(null);
    view7f0a0c3f = null;
    view7f0a0c35.setOnClickListener(null);
    view7f0a0c35 = null;
    view7f0a0c33.setOnClickListener(null);
    view7f0a0c33 = null;
  }
}
