/*
 * Butter Knife binding for MessageFragment. The constructor finds each bound view in the inflated
 * layout, fails if a required id is missing or has the wrong type, and stores the view in the
 * fragment's fields. The date and city labels get debounced click listeners that forward to
 * onClick, and both views are kept so unbind can detach those listeners. unbind clears every
 * field, and a second call throws because the target is already gone.
 */
package com.dalmeren.qutaxi.views.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View qcxMessageTypeTimeView;

  private View qcxMessageTypeTvView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.message_refresh = Utils.findRequiredViewAsType(source, R.id.message_refresh, "field 'message_refresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recycle_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.qcx_message_type_time, "field 'qcx_message_type_time' and method 'onClick'");
    target.qcx_message_type_time = Utils.castView(view, R.id.qcx_message_type_time, "field 'qcx_message_type_time'", TextView.class);
    qcxMessageTypeTimeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens one dialog
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcx_message_type_tv, "field 'qcx_message_type_tv' and method 'onClick'");
    target.qcx_message_type_tv = Utils.castView(view, R.id.qcx_message_type_tv, "field 'qcx_message_type_tv'", TextView.class);
    qcxMessageTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.sl_banner = Utils.findRequiredViewAsType(source, R.id.sl_banner, "field 'sl_banner'", Banner.class);
    target.message_no_date_layout = Utils.findRequiredViewAsType(source, R.id.message_no_date_layout, "field 'message_no_date_layout'", LinearLayout.class);
    target.message_no_date_image = Utils.findRequiredViewAsType(source, R.id.message_no_date_image, "field 'message_no_date_image'", ImageView.class);
    target.qcx_message_image_ad = Utils.findRequiredViewAsType(source, R.id.qcx_message_image_ad, "field 'qcx_message_image_ad'", RelativeLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.mBannerView, "field 'mBannerView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message_refresh = null;
    target.mRecyclerView = null;
    target.qcx_message_type_time = null;
    target.qcx_message_type_tv = null;
    target.sl_banner = null;
    target.message_no_date_layout = null;
    target.message_no_date_image = null;
    target.qcx_message_image_ad = null;
    target.mBannerView = null;

    // Removing the listeners means the views no longer reach the fragment through their click
    // callbacks.
    qcxMessageTypeTimeView.setOnClickListener(null);
    qcxMessageTypeTimeView = null;
    qcxMessageTypeTvView.setOnClickListener(null);
    qcxMessageTypeTvView = null;
  }
}
