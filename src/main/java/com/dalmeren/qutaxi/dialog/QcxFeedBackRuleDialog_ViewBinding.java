/*
 * Connects QcxFeedBackRuleDialog to its inflated layout. The constructor fills the dialog's two
 * TextView fields and routes taps on the rule button to the dialog's onClick through a debouncing
 * listener. unbind reverses this and may run only once.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxFeedBackRuleDialog_ViewBinding implements Unbinder {
  private QcxFeedBackRuleDialog target;

  private View btView;

  public QcxFeedBackRuleDialog_ViewBinding(QcxFeedBackRuleDialog target, View source) {
    this.target = target;

    target.dialog_feed_back_rule_title = Utils.findRequiredViewAsType(source, R.id.dialog_feed_back_rule_title, "field 'dialog_feed_back_rule_title'", TextView.class);
    target.dialog_feed_back_rule_content = Utils.findRequiredViewAsType(source, R.id.dialog_feed_back_rule_content, "field 'dialog_feed_back_rule_content'", TextView.class);
    View view;
    // Required lookups fail with a message naming the field or method when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.dialog_feed_back_rule_bt, "method 'onClick'");
    btView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcxFeedBackRuleDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_feed_back_rule_title = null;
    target.dialog_feed_back_rule_content = null;

    // Removing the listener drops the anonymous listener's hold on the dialog it captured.
    btView.setOnClickListener(null);
    btView = null;
  }
}
