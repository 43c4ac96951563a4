/*
 * Butter Knife binding for QcxBindStepInfoActivity: the constructor looks up each annotated view
 * by id, casts it into the activity's field, and attaches a click listener that forwards to
 * target.onClick. Views with listeners are kept in their own fields, so unbind() can clear the
 * activity's fields and then detach those listeners. The binding can be unbound only once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusEditText;
import com.dalmeren.qutaxi.R;

public class QcxBindStepInfoActivity_ViewBinding implements Unbinder {
  private QcxBindStepInfoActivity target;

  /**
   * These four references exist only so that unbind() can remove the click listeners that were
   * set.
   */
  private View viewTvEtTitle2Buy;

  private View viewIvBindScanner;

  private View viewTbCommit;

  private View viewIvBack;

  public QcxBindStepInfoActivity_ViewBinding(QcxBindStepInfoActivity target) {
    // Uses the decor view as the search root, so every required id must already be in the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public QcxBindStepInfoActivity_ViewBinding(final QcxBindStepInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvBindInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_bind_info_title, "field 'tvBindInfoTitle'", TextView.class);
    target.tvEtTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_et_title2, "field 'tvEtTitle2'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, and the same
    // instance is reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_et_title2_buy, "field 'tvEtTitle2Buy' and method 'onClick'");
    target.tvEtTitle2Buy = Utils.castView(view, R.id.tv_et_title2_buy, "field 'tvEtTitle2Buy'", TextView.class);
    viewTvEtTitle2Buy = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEtTitle = Utils.findRequiredViewAsType(source, R.id.tv_et_title, "field 'tvEtTitle'", TextView.class);
    target.etBindInputInfo = Utils.findRequiredViewAsType(source, R.id.et_bind_input_info, "field 'etBindInputInfo'", RadiusEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_bind_scanner, "field 'ivBindScanner' and method 'onClick'");
    target.ivBindScanner = Utils.castView(view, R.id.iv_bind_scanner, "field 'ivBindScanner'", ImageView.class);
    viewIvBindScanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEtSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_et_subtitle, "field 'tvEtSubtitle'", TextView.class);
    target.etBindInputSub = Utils.findRequiredViewAsType(source, R.id.et_bind_input_sub, "field 'etBindInputSub'", RadiusEditText.class);
    view = Utils.findRequiredView(source, R.id.tb_commit, "field 'tbCommit' and method 'onClick'");
    target.tbCommit = Utils.castView(view, R.id.tb_commit, "field 'tbCommit'", Button.class);
    viewTbCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bind_step_info_xz_tv = Utils.findRequiredViewAsType(source, R.id.bind_step_info_xz_tv, "field 'bind_step_info_xz_tv'", TextView.class);
    target.bind_step_info_xz_image = Utils.findRequiredViewAsType(source, R.id.bind_step_info_xz_image, "field 'bind_step_info_xz_image'", ImageView.class);
    target.bind_step_info_xz_content = Utils.findRequiredViewAsType(source, R.id.bind_step_info_xz_content, "field 'bind_step_info_xz_content'", TextView.class);
    target.wallet_tx = Utils.findRequiredViewAsType(source, R.id.wallet_tx, "field 'wallet_tx'", TextView.class);
    // iv_back has no field in the activity; it is looked up only to attach a listener, hence the
    // description text naming only the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcxBindStepInfoActivity target = this.target;
    // A second unbind() throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the binding's references to the layout's views.
    target.tvBindInfoTitle = null;
    target.tvEtTitle2 = null;
    target.tvEtTitle2Buy = null;
    target.tvEtTitle = null;
    target.etBindInputInfo = null;
    target.ivBindScanner = null;
    target.tvEtSubtitle = null;
    target.etBindInputSub = null;
    target.tbCommit = null;
    target.bind_step_info_xz_tv = null;
    target.bind_step_info_xz_image = null;
    target.bind_step_info_xz_content = null;
    target.wallet_tx = null;

    // Listeners are removed before the saved views are released; without this, each view would
    // keep a listener that still calls the activity.
    viewTvEtTitle2Buy.setOnClickListener(null);
    viewTvEtTitle2Buy = null;
    viewIvBindScanner.setOnClickListener(null);
    viewIvBindScanner = null;
    viewTbCommit.setOnClickListener(null);
    viewTbCommit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
