/*
 * Binds the views of OVDetailActivity under the decor view or a given root and wires four of them
 * to its click handlers. Each clickable view is found once, cast into the activity field and kept
 * in a local field here. This lets unbind remove its listener as well as null the activity's
 * references. Unbind clears the target first, so a second call throws instead of acting twice.
 */
package com.zenmetor.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.client.R;

public class OVDetailActivity_ViewBinding implements Unbinder {
  private OVDetailActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners. The activity's own fields are
   * nulled separately.
   */
  private View contentIconView;

  private View contentMsgView;

  private View contentCallView;

  private View callCpyView;

  @UiThread
  public OVDetailActivity_ViewBinding(OVDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OVDetailActivity_ViewBinding(final OVDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description if the id is missing or the view
    // type does not match.
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    // Finding and casting are separate steps here because the same view must be stored in the
    // activity and also given a click listener.
    view = Utils.findRequiredView(source, R.id.content_icon, "field 'contentIcon' and method 'content_icon'");
    target.contentIcon = Utils.castView(view, R.id.content_icon, "field 'contentIcon'", ImageView.class);
    contentIconView = view;
    // The debouncing listener drops rapid repeat clicks, then calls the matching handler on the
    // captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.content_icon();
      }
    });
    target.clientItemName = Utils.findRequiredViewAsType(source, R.id.client_item_name, "field 'clientItemName'", TextView.class);
    target.clientItemSex = Utils.findRequiredViewAsType(source, R.id.client_item_sex, "field 'clientItemSex'", ImageView.class);
    target.clientItemDsc = Utils.findRequiredViewAsType(source, R.id.client_item_dsc, "field 'clientItemDsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_msg, "field 'contentMsg' and method 'content_msg'");
    target.contentMsg = Utils.castView(view, R.id.content_msg, "field 'contentMsg'", ImageView.class);
    contentMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.content_msg();
      }
    });
    view = Utils.findRequiredView(source, R.id.content_call, "field 'contentCall' and method 'content_call'");
    target.contentCall = Utils.castView(view, R.id.content_call, "field 'contentCall'", ImageView.class);
    contentCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.content_call();
      }
    });
    target.clientItemEndTime = Utils.findRequiredViewAsType(source, R.id.client_item_end_time, "field 'clientItemEndTime'", TextView.class);
    target.clientItemStart = Utils.findRequiredViewAsType(source, R.id.client_item_start, "field 'clientItemStart'", TextView.class);
    target.clientItemEnd = Utils.findRequiredViewAsType(source, R.id.client_item_end, "field 'clientItemEnd'", TextView.class);
    target.ovId = Utils.findRequiredViewAsType(source, R.id.ov_id, "field 'ovId'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_cpy, "field 'callCpy' and method 'call_cpy'");
    target.callCpy = Utils.castView(view, R.id.call_cpy, "field 'callCpy'", TextView.class);
    callCpyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call_cpy();
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OVDetailActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.contentIcon = null;
    target.clientItemName = null;
    target.clientItemSex = null;
    target.clientItemDsc = null;
    target.contentMsg = null;
    target.contentCall = null;
    target.clientItemEndTime = null;
    target.clientItemStart = null;
    target.clientItemEnd = null;
    target.ovId = null;
    target.endTime = null;
    target.type = null;
    target.callCpy = null;
    target.text = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, which they
    // captured as target.
    contentIconView.setOnClickListener(null);
    contentIconView = null;
    contentMsgView.setOnClickListener(null);
    contentMsgView = null;
    contentCallView.setOnClickListener(null);
    contentCallView = null;
    callCpyView.setOnClickListener(null);
    callCpyView = null;
  }
}
