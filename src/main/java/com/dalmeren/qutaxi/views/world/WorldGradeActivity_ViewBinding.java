/*
 * Binds WorldGradeActivity's view fields to views found by id under a root view, and sends clicks
 * from two views to the activity's onClick. The constructor does all lookups and listener wiring
 * in one pass. unbind undoes it once: it clears the fields and detaches the listeners from the
 * views kept in worldGradeBtView and worldGradeFinishView.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.views.feedback.NoScrollViewPager;

public class WorldGradeActivity_ViewBinding implements Unbinder {
  private WorldGradeActivity target;

  private View worldGradeBtView;

  private View worldGradeFinishView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public WorldGradeActivity_ViewBinding(WorldGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorldGradeActivity_ViewBinding(WorldGradeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // field name goes into the error message.
    target.world_grade_tv = Utils.findRequiredViewAsType(source, R.id.world_grade_tv, "field 'world_grade_tv'", TextView.class);
    target.world_grade_zy_viewpager = Utils.findRequiredViewAsType(source, R.id.world_grade_zy_viewpager, "field 'world_grade_zy_viewpager'", NoScrollViewPager.class);
    target.world_grade_current = Utils.findRequiredViewAsType(source, R.id.world_grade_current, "field 'world_grade_current'", TextView.class);
    target.world_grade_yi = Utils.findRequiredViewAsType(source, R.id.world_grade_yi, "field 'world_grade_yi'", TextView.class);
    target.world_grade_day = Utils.findRequiredViewAsType(source, R.id.world_grade_day, "field 'world_grade_day'", TextView.class);
    target.world_grade_fail_tv = Utils.findRequiredViewAsType(source, R.id.world_grade_fail_tv, "field 'world_grade_fail_tv'", TextView.class);
    // world_grade_bt is both a field and a click source. The raw view is found once, cast for the
    // field, and kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.world_grade_bt, "field 'world_grade_bt' and method 'onClick'");
    target.world_grade_bt = Utils.castView(view, R.id.world_grade_bt, "field 'world_grade_bt'", TextView.class);
    worldGradeBtView = view;
    // The debouncing listener collapses a burst of repeated clicks into one call to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // world_grade_finish has a click handler but no field, so only its view reference is stored
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.world_grade_finish, "method 'onClick'");
    worldGradeFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WorldGradeActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.world_grade_tv = null;
    target.world_grade_zy_viewpager = null;
    target.world_grade_current = null;
    target.world_grade_yi = null;
    target.world_grade_day = null;
    target.world_grade_fail_tv = null;
    target.world_grade_bt = null;

    worldGradeBtView.setOnClickListener(null);
    worldGradeBtView = null;
    worldGradeFinishView.setOnClickListener(null);
    worldGradeFinishView = null;
  }
}
