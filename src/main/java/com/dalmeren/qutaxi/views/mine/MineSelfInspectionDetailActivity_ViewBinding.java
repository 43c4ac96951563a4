/*
 * ButterKnife binding for MineSelfInspectionDetailActivity. The constructor looks up the address
 * text view and attaches listeners to the finish button and the address row, keeping both views in
 * fields so unbind can detach them. unbind may run only once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class MineSelfInspectionDetailActivity_ViewBinding implements Unbinder {
  private MineSelfInspectionDetailActivity target;

  private View view2131368362;

  private View view2131363916;

  public MineSelfInspectionDetailActivity_ViewBinding(MineSelfInspectionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineSelfInspectionDetailActivity_ViewBinding(final MineSelfInspectionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.self_inspection_address_tv = Utils.findRequiredViewAsType(source, R.id.self_inspection_address_tv, "field 'self_inspection_address_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.self_inspection_detail_finish, "method 'self_inspection_detail_finish'");
    view2131368362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.self_inspection_detail_finish();
      }
    });
    // The address row is bound twice, once for @OnClick and once for @OnLongClick, and both
    // listeners call the same copy method.
    view = Utils.findRequiredView(source, R.id.detail_address_layout, "method 'detail_address_layout' and method 'detail_address_layout'");
    view2131363916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail_address_layout();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.detail_address_layout();
        // Returning true consumes the long press, so Android does not also deliver a click and the
        // text is copied only once per gesture.
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    MineSelfInspectionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.self_inspection_address_tv = null;

    view2131368362.setOnClickListener(null);
    view2131368362 = null;
    view2131363916.setOnClickListener(null);
    // Both listeners come off this view, because each anonymous listener holds the activity.
    view2131363916.setOnLongClickListener(null);
    view2131363916 = null;
  }
}
