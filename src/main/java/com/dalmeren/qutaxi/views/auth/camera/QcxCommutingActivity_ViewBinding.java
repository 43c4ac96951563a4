/*
 * Connects QcxCommutingActivity to its layout. The constructor finds the four label TextViews and
 * the save Button and writes them into the activity's fields. It then gives six views a debouncing
 * listener that forwards each click to onClick, where the view id chooses the action. The listened
 * views are kept in fields so that unbind can detach them. unbind clears the activity's fields and
 * listeners and throws if it is called twice.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxCommutingActivity_ViewBinding implements Unbinder {
  private QcxCommutingActivity target;

  private View view7f0b00e8;

  private View view7f0b0313;

  private View view7f0b0319;

  private View view7f0b031d;

  private View view7f0b0320;

  private View view7f0b0323;

  public QcxCommutingActivity_ViewBinding(QcxCommutingActivity target) {
    // Lookups search the whole window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QcxCommutingActivity_ViewBinding(final QcxCommutingActivity target, View source) {
    this.target = target;

    View view;
    target.commuting_family_tv = Utils.findRequiredViewAsType(source, R.id.commuting_family_tv, "field 'commuting_family_tv'", TextView.class);
    target.commuting_company_tv = Utils.findRequiredViewAsType(source, R.id.commuting_company_tv, "field 'commuting_company_tv'", TextView.class);
    target.commuting_go_tv = Utils.findRequiredViewAsType(source, R.id.commuting_go_tv, "field 'commuting_go_tv'", TextView.class);
    target.commuting_to_tv = Utils.findRequiredViewAsType(source, R.id.commuting_to_tv, "field 'commuting_to_tv'", TextView.class);
    // commuting_bt is both a bound field and a click target, so one lookup serves both: the same
    // view is cast for the field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.commuting_bt, "field 'commuting_bt' and method 'onClick'");
    // castView throws if the found view is not a Button.
    target.commuting_bt = Utils.castView(view, R.id.commuting_bt, "field 'commuting_bt'", Button.class);
    view7f0b00e8 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap on save calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commuting_finish, "method 'onClick'");
    view7f0b0313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commuting_family_layout, "method 'onClick'");
    view7f0b0319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commuting_company_layout, "method 'onClick'");
    view7f0b031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commuting_go_layout, "method 'onClick'");
    view7f0b0320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commuting_to_layout, "method 'onClick'");
    view7f0b0323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcxCommutingActivity target = this.target;
    // target is cleared right after this check, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commuting_family_tv = null;
    target.commuting_company_tv = null;
    target.commuting_go_tv = null;
    target.commuting_to_tv = null;
    // Once these are null, the activity's view fields must not be used after unbind.
    target.commuting_bt = null;

    // Detaching each listener breaks the reference chain from the view back to the activity
    // through the anonymous listener.
    view7f0b00e8.setOnClickListener(null);
    view7f0b00e8 = null;
    view7f0b0313.setOnClickListener(null);
    view7f0b0313 = null;
    view7f0b0319.setOnClickListener(null);
    view7f0b0319 = null;
    view7f0b031d.setOnClickListener(null);
    view7f0b031d = null;
    view7f0b0320.setOnClickListener(null);
    view7f0b0320 = null;
    view7f0b0323.setOnClickListener(null);
    view7f0b0323 = null;
  }
}
