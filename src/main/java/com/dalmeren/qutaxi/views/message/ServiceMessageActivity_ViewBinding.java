/*
 * Looks up ServiceMessageActivity's refresh layout, RecyclerView and empty-data view by id and
 * stores them in its @BindView fields; unbind sets them back to null and may be called only once.
 */
package com.dalmeren.qutaxi.views.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceMessageActivity_ViewBinding implements Unbinder {
  private ServiceMessageActivity target;

  public ServiceMessageActivity_ViewBinding(ServiceMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has a different type, so the activity
   * never receives a null or mis-typed view from here.
   */
  public ServiceMessageActivity_ViewBinding(ServiceMessageActivity target, View source) {
    this.target = target;

    target.invite_message_refresh = Utils.findRequiredViewAsType(source, R.id.invite_message_refresh, "field 'invite_message_refresh'", SmartRefreshLayout.class);
    target.invite_message__rv = Utils.findRequiredViewAsType(source, R.id.invite_message_rv, "field 'invite_message__rv'", RecyclerView.class);
    target.message_no_data = Utils.findRequiredViewAsType(source, R.id.message_no_data, "field 'message_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, invite_message_refresh is null, which is the case the null check in
    // ServiceMessageActivity.finishLoading handles.
    target.invite_message_refresh = null;
    target.invite_message__rv = null;
    target.message_no_data = null;
  }
}
