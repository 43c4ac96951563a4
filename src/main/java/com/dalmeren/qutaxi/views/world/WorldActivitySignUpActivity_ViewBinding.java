/*
 * Connects a WorldActivitySignUpActivity to its layout. The constructor looks up each view in the
 * source view and stores it in the matching field of the activity. It then attaches one debouncing
 * listener per clickable id, and each listener forwards to the activity's onClick. unbind reverses
 * all of this and may run only once.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * Binds the sign-up screen's activity views and routes the close, address and sign-up clicks to
 * onClick.
 */
public class WorldActivitySignUpActivity_ViewBinding implements Unbinder {
  private static final int[] CLICK_IDS = {R.id.world_sign_up_finish, R.id.world_sign_up_address, R.id.world_sign_up_bt};

  private WorldActivitySignUpActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private final View[] clickViews = new View[CLICK_IDS.length];

  public WorldActivitySignUpActivity_ViewBinding(final WorldActivitySignUpActivity target, View source) {
    this.target = target;

    // If a view is missing or has another type, findRequiredViewAsType throws, naming the field in
    // its message.
    target.world_sign_up_image = Utils.findRequiredViewAsType(source, R.id.world_sign_up_image, "field 'world_sign_up_image'", ImageView.class);
    target.world_sign_up_title = Utils.findRequiredViewAsType(source, R.id.world_sign_up_title, "field 'world_sign_up_title'", TextView.class);
    target.world_sign_up_content = Utils.findRequiredViewAsType(source, R.id.world_sign_up_content, "field 'world_sign_up_content'", TextView.class);
    target.world_sign_up_bm_time = Utils.findRequiredViewAsType(source, R.id.world_sign_up_bm_time, "field 'world_sign_up_bm_time'", TextView.class);
    target.world_sign_up_time = Utils.findRequiredViewAsType(source, R.id.world_sign_up_time, "field 'world_sign_up_time'", TextView.class);
    target.world_sign_up_address = Utils.findRequiredViewAsType(source, R.id.world_sign_up_address, "field 'world_sign_up_address'", TextView.class);
    target.world_sign_up_price = Utils.findRequiredViewAsType(source, R.id.world_sign_up_price, "field 'world_sign_up_price'", TextView.class);
    target.world_sign_up_web = Utils.findRequiredViewAsType(source, R.id.world_sign_up_web, "field 'world_sign_up_web'", WebView.class);
    target.world_sign_up_bt = Utils.findRequiredViewAsType(source, R.id.world_sign_up_bt, "field 'world_sign_up_bt'", TextView.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
      clickViews[i] = view;
      // The debouncing listener keeps a burst of rapid taps from reaching onClick more than once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    WorldActivitySignUpActivity target = this.target;
    // A second call to unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that any later call hits the check above.
    this.target = null;

    target.world_sign_up_image = null;
    target.world_sign_up_title = null;
    target.world_sign_up_content = null;
    target.world_sign_up_bm_time = null;
    target.world_sign_up_time = null;
    target.world_sign_up_address = null;
    target.world_sign_up_price = null;
    target.world_sign_up_web = null;
    target.world_sign_up_bt = null;

    // Removing the listeners means the views no longer hold a reference to the activity.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
