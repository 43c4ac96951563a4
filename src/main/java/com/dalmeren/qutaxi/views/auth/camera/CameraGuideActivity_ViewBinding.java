/*
 * Binds CameraGuideActivity's views to its fields with ButterKnife and sends clicks on three views
 * to the activity's onClick. Those three views are kept in this object so that unbind can later
 * detach their listeners. unbind clears the fields and listeners, and may be called only once.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class CameraGuideActivity_ViewBinding implements Unbinder {
    private CameraGuideActivity target;

    private View viewCameraGuidePut;
    private View viewCameraGuideStart;
    private View viewCameraGuideFinish;

    /**
     * Searches the activity window's decor view, so any view in the activity's layout can be
     * found.
     */
    public CameraGuideActivity_ViewBinding(CameraGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CameraGuideActivity_ViewBinding(final CameraGuideActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected type, so a
        // layout change fails here instead of leaving a null field.
        target.camera_guide_image = Utils.findRequiredViewAsType(source, R.id.camera_guide_image, "field 'camera_guide_image'", RoundImageView.class);
        target.camera_guide_tv = Utils.findRequiredViewAsType(source, R.id.camera_guide_tv, "field 'camera_guide_tv'", TextView.class);
        target.camera_guide_con = Utils.findRequiredViewAsType(source, R.id.camera_guide_con, "field 'camera_guide_con'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.qcx_camera_guide_put, "field 'qcx_camera_guide_put' and method 'onClick'");
        target.qcx_camera_guide_put = Utils.castView(view, R.id.qcx_camera_guide_put, "field 'qcx_camera_guide_put'", TextView.class);
        viewCameraGuidePut = view;
        // The debouncing listener ignores rapid repeated clicks, so a double tap does not call
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qcx_camera_guide_start, "field 'qcx_camera_guide_start' and method 'onClick'");
        target.qcx_camera_guide_start = Utils.castView(view, R.id.qcx_camera_guide_start, "field 'qcx_camera_guide_start'", TextView.class);
        viewCameraGuideStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view has a click listener but no field on the activity, so unbind clears only its
        // listener and the stored reference.
        view = Utils.findRequiredView(source, R.id.qcx_camera_guide_finish, "method 'onClick'");
        viewCameraGuideFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CameraGuideActivity target = this.target;
        // Clearing target first makes a second unbind fail at once instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.camera_guide_image = null;
        target.camera_guide_tv = null;
        target.camera_guide_con = null;
        target.qcx_camera_guide_put = null;
        target.qcx_camera_guide_start = null;

        // Removing the listeners drops the anonymous listeners' references to the activity, so the
        // views no longer keep it reachable.
        viewCameraGuidePut.setOnClickListener(null);
        viewCameraGuidePut = null;
        viewCameraGuideStart.setOnClickListener(null);
        viewCameraGuideStart = null;
        viewCameraGuideFinish.setOnClickListener(null);
        viewCameraGuideFinish = null;
    }
}
