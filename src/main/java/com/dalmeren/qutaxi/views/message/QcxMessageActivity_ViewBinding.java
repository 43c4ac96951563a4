/*
 * Binds QcxMessageActivity's three TextView fields and four clickable views from an inflated
 * layout, and routes clicks on each of the four views to the activity's single onClick method. The
 * constructor looks every view up by id; the clickable ones are kept in fields only so that unbind
 * can detach their listeners later. unbind may run once: it clears the target first, so a second
 * call throws.
 */
package com.dalmeren.qutaxi.views.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxMessageActivity_ViewBinding implements Unbinder {
  private QcxMessageActivity target;

  private View itemNewsTravelMessageSystemView;

  private View itemNewsHeadViewNoticeView;

  private View itemNewsHeadViewSystemView;

  private View itemNewsHeadGroundLayoutView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs or the required lookups fail.
   */
  public QcxMessageActivity_ViewBinding(QcxMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QcxMessageActivity_ViewBinding(final QcxMessageActivity target, View source) {
    this.target = target;

    View view;
    target.message_sys_tv = Utils.findRequiredViewAsType(source, R.id.message_sys_tv, "field 'message_sys_tv'", TextView.class);
    target.message_service_tv = Utils.findRequiredViewAsType(source, R.id.message_service_tv, "field 'message_service_tv'", TextView.class);
    target.message_xc_tv = Utils.findRequiredViewAsType(source, R.id.message_xc_tv, "field 'message_xc_tv'", TextView.class);
    // findRequiredView throws an IllegalStateException naming "method 'onClick'" when the id is
    // absent from the layout, rather than returning null.
    view = Utils.findRequiredView(source, R.id.item_news_travel_message_system, "method 'onClick'");
    itemNewsTravelMessageSystemView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_news_head_view_notice, "method 'onClick'");
    itemNewsHeadViewNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_news_head_view_system, "method 'onClick'");
    itemNewsHeadViewSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_news_head_ground_layout, "method 'onClick'");
    itemNewsHeadGroundLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    QcxMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message_sys_tv = null;
    target.message_service_tv = null;
    target.message_xc_tv = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the released activity.
    itemNewsTravelMessageSystemView.setOnClickListener(null);
    itemNewsTravelMessageSystemView = null;
    itemNewsHeadViewNoticeView.setOnClickListener(null);
    itemNewsHeadViewNoticeView = null;
    itemNewsHeadViewSystemView.setOnClickListener(null);
    itemNewsHeadViewSystemView = null;
    itemNewsHeadGroundLayoutView.setOnClickListener(null);
    itemNewsHeadGroundLayoutView = null;
  }
}
