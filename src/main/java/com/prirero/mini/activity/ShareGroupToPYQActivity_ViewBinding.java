/*
 * Links a ShareGroupToPYQActivity to its layout: it fills the iv_pro, tv_title and shareView
 * fields and routes taps on the submit and cancel views to onSubmit and cancel. The two clickable
 * views are stored so that unbind can remove their listeners after nulling the activity's fields.
 * Bind on the UI thread once the layout is present, and unbind only once.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class ShareGroupToPYQActivity_ViewBinding implements Unbinder {
  private ShareGroupToPYQActivity target;

  private View view2131755372;

  private View view2131755373;

  @UiThread
  public ShareGroupToPYQActivity_ViewBinding(ShareGroupToPYQActivity target) {
    // The decor view is the search root here, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareGroupToPYQActivity_ViewBinding(final ShareGroupToPYQActivity target, View source) {
    this.target = target;

    View view;
    target.iv_pro = Utils.findRequiredViewAsType(source, R.id.share_group_to_pyq_img, "field 'iv_pro'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.share_group_to_pyq_title, "field 'tv_title'", TextView.class);
    // shareView takes any view type, because findRequiredView only checks that the view exists and
    // does no cast.
    target.shareView = Utils.findRequiredView(source, R.id.share_group_to_pyq_shareView, "field 'shareView'");
    view = Utils.findRequiredView(source, R.id.share_travel_submit, "method 'onSubmit'");
    view2131755372 = view;
    // Each tap goes through a debouncing listener, so a rapid second tap does not run onSubmit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_travel_cancel, "method 'cancel'");
    view2131755373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGroupToPYQActivity target = this.target;
    // Throws when bindings were already cleared; a repeated unbind fails loudly rather than
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pro = null;
    target.tv_title = null;
    target.shareView = null;

    // Clearing the listeners releases the captured activity reference held by each anonymous
    // listener.
    view2131755372.setOnClickListener(null);
    view2131755372 = null;
    view2131755373.setOnClickListener(null);
    view2131755373 = null;
  }
}
