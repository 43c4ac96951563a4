/*
 * Finds the detail screen's four views under the activity's window and stores them in its fields,
 * then sets those fields back to null on unbind.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivateBoxDetailsActivity_ViewBinding implements Unbinder {
  private ActivateBoxDetailsActivity target;

  public ActivateBoxDetailsActivity_ViewBinding(ActivateBoxDetailsActivity target) {
    // The one-argument form searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ActivateBoxDetailsActivity_ViewBinding(ActivateBoxDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.activate_box_details_refresh = Utils.findRequiredViewAsType(source, R.id.activate_box_details_refresh, "field 'activate_box_details_refresh'", SmartRefreshLayout.class);
    target.activate_box_details_list = Utils.findRequiredViewAsType(source, R.id.activate_box_details_list, "field 'activate_box_details_list'", RecyclerView.class);
    target.without_ll = Utils.findRequiredViewAsType(source, R.id.no_date_layout, "field 'without_ll'", RelativeLayout.class);
    target.activate_box_details_person = Utils.findRequiredViewAsType(source, R.id.activate_box_details_person, "field 'activate_box_details_person'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivateBoxDetailsActivity target = this.target;
    // After the first unbind the target is null, so a second call throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activate_box_details_refresh = null;
    target.activate_box_details_list = null;
    target.without_ll = null;
    target.activate_box_details_person = null;
  }
}
