/*
 * Binds FuzzyDisplayActivity's single SwitchButton field by id and throws if the view is missing
 * or has another type. unbind clears the field and throws on a second call. No click handlers are
 * wired here, because the activity attaches its own change listener.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.suke.widget.SwitchButton;

public class FuzzyDisplayActivity_ViewBinding implements Unbinder {
    private FuzzyDisplayActivity target;

    public FuzzyDisplayActivity_ViewBinding(FuzzyDisplayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FuzzyDisplayActivity_ViewBinding(FuzzyDisplayActivity target, View source) {
        this.target = target;

        target.switchButton = Utils.findRequiredViewAsType(source, R.id.fuzzy_display_button, "field 'switchButton'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        FuzzyDisplayActivity target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.switchButton = null;
    }
}
