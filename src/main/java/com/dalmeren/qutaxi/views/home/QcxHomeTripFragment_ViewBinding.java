/*
 * Looks up QcxHomeTripFragment's refresh layout and recycler in a given root view, failing if
 * either id is missing or of another type. unbind nulls both fields and throws if called twice; no
 * click listeners are bound.
 */
package com.dalmeren.qutaxi.views.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QcxHomeTripFragment_ViewBinding implements Unbinder {
	private QcxHomeTripFragment target;

	@UiThread
	public QcxHomeTripFragment_ViewBinding(QcxHomeTripFragment target, View source) {
		this.target = target;

		target.tripRefresh = Utils.findRequiredViewAsType(source, R.id.home_trip_refresh, "field 'tripRefresh'", SmartRefreshLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_trip_recycle_list, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		QcxHomeTripFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes a repeated unbind throw at the check above.
		this.target = null;

		target.tripRefresh = null;
		target.mRecyclerView = null;
	}
}
