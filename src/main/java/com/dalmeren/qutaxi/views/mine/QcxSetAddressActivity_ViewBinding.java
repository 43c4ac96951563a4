/*
 * Connects QcxSetAddressActivity to its layout. It finds the address list, the input field, the
 * map overlay frames, the sliding bottom panel and its containers. It also attaches debounced
 * click handlers that reset the location, select on the map and finish. Two of the clickable views
 * are also stored in fields, so each is found once and then cast. The finish icon gets only a
 * handler. The activity's fields hold views only from this constructor until unbind, which nulls
 * them and detaches all three listeners.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;

public class QcxSetAddressActivity_ViewBinding implements Unbinder {
    private QcxSetAddressActivity target;

    /**
     * Kept only so that unbind can remove the listeners. Until then, each anonymous handler keeps
     * a reference to the activity.
     */
    private View view7f0a1860;
    private View view7f0a0681;
    private View view7f0a14b6;

    public QcxSetAddressActivity_ViewBinding(QcxSetAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QcxSetAddressActivity_ViewBinding(final QcxSetAddressActivity target, View source) {
        this.target = target;

        View view;
        // The names do not follow the ids here: the list and the input come from
        // select_route_strategy_* ids.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_list, "field 'rv_list'", RecyclerView.class);
        target.et_end = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_input_end, "field 'et_end'", EditText.class);
        // One lookup serves both the field and the click handler. The description names both, so
        // the error for a missing view points to each use.
        view = Utils.findRequiredView(source, R.id.reset_location, "field 'img_ResetLocation' and method 'resetLoc'");
        target.img_ResetLocation = Utils.castView(view, R.id.reset_location, "field 'img_ResetLocation'", ImageView.class);
        view7f0a1860 = view;
        // Because of debouncing, a quick double tap calls resetLoc only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetLoc();
            }
        });
        target.frame_icon_select_onmap = Utils.findRequiredViewAsType(source, R.id.frame_icon_select_onmap, "field 'frame_icon_select_onmap'", FrameLayout.class);
        target.frame_view_select_onmap = Utils.findRequiredViewAsType(source, R.id.frame_view_select_onmap, "field 'frame_view_select_onmap'", FrameLayout.class);
        // Same pattern as reset_location: the view is looked up once, cast into btnSelectOnMap,
        // and also given the selectOnMap handler.
        view = Utils.findRequiredView(source, R.id.btn_select_route_strategy_on_map, "field 'btnSelectOnMap' and method 'selectOnMap'");
        target.btnSelectOnMap = Utils.castView(view, R.id.btn_select_route_strategy_on_map, "field 'btnSelectOnMap'", Button.class);
        view7f0a0681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectOnMap();
            }
        });
        target.slideBottom = Utils.findRequiredViewAsType(source, R.id.slide_bottom, "field 'slideBottom'", SlideBottomPanel.class);
        target.rflSlide = Utils.findRequiredViewAsType(source, R.id.rfl_slide, "field 'rflSlide'", CardView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        // Only a handler is bound here. The activity has no field for this image, so view7f0a14b6
        // is the only reference that unbind can use.
        view = Utils.findRequiredView(source, R.id.new_address_change_image, "method 'onFinish'");
        view7f0a14b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish();
            }
        });
    }

    @Override
    public void unbind() {
        QcxSetAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else makes a repeat unbind throw instead of touching
        // views that were already cleared.
        this.target = null;

        target.rv_list = null;
        target.et_end = null;
        target.img_ResetLocation = null;
        target.frame_icon_select_onmap = null;
        target.frame_view_select_onmap = null;
        target.btnSelectOnMap = null;
        target.slideBottom = null;
        target.rflSlide = null;
        target.flContent = null;

        // Removes the listeners through the stored view references, because the finish icon has no
        // activity field to reach it by.
        view7f0a1860.setOnClickListener(null);
        view7f0a1860 = null;
        view7f0a0681.setOnClickListener(null);
        view7f0a0681 = null;
        view7f0a14b6.setOnClickListener(null);
        view7f0a14b6 = null;
    }
}
