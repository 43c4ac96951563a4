/*
 * ButterKnife binding for the passenger's edit screen. The constructor stores the five TextViews
 * in the activity. For each id in CLICK_IDS it finds the view, keeps it in clickViews at the same
 * index and attaches a debounced listener that forwards to target.onClick, which tells the views
 * apart by id. unbind clears the fields, removes each listener and throws if called twice.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * Binds the passenger's edit screen: the five value texts, and six click targets that all go to
 * onClick.
 */
public class QcxUpdateScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Order only matters for pairing with clickViews; an id added here also needs a case in the
   * activity's onClick switch, or its clicks do nothing.
   */
  private static final int[] CLICK_IDS = {R.id.update_schedule_finish, R.id.update_schedule_start_layout,
      R.id.update_schedule_end_layout, R.id.update_schedule_go_layout, R.id.update_schedule_layout,
      R.id.update_schedule_bt};

  private QcxUpdateScheduleActivity target;

  private final View[] clickViews = new View[CLICK_IDS.length];

  public QcxUpdateScheduleActivity_ViewBinding(final QcxUpdateScheduleActivity target, View source) {
    this.target = target;

    target.update_schedule_start_tv = Utils.findRequiredViewAsType(source, R.id.update_schedule_start_tv, "field 'update_schedule_start_tv'", TextView.class);
    target.update_schedule_end_tv = Utils.findRequiredViewAsType(source, R.id.update_schedule_end_tv, "field 'update_schedule_end_tv'", TextView.class);
    target.update_schedule_go_tv = Utils.findRequiredViewAsType(source, R.id.update_schedule_go_tv, "field 'update_schedule_go_tv'", TextView.class);
    target.update_schedule_tv = Utils.findRequiredViewAsType(source, R.id.update_schedule_tv, "field 'update_schedule_tv'", TextView.class);
    target.update_schedule_price_tv = Utils.findRequiredViewAsType(source, R.id.update_schedule_price_tv, "field 'update_schedule_price_tv'", TextView.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // Throws if an id is missing from the layout; the text names the method in that error.
      View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
      clickViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Uses the constructor's final target, not the field that unbind sets to null; unbind
          // removes these listeners too.
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    QcxUpdateScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.update_schedule_start_tv = null;
    target.update_schedule_end_tv = null;
    target.update_schedule_go_tv = null;
    target.update_schedule_tv = null;
    target.update_schedule_price_tv = null;

    // Every slot was filled in the constructor, so none is null here.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
