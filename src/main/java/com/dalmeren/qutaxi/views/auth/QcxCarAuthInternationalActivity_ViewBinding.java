/*
 * Binds the car-auth activity's layout views to its fields and sends clicks on eight views to the
 * activity's single onClick(View). The constructor looks each view up by id in the source
 * hierarchy, casts it and assigns it to the activity. It also keeps every clickable view in its
 * own field so that unbind can later detach exactly those listeners. unbind clears every activity
 * field and listener and drops the activity reference; it may run only once per binding.
 * Construction must follow inflation of the layout, because each lookup throws if its id is
 * absent.
 */
package com.dalmeren.qutaxi.views.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxCarAuthInternationalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private QcxCarAuthInternationalActivity target;

  /**
   * Each of these view fields holds one click target so unbind can remove the listener set on it;
   * the finish and state_layout1 views are held only here, since the activity has no field for
   * them.
   */
  private View view7f0a0c30;

  private View view7f0a0c25;

  private View view7f0a0c2c;

  private View view7f0a0c28;

  private View view7f0a0c1a;

  private View view7f0a0c2b;

  private View view7f0a0c19;

  private View view7f0a0c1c;

  /**
   * Activity form: it searches the whole window decor view, so the activity's content view must
   * already be set when this runs.
   */
  public QcxCarAuthInternationalActivity_ViewBinding(QcxCarAuthInternationalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QcxCarAuthInternationalActivity_ViewBinding(final QcxCarAuthInternationalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text appears only in that error message.
    target.international_car_auth_image = Utils.findRequiredViewAsType(source, R.id.international_car_auth_image, "field 'international_car_auth_image'", ImageView.class);
    target.international_car_auth_progress = Utils.findRequiredViewAsType(source, R.id.international_car_auth_progress, "field 'international_car_auth_progress'", TextView.class);
    target.international_car_auth_reward = Utils.findRequiredViewAsType(source, R.id.international_car_auth_reward, "field 'international_car_auth_reward'", TextView.class);
    target.international_car_auth_state1 = Utils.findRequiredViewAsType(source, R.id.international_car_auth_state1, "field 'international_car_auth_state1'", ImageView.class);
    target.international_car_auth_state1_tv = Utils.findRequiredViewAsType(source, R.id.international_car_auth_state1_tv, "field 'international_car_auth_state1_tv'", TextView.class);
    target.international_car_auth_state1_go = Utils.findRequiredViewAsType(source, R.id.international_car_auth_state1_go, "field 'international_car_auth_state1_go'", TextView.class);
    target.international_car_auth_state2 = Utils.findRequiredViewAsType(source, R.id.international_car_auth_state2, "field 'international_car_auth_state2'", ImageView.class);
    // For a view that is both a field and a click target, lookup and cast are split so that the
    // untyped View can also be kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.international_car_auth_state2_tv, "field 'international_car_auth_state2_tv' and method 'onClick'");
    target.international_car_auth_state2_tv = Utils.castView(view, R.id.international_car_auth_state2_tv, "field 'international_car_auth_state2_tv'", TextView.class);
    view7f0a0c25 = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset posted by an earlier
    // click has run, so a fast double tap on any bound view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target forwards here with the tapped view, so the activity must tell the
        // views apart by p0's id.
        target.onClick(p0);
      }
    });
    target.international_car_auth_state2_state = Utils.findRequiredViewAsType(source, R.id.international_car_auth_state2_state, "field 'international_car_auth_state2_state'", TextView.class);
    // The jsz image is clickable as well as bound, so it follows the same split lookup, store and
    // listener pattern.
    view = Utils.findRequiredView(source, R.id.international_car_auth_jsz_image, "field 'international_car_auth_jsz_image' and method 'onClick'");
    target.international_car_auth_jsz_image = Utils.castView(view, R.id.international_car_auth_jsz_image, "field 'international_car_auth_jsz_image'", ImageView.class);
    view7f0a0c1c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.international_car_auth_state3 = Utils.findRequiredViewAsType(source, R.id.international_car_auth_state3, "field 'international_car_auth_state3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.international_car_auth_state3_tv, "field 'international_car_auth_state3_tv' and method 'onClick'");
    target.international_car_auth_state3_tv = Utils.castView(view, R.id.international_car_auth_state3_tv, "field 'international_car_auth_state3_tv'", TextView.class);
    view7f0a0c28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.international_car_auth_state3_state = Utils.findRequiredViewAsType(source, R.id.international_car_auth_state3_state, "field 'international_car_auth_state3_state'", TextView.class);
    // The xsz image follows the same pattern; the order of these blocks has no effect, since each
    // lookup is independent.
    view = Utils.findRequiredView(source, R.id.international_car_auth_xsz_image, "field 'international_car_auth_xsz_image' and method 'onClick'");
    target.international_car_auth_xsz_image = Utils.castView(view, R.id.international_car_auth_xsz_image, "field 'international_car_auth_xsz_image'", ImageView.class);
    view7f0a0c30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.international_car_auth_state4 = Utils.findRequiredViewAsType(source, R.id.international_car_auth_state4, "field 'international_car_auth_state4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.international_car_auth_state4_tv, "field 'international_car_auth_state4_tv' and method 'onClick'");
    target.international_car_auth_state4_tv = Utils.castView(view, R.id.international_car_auth_state4_tv, "field 'international_car_auth_state4_tv'", TextView.class);
    view7f0a0c2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.international_car_auth_state4_state = Utils.findRequiredViewAsType(source, R.id.international_car_auth_state4_state, "field 'international_car_auth_state4_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.international_car_auth_he_image, "field 'international_car_auth_he_image' and method 'onClick'");
    target.international_car_auth_he_image = Utils.castView(view, R.id.international_car_auth_he_image, "field 'international_car_auth_he_image'", ImageView.class);
    view7f0a0c1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only: the description names no field and no activity field receives this
    // view.
    view = Utils.findRequiredView(source, R.id.international_car_auth_finish, "method 'onClick'");
    view7f0a0c19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also click-only; the whole state layout row forwards to the same onClick as the other
    // targets.
    view = Utils.findRequiredView(source, R.id.international_car_auth_state_layout1, "method 'onClick'");
    view7f0a0c2c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcxCarAuthInternationalActivity target = this.target;
    // A second unbind throws instead of passing silently, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so after this call the binding no longer holds the activity even if it is
    // itself kept alive.
    this.target = null;

    // Nulling the activity fields lets the views be collected if the activity outlives its layout,
    // and any later use fails fast with a NullPointerException.
    target.international_car_auth_image = null;
    target.international_car_auth_progress = null;
    target.international_car_auth_reward = null;
    target.international_car_auth_state1 = null;
    target.international_car_auth_state1_tv = null;
    target.international_car_auth_state1_go = null;
    target.international_car_auth_state2 = null;
    target.international_car_auth_state2_tv = null;
    target.international_car_auth_state2_state = null;
    target.international_car_auth_jsz_image = null;
    target.international_car_auth_state3 = null;
    target.international_car_auth_state3_tv = null;
    target.international_car_auth_state3_state = null;
    target.international_car_auth_xsz_image = null;
    target.international_car_auth_state4 = null;
    target.international_car_auth_state4_tv = null;
    target.international_car_auth_state4_state = null;
    target.international_car_auth_he_image = null;

    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable; the field is then dropped as well.
    view7f0a0c25.setOnClickListener(null);
    view7f0a0c25 = null;
    view7f0a0c1c.setOnClickListener(null);
    view7f0a0c1c = null;
    view7f0a0c28.setOnClickListener(null);
    view7f0a0c28 = null;
    view7f0a0c30.setOnClickListener(null);
    view7f0a0c30 = null;
    view7f0a0c2b.setOnClickListener(null);
    view7f0a0c2b = null;
    view7f0a0c1a.setOnClickListener(null);
    view7f0a0c1a = null;
    view7f0a0c19.setOnClickListener(null);
    view7f0a0c19 = null;
    view7f0a0c2c.setOnClickListener(null);
    view7f0a0c2c = null;
  }
}
