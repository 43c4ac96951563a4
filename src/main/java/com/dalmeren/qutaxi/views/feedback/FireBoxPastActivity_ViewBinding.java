/*
 * Binds the past-list activity's views to its fields by resource id and routes taps on the finish
 * button to onClick. The click goes through a DebouncingOnClickListener, which drops a rapid
 * repeat of the same click. unbind clears the fields and detaches that listener.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FireBoxPastActivity_ViewBinding implements Unbinder {
  private FireBoxPastActivity target;

  /**
   * Keeps the finish button so unbind can remove its click listener later.
   */
  private View view7f0a0a6f;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public FireBoxPastActivity_ViewBinding(FireBoxPastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FireBoxPastActivity_ViewBinding(final FireBoxPastActivity target, View source) {
    this.target = target;

    View view;
    target.fire_box_past_refresh = Utils.findRequiredViewAsType(source, R.id.fire_box_past_refresh, "field 'fire_box_past_refresh'", SmartRefreshLayout.class);
    target.fire_box_past_rv = Utils.findRequiredViewAsType(source, R.id.fire_box_past_rv, "field 'fire_box_past_rv'", RecyclerView.class);
    target.fire_box_past_no_data = Utils.findRequiredViewAsType(source, R.id.fire_box_past_no_data, "field 'fire_box_past_no_data'", LinearLayout.class);
    // findRequiredView throws if the finish button is missing, naming onClick as the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.fire_box_past_finish, "method 'onClick'");
    view7f0a0a6f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FireBoxPastActivity target = this.target;
    // A second unbind throws because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fire_box_past_refresh = null;
    target.fire_box_past_rv = null;
    target.fire_box_past_no_data = null;

    // The listener is removed so the button no longer holds the activity through the anonymous
    // class.
    view7f0a0a6f.setOnClickListener(null);
    view7f0a0a6f = null;
  }
}
