/*
 * Binds SharedLinePeopleInfoActivity to its layout: the constructor finds the map view and chat
 * button, stores them in the activity's fields, and attaches click listeners that call chat and
 * back. unbind undoes this in reverse, and may run only once.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class SharedLinePeopleInfoActivity_ViewBinding implements Unbinder {
    private SharedLinePeopleInfoActivity target;

    private View view2131493764;
    private View view2131493763;

    @UiThread
    public SharedLinePeopleInfoActivity_ViewBinding(SharedLinePeopleInfoActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SharedLinePeopleInfoActivity_ViewBinding(final SharedLinePeopleInfoActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the view is absent or of another type.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.shared_line_people_map, "field 'mMapView'", com.amap.api.maps.MapView.class);
        view = Utils.findRequiredView(source, R.id.shared_line_people_chat, "field 'btn_chat' and method 'chat'");
        target.btn_chat = Utils.castView(view, R.id.shared_line_people_chat, "field 'btn_chat'", Button.class);
        view2131493764 = view;
        // A debouncing listener filters rapid repeated clicks before calling the activity method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chat();
            }
        });
        view = Utils.findRequiredView(source, R.id.shared_line_people_back, "method 'back'");
        view2131493763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SharedLinePeopleInfoActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.btn_chat = null;

        // The clicked views are held only so their listeners can be removed here.
        view2131493764.setOnClickListener(null);
        view2131493764 = null;
        view2131493763.setOnClickListener(null);
        view2131493763 = null;
    }
}
