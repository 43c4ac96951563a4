/*
 * Connects a WorldPlaySelectActivity to its layout. The constructor stores each looked-up view in
 * the activity's fields and gives the four button ids a debouncing listener that forwards to
 * onClick. unbind clears the fields and listeners again and may run only once.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.views.world.calendarlist.OneMonthCalendar;

/**
 * Binds the selection screen's lists, calendar and texts, and routes its four buttons to onClick.
 */
public class WorldPlaySelectActivity_ViewBinding implements Unbinder {
  private static final int[] CLICK_IDS = {R.id.world_play_select_finish, R.id.world_play_select_minus,
      R.id.world_play_select_plus, R.id.world_play_select_bt};

  private WorldPlaySelectActivity target;

  /**
   * Kept so that unbind can detach each listener.
   */
  private final View[] clickViews = new View[CLICK_IDS.length];

  public WorldPlaySelectActivity_ViewBinding(final WorldPlaySelectActivity target, View source) {
    this.target = target;

    target.world_play_select_title = Utils.findRequiredViewAsType(source, R.id.world_play_select_title, "field 'world_play_select_title'", TextView.class);
    target.world_play_select_time_recycler = Utils.findRequiredViewAsType(source, R.id.world_play_select_time_recycler, "field 'world_play_select_time_recycler'", RecyclerView.class);
    // The calendar is looked up as the custom OneMonthCalendar type, so the layout must hold that
    // class under this id.
    target.world_play_select_calendar = Utils.findRequiredViewAsType(source, R.id.world_play_select_calendar, "field 'world_play_select_calendar'", OneMonthCalendar.class);
    target.world_play_select_cc_recycler = Utils.findRequiredViewAsType(source, R.id.world_play_select_cc_recycler, "field 'world_play_select_cc_recycler'", RecyclerView.class);
    target.world_play_select_number = Utils.findRequiredViewAsType(source, R.id.world_play_select_number, "field 'world_play_select_number'", TextView.class);
    target.world_play_select_price = Utils.findRequiredViewAsType(source, R.id.world_play_select_price, "field 'world_play_select_price'", TextView.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
      clickViews[i] = view;
      // The debouncing listener keeps a burst of quick taps, for example on plus, from each
      // reaching onClick.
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
    WorldPlaySelectActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.world_play_select_title = null;
    target.world_play_select_time_recycler = null;
    target.world_play_select_calendar = null;
    target.world_play_select_cc_recycler = null;
    target.world_play_select_number = null;
    target.world_play_select_price = null;

    // Detaches the listeners so the views stop referencing the activity.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
