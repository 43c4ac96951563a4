/*
 * Binds SignInActivity's annotated views and click handlers. The constructor finds each view in
 * the given root, casts it and installs debouncing listeners that call the activity's handler
 * methods, and unbind releases all of them again. unbind may run only once per instance. After it
 * runs, the activity's view fields are null, which is the case that the null check in finishLoad
 * covers.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * Kept only so unbind can detach the listeners from the three clickable views.
   */
  private View view7f0a1ab8;

  private View view7f0a1ac3;

  private View view7f0a1ac8;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as root, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.sign_in_bottom_circle = Utils.findRequiredViewAsType(source, R.id.sign_in_bottom_circle, "field 'sign_in_bottom_circle'", RoundImageView.class);
    target.sign_in_bottom_name = Utils.findRequiredViewAsType(source, R.id.sign_in_bottom_name, "field 'sign_in_bottom_name'", TextView.class);
    target.sign_in_bottom_rank = Utils.findRequiredViewAsType(source, R.id.sign_in_bottom_rank, "field 'sign_in_bottom_rank'", TextView.class);
    target.sign_in_bottom_refresh = Utils.findRequiredViewAsType(source, R.id.sign_in_bottom_refresh, "field 'sign_in_bottom_refresh'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.sign_in_bottom_recycler, "field 'recycler'", RecyclerView.class);
    target.sign_in_bottom_layout = Utils.findRequiredViewAsType(source, R.id.sign_in_bottom_layout, "field 'sign_in_bottom_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_in_bottom_mx, "method 'sign_in_bottom_mx'");
    view7f0a1ab8 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sign_in_bottom_mx();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_top_finish, "method 'sign_top_finish'");
    view7f0a1ac3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sign_top_finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_top_right_tv, "method 'sign_top_right_tv'");
    view7f0a1ac8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sign_top_right_tv();
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops every reference between the views and the activity.
    target.sign_in_bottom_circle = null;
    target.sign_in_bottom_name = null;
    target.sign_in_bottom_rank = null;
    target.sign_in_bottom_refresh = null;
    target.recycler = null;
    target.sign_in_bottom_layout = null;

    view7f0a1ab8.setOnClickListener(null);
    view7f0a1ab8 = null;
    view7f0a1ac3.setOnClickListener(null);
    view7f0a1ac3 = null;
    view7f0a1ac8.setOnClickListener(null);
    view7f0a1ac8 = null;
  }
}
