/*
 * Connects FireBoxProjectActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, which throws if the view is missing or of the
 * wrong type. It keeps the four clickable views and gives each a debouncing listener that forwards
 * to onClick. unbind reverses this by nulling the fields and detaching the listeners, and it
 * throws if it is called a second time.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.AllHeightRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FireBoxProjectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is how a repeated unbind is detected.
   */
  private FireBoxProjectActivity target;

  private View view7f0a0a6a;

  private View view7f0a0a69;

  private View view7f0a0a6b;

  private View view7f0a0a68;

  @UiThread
  public FireBoxProjectActivity_ViewBinding(FireBoxProjectActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireBoxProjectActivity_ViewBinding(final FireBoxProjectActivity target, View source) {
    this.target = target;

    View view;
    target.fire_box_refresh = Utils.findRequiredViewAsType(source, R.id.fire_box_refresh, "field 'fire_box_refresh'", SmartRefreshLayout.class);
    target.fire_box_p_time = Utils.findRequiredViewAsType(source, R.id.fire_box_p_time, "field 'fire_box_p_time'", TextView.class);
    target.fire_box_p_start_time = Utils.findRequiredViewAsType(source, R.id.fire_box_p_start_time, "field 'fire_box_p_start_time'", TextView.class);
    target.fire_box_p_recycler = Utils.findRequiredViewAsType(source, R.id.fire_box_p_recycler, "field 'fire_box_p_recycler'", AllHeightRecyclerView.class);
    target.fire_box_tk_recycler = Utils.findRequiredViewAsType(source, R.id.fire_box_tk_recycler, "field 'fire_box_tk_recycler'", AllHeightRecyclerView.class);
    // The past-plans view serves both as a bound field and as a click source, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.fire_box_p_past_plans, "field 'fire_box_p_past_plans' and method 'onClick'");
    target.fire_box_p_past_plans = Utils.castView(view, R.id.fire_box_p_past_plans, "field 'fire_box_p_past_plans'", RadiusTextView.class);
    view7f0a0a6b = view;
    // A debouncing listener drops a tap that arrives before it is re-enabled, so a quick double
    // tap does not launch two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fire_box_p_get, "method 'onClick'");
    view7f0a0a69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fire_box_p_gz, "method 'onClick'");
    view7f0a0a6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fire_box_p_finish, "method 'onClick'");
    view7f0a0a68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FireBoxProjectActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields become null here, which is why the activity checks its refresh layout for null
    // before using it.
    target.fire_box_refresh = null;
    target.fire_box_p_time = null;
    target.fire_box_p_start_time = null;
    target.fire_box_p_recycler = null;
    target.fire_box_tk_recycler = null;
    target.fire_box_p_past_plans = null;

    // Detaching the listeners removes the views' references to the activity through the anonymous
    // listeners.
    view7f0a0a6b.setOnClickListener(null);
    view7f0a0a6b = null;
    view7f0a0a69.setOnClickListener(null);
    view7f0a0a69 = null;
    view7f0a0a6a.setOnClickListener(null);
    view7f0a0a6a = null;
    view7f0a0a68.setOnClickListener(null);
    view7f0a0a68 = null;
  }
}
