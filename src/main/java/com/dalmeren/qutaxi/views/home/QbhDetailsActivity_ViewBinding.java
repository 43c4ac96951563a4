/*
 * Binds QbhDetailsActivity's image field and routes taps on two views to its onClick, using
 * butterknife's Utils lookups against a root view. The constructor fills the target's field and
 * keeps each clicked view in its own field, so that unbind can later clear the listeners and null
 * every reference it set.
 */
package com.dalmeren.qutaxi.views.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QbhDetailsActivity_ViewBinding implements Unbinder {
	private QbhDetailsActivity target;

	private View view2131367594;

	private View view2131367629;

	@UiThread
	public QbhDetailsActivity_ViewBinding(QbhDetailsActivity target) {
		// With only the activity given, lookups run against its window's decor view, so the
		// content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public QbhDetailsActivity_ViewBinding(final QbhDetailsActivity target, View source) {
		this.target = target;

		// The lookup fails if the id is absent or the view has another type; the quoted text names
		// the member in that error.
		target.qbh_details_image = Utils.findRequiredViewAsType(source, R.id.qbh_details_image, "field 'qbh_details_image'", ImageView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.pre_sale_finish_image, "method 'onClick'");
		view2131367594 = view;
		// The debouncing listener filters rapid repeat taps before forwarding the view to onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.qbh_details_bt, "method 'onClick'");
		view2131367629 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		QbhDetailsActivity target = this.target;
		// A second call finds target already null and throws, so unbind may run at most once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;


		target.qbh_details_image = null;

		view2131367594.setOnClickListener(null);
		view2131367594 = null;
		view2131367629.setOnClickListener(null);
		view2131367629 = null;
	}
}
