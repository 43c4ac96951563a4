/*
 * Binds QcxFollowerListActivity's pager field to the view with id follower_list_pager, found in
 * the decor view by default or in a given root view. unbind clears the field and the target, and a
 * second unbind throws.
 */
package com.dalmeren.qutaxi.views.message;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxFollowerListActivity_ViewBinding implements Unbinder {
    private QcxFollowerListActivity target;

    public QcxFollowerListActivity_ViewBinding(QcxFollowerListActivity qcxFollowerListActivity) {
        this(qcxFollowerListActivity, qcxFollowerListActivity.getWindow().getDecorView());
    }

    public QcxFollowerListActivity_ViewBinding(QcxFollowerListActivity qcxFollowerListActivity, View view) {
        this.target = qcxFollowerListActivity;
        // A missing pager view, or one of a different type, makes this lookup fail at bind time.
        qcxFollowerListActivity.mPager = Utils.findRequiredViewAsType(view, R.id.follower_list_pager, "field 'mPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        QcxFollowerListActivity qcxFollowerListActivity = this.target;
        if (qcxFollowerListActivity != null) {
            this.target = null;
            qcxFollowerListActivity.mPager = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
