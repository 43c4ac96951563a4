/*
 * Binds the compact page's views and makes its level layout clickable, sending clicks to
 * qcx_feedback_class_layout. The binding holds the fragment until unbind, which sets every bound
 * field to null and detaches the listener.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class NewEquitiesPagerFragment_ViewBinding implements Unbinder {
  private NewEquitiesPagerFragment target;

  private View qcxFeedbackClassLayoutView;

  public NewEquitiesPagerFragment_ViewBinding(final NewEquitiesPagerFragment target, View source) {
    this.target = target;

    View view;
    // The layout is both a field and a click target. It is found once as a plain View and kept for
    // unbind, then cast, and the cast fails if that view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.qcx_feedback_class_layout, "field 'qcx_feedback_class_layout' and method 'qcx_feedback_class_layout'");
    target.qcx_feedback_class_layout = Utils.castView(view, R.id.qcx_feedback_class_layout, "field 'qcx_feedback_class_layout'", LinearLayout.class);
    qcxFeedbackClassLayoutView = view;
    // The debouncing listener ignores a tap that comes before clicks are re-enabled, which
    // prevents duplicate screen launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qcx_feedback_class_layout();
      }
    });
    target.equites_all_tv = Utils.findRequiredViewAsType(source, R.id.equites_all_tv, "field 'equites_all_tv'", TextView.class);
    target.equites_all_invite_num = Utils.findRequiredViewAsType(source, R.id.equites_all_invite_num, "field 'equites_all_invite_num'", TextView.class);
    target.equites_all_invite_tv = Utils.findRequiredViewAsType(source, R.id.equites_all_invite_tv, "field 'equites_all_invite_tv'", TextView.class);
    target.equities_feed_layout = Utils.findRequiredViewAsType(source, R.id.equities_feed_layout, "field 'equities_feed_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewEquitiesPagerFragment target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qcx_feedback_class_layout = null;
    target.equites_all_tv = null;
    target.equites_all_invite_num = null;
    target.equites_all_invite_tv = null;
    target.equities_feed_layout = null;

    // Clears the listener so the view no longer holds the anonymous class that refers to the
    // fragment.
    qcxFeedbackClassLayoutView.setOnClickListener(null);
    qcxFeedbackClassLayoutView = null;
  }
}
