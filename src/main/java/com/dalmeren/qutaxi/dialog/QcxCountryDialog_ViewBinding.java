/*
 * Sets the dialog's two view fields from the source view and clears them again on unbind.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * ButterKnife binding for QcxCountryDialog: finds the title text and the country list.
 */
public class QcxCountryDialog_ViewBinding implements Unbinder {
    private QcxCountryDialog target;

    public QcxCountryDialog_ViewBinding(QcxCountryDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the class given.
        // The quoted name appears in that error.
        target.dialog_country_tv = Utils.findRequiredViewAsType(source, R.id.dialog_country_tv, "field 'dialog_country_tv'", TextView.class);
        target.qcx_dialog_country_recycler = Utils.findRequiredViewAsType(source, R.id.qcx_dialog_country_recycler, "field 'qcx_dialog_country_recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QcxCountryDialog target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog no longer holds the old views.
        target.dialog_country_tv = null;
        target.qcx_dialog_country_recycler = null;
    }
}
