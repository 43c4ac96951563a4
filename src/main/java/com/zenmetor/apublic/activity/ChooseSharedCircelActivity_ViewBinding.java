/*
 * Binds ChooseSharedCircelActivity's area list, title text, submit button and loading layout from
 * a source view tree, and sends submit clicks to confirm through a debouncing listener. unbind
 * must be called once after the constructor: it nulls the four fields and removes the submit
 * listener, and a second call throws.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;
import com.zenmetor.base.widget.LoadingLayout;

public class ChooseSharedCircelActivity_ViewBinding implements Unbinder {
  private ChooseSharedCircelActivity target;

  private View view2131492997;

  @UiThread
  public ChooseSharedCircelActivity_ViewBinding(ChooseSharedCircelActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSharedCircelActivity_ViewBinding(final ChooseSharedCircelActivity target,
      View source) {
    this.target = target;

    View view;
    target.lv_sharedCircel = Utils.findRequiredViewAsType(source, R.id.choose_shared_circel_list, "field 'lv_sharedCircel'", ListView.class);
    target.tv_titleName = Utils.findRequiredViewAsType(source, R.id.choose_shared_circel_title_name, "field 'tv_titleName'", TextView.class);
    // The submit view is both a field and a click target, so it is found once, cast to Button for
    // the field, and kept in the view field for listener removal.
    view = Utils.findRequiredView(source, R.id.choose_shared_circel_submit, "field 'btn_submit' and method 'confirm'");
    target.btn_submit = Utils.castView(view, R.id.choose_shared_circel_submit, "field 'btn_submit'", Button.class);
    view2131492997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // The loading layout must exist in the layout with this exact type, or binding throws.
    target.v_loadLayout = Utils.findRequiredViewAsType(source, R.id.choose_shared_circel_loadingLayout, "field 'v_loadLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSharedCircelActivity target = this.target;
    // A null target means unbind already ran; the call fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_sharedCircel = null;
    target.tv_titleName = null;
    target.btn_submit = null;
    target.v_loadLayout = null;

    // Dropping the listener releases its captured reference to the activity.
    view2131492997.setOnClickListener(null);
    view2131492997 = null;
  }
}
