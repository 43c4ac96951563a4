/*
 * Connects QbhPreSaleActivity to its layout: it fills four view fields and routes five clickable
 * views to the single onClick, which switches on the view id. Each clicked view is kept in its own
 * field, so unbind can detach every listener and null every reference it set. The four views must
 * exist in the layout with the declared types, or construction fails.
 */
package com.dalmeren.qutaxi.views.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.BubbleProgressView;
import com.dalmeren.qutaxi.video.banner.ChangeBanner;

public class QbhPreSaleActivity_ViewBinding implements Unbinder {
	private QbhPreSaleActivity target;

	private View view2131367594;

	private View view2131367593;

	private View view2131367596;

	private View view2131367590;

	private View view2131367592;

	@UiThread
	public QbhPreSaleActivity_ViewBinding(QbhPreSaleActivity target) {
		// The one-argument form searches the activity's decor view, so the layout must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public QbhPreSaleActivity_ViewBinding(final QbhPreSaleActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or its view is not the stated type, naming the
		// quoted field in the message.
		target.pres_sale_banner = Utils.findRequiredViewAsType(source, R.id.pres_sale_banner, "field 'pres_sale_banner'", ChangeBanner.class);
		target.pre_sale_recycle1 = Utils.findRequiredViewAsType(source, R.id.pre_sale_recycle1, "field 'pre_sale_recycle1'", RecyclerView.class);
		target.pre_sale_bp = Utils.findRequiredViewAsType(source, R.id.pre_sale_bp, "field 'pre_sale_bp'", BubbleProgressView.class);
		target.ad_pre_sale_right_tv = Utils.findRequiredViewAsType(source, R.id.ad_pre_sale_right_tv, "field 'ad_pre_sale_right_tv'", TextView.class);
		View view;
		// All five listeners call the same target.onClick, so a newly bound view also needs a case
		// for its id there.
		view = Utils.findRequiredView(source, R.id.pre_sale_finish_image, "method 'onClick'");
		view2131367594 = view;
		// The debouncing listener filters rapid repeat taps before forwarding to onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.pre_sale_detail_image, "method 'onClick'");
		view2131367593 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.pre_sale_image, "method 'onClick'");
		view2131367596 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.pre_sale_all_bt, "method 'onClick'");
		view2131367590 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.pre_sale_bt, "method 'onClick'");
		view2131367592 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		QbhPreSaleActivity target = this.target;
		// Clearing target first makes any second call hit this check and throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;


		target.pres_sale_banner = null;
		target.pre_sale_recycle1 = null;
		target.pre_sale_bp = null;
		target.ad_pre_sale_right_tv = null;

		// Listeners are removed before the view references are dropped, so the views no longer
		// point back at the activity through them.
		view2131367594.setOnClickListener(null);
		view2131367594 = null;
		view2131367593.setOnClickListener(null);
		view2131367593 = null;
		view2131367596.setOnClickListener(null);
		view2131367596 = null;
		view2131367590.setOnClickListener(null);
		view2131367590 = null;
		view2131367592.setOnClickListener(null);
		view2131367592 = null;
	}
}
