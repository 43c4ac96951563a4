/*
 * Looks up every view this schedule-editing activity uses in its layout, stores each one in a
 * field of the activity, and attaches click handlers that call back into it. `unbind` undoes that
 * work. The constructor runs all lookups against a single root view and assigns the results
 * straight into the target's fields. Views that receive a listener are also kept in private fields
 * here so that `unbind` can detach their listeners later. Ten of the eleven listeners forward the
 * clicked view to the activity's `onClick`, so `onClick` must tell the views apart itself; the
 * remaining one calls `cpleCheck` with no argument. `unbind` may succeed only once per binding,
 * and a second call throws.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxUpdateScheduleDriverActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by `unbind`, which is how a repeated
   * `unbind` is detected.
   */
  private QcxUpdateScheduleDriverActivity target;

  /**
   * Each `view…` field holds a view that got a click listener, only so that `unbind` can remove
   * that listener. Views bound to a field without a handler need no such reference.
   */
  private View view7f090109;

  private View view7f09010a;

  private View view7f0901dd;

  private View view7f0905ce;

  private View view7f090612;

  private View view7f090610;

  private View view7f090611;

  private View view7f0904e8;

  private View view7f0904e9;

  private View view7f0904e7;

  private View view7f0904e4;

  /**
   * Searches the activity's window decor view, so the content layout must already be set before
   * this runs; otherwise the required lookups below fail.
   */
  public QcxUpdateScheduleDriverActivity_ViewBinding(QcxUpdateScheduleDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * `source` is the root searched for every id. The target is final because each anonymous
   * listener below captures it.
   */
  public QcxUpdateScheduleDriverActivity_ViewBinding(final QcxUpdateScheduleDriverActivity target,
      View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is absent under `source` or the view is not of the
    // given class. The quoted text only names the field in that error message, so every view here
    // is mandatory.
    target.driver_update_recycler = Utils.findRequiredViewAsType(source, R.id.driver_update_recycler, "field 'driver_update_recycler'", RecyclerView.class);
    target.d_update_schedule_start_tv = Utils.findRequiredViewAsType(source, R.id.d_update_schedule_start_tv, "field 'd_update_schedule_start_tv'", TextView.class);
    target.d_update_schedule_end_tv = Utils.findRequiredViewAsType(source, R.id.d_update_schedule_end_tv, "field 'd_update_schedule_end_tv'", TextView.class);
    target.update_schedule_go_tv = Utils.findRequiredViewAsType(source, R.id.update_schedule_go_tv, "field 'update_schedule_go_tv'", TextView.class);
    target.update_schedule_tv = Utils.findRequiredViewAsType(source, R.id.update_schedule_tv, "field 'update_schedule_tv'", TextView.class);
    target.willing_to_take_select = Utils.findRequiredViewAsType(source, R.id.willing_to_take_select, "field 'willing_to_take_select'", LinearLayout.class);
    target.willing_to_take_select_title = Utils.findRequiredViewAsType(source, R.id.willing_to_take_select_title, "field 'willing_to_take_select_title'", TextView.class);
    target.willing_to_take_no_layout = Utils.findRequiredViewAsType(source, R.id.willing_to_take_no_layout, "field 'willing_to_take_no_layout'", LinearLayout.class);
    // For a view that has both a field and a handler, the view is found once and then cast for the
    // field. The listener is then attached to that same instance.
    view = Utils.findRequiredView(source, R.id.if_willing_to_take_image_no, "field 'if_willing_to_take_image_no' and method 'onClick'");
    target.if_willing_to_take_image_no = Utils.castView(view, R.id.if_willing_to_take_image_no, "field 'if_willing_to_take_image_no'", ImageView.class);
    view7f090109 = view;
    // The debouncing base class ignores a repeat click that arrives before it re-enables itself,
    // so a quick double tap does not run `onClick` twice. `p0` is the clicked view, passed on so
    // `onClick` can branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_valuation_rules, "field 'tvValuationRules' and method 'onClick'");
    target.tvValuationRules = Utils.castView(view, R.id.tv_valuation_rules, "field 'tvValuationRules'", TextView.class);
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.willing_to_take_no_update, "field 'willing_to_take_no_update' and method 'onClick'");
    target.willing_to_take_no_update = Utils.castView(view, R.id.willing_to_take_no_update, "field 'willing_to_take_no_update'", RelativeLayout.class);
    view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.willing_to_take_no_tv = Utils.findRequiredViewAsType(source, R.id.willing_to_take_no_tv, "field 'willing_to_take_no_tv'", TextView.class);
    target.willing_to_take_tv = Utils.findRequiredViewAsType(source, R.id.willing_to_take_tv, "field 'willing_to_take_tv'", TextView.class);
    target.imgCPLE = Utils.findRequiredViewAsType(source, R.id.img_cple, "field 'imgCPLE'", ImageView.class);
    // This is the only handler that calls `cpleCheck`, which takes no view, and the frame is not
    // stored in any activity field.
    view = Utils.findRequiredView(source, R.id.frame_support_cple, "method 'cpleCheck'");
    view7f0905ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cpleCheck();
      }
    });
    // From here to the end of the constructor, the views get only a handler and no activity field.
    // They are kept solely in the private `view…` fields.
    view = Utils.findRequiredView(source, R.id.d_update_schedule_finish, "method 'onClick'");
    view7f090612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.d_update_schedule_bt, "method 'onClick'");
    view7f090610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.d_update_schedule_add_point, "method 'onClick'");
    view7f090611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.d_update_schedule_start_layout, "method 'onClick'");
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.d_update_schedule_end_layout, "method 'onClick'");
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_schedule_go_layout, "method 'onClick'");
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_schedule_layout, "method 'onClick'");
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcxUpdateScheduleDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails the check above even
    // though the cleanup itself does not throw.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree once the view is
    // destroyed.
    target.driver_update_recycler = null;
    target.d_update_schedule_start_tv = null;
    target.d_update_schedule_end_tv = null;
    target.update_schedule_go_tv = null;
    target.update_schedule_tv = null;
    target.willing_to_take_select = null;
    target.willing_to_take_select_title = null;
    target.willing_to_take_no_layout = null;
    target.if_willing_to_take_image_no = null;
    target.tvValuationRules = null;
    target.willing_to_take_no_update = null;
    target.willing_to_take_no_tv = null;
    target.willing_to_take_tv = null;
    target.imgCPLE = null;

    // Each listener holds the activity through its captured `target`. Removing it stops a
    // surviving view from keeping the activity reachable, and the field is then nulled as well.
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
    view7f0905ce.setOnClickListener(null);
    view7f0905ce = null;
    view7f090612.setOnClickListener(null);
    view7f090612 = null;
    view7f090610.setOnClickListener(null);
    view7f090610 = null;
    view7f090611.setOnClickListener(null);
    view7f090611 = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
  }
}
