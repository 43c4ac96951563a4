/*
 * Connects HaveFaceImageActivity to its layout. It looks up two ImageViews and stores them in the
 * activity's fields, and it routes clicks from four views to the activity's single onClick, which
 * switches on the view id. The clicked views are kept so that unbind can detach their listeners
 * and drop every reference. Calling unbind a second time throws.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class HaveFaceImageActivity_ViewBinding implements Unbinder {
    private View carPhoneFinishView;
    private View carPhoneOneTvView;
    private View carPhoneTwoTvView;
    private View commutingBtView;
    private HaveFaceImageActivity target;

    public HaveFaceImageActivity_ViewBinding(HaveFaceImageActivity activity) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this is called.
        this(activity, activity.getWindow().getDecorView());
    }

    public HaveFaceImageActivity_ViewBinding(final HaveFaceImageActivity target2, View source) {
        this.target = target2;
        // findRequiredViewAsType throws if the id is absent or has another type; the quoted text
        // names the field in that error.
        target2.car_phone_one_image = Utils.findRequiredViewAsType(source, R.id.car_phone_one_image, "field 'car_phone_one_image'", ImageView.class);
        target2.car_phone_two_image = Utils.findRequiredViewAsType(source, R.id.car_phone_two_image, "field 'car_phone_two_image'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.car_phone_finish, "method 'onClick'");
        this.carPhoneFinishView = view;
        // The debouncing listener ignores a click that comes before the previous click's reset, so
        // a quick double tap on submit does not start the uploads twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.commuting_bt, "method 'onClick'");
        this.commutingBtView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.car_phone_one_tv, "method 'onClick'");
        this.carPhoneOneTvView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.car_phone_two_tv, "method 'onClick'");
        this.carPhoneTwoTvView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HaveFaceImageActivity target2 = this.target;
        // A null target means unbind has already run.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target2.car_phone_one_image = null;
        target2.car_phone_two_image = null;
        // Removing each listener stops the views from keeping the activity reachable after
        // unbinding.
        this.carPhoneFinishView.setOnClickListener(null);
        this.carPhoneFinishView = null;
        this.commutingBtView.setOnClickListener(null);
        this.commutingBtView = null;
        this.carPhoneOneTvView.setOnClickListener(null);
        this.carPhoneOneTvView = null;
        this.carPhoneTwoTvView.setOnClickListener(null);
        this.carPhoneTwoTvView = null;
    }
}
