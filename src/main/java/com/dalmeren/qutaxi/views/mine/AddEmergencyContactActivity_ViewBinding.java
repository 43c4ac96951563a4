/*
 * Connects an AddEmergencyContactActivity to its layout. The constructor finds the phone and name
 * inputs, the submit text view and the area-code text view and stores them in the activity's
 * fields. It then wires debounced click listeners that call the activity's submit,
 * add_emergency_contact_area_code and addressList methods. The three clickable views are also kept
 * in this object's own fields so that unbind can detach their listeners. unbind may run once after
 * binding: it clears the activity's fields and the listeners, and a second call throws.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class AddEmergencyContactActivity_ViewBinding implements Unbinder {
    private AddEmergencyContactActivity target;

    private View view7f0a0174;
    private View view7f0a0171;
    private View view7f0a0170;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or the required lookups below fail.
     */
    public AddEmergencyContactActivity_ViewBinding(AddEmergencyContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddEmergencyContactActivity_ViewBinding(final AddEmergencyContactActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing under source or if the view has another
        // type; the quoted text names the field in that error.
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.add_emergency_contact_phone, "field 'et_phone'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.add_emergency_contact_name, "field 'et_name'", EditText.class);
        // The submit view is both a field and a click target, so it is found once, then cast, and
        // the same reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.add_emergency_contact_submit, "field 'v_submit' and method 'submit'");
        target.v_submit = Utils.castView(view, R.id.add_emergency_contact_submit, "field 'v_submit'", TextView.class);
        view7f0a0174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_emergency_contact_area_code, "field 'add_emergency_contact_area_code' and method 'add_emergency_contact_area_code'");
        target.add_emergency_contact_area_code = Utils.castView(view, R.id.add_emergency_contact_area_code, "field 'add_emergency_contact_area_code'", TextView.class);
        view7f0a0171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add_emergency_contact_area_code();
            }
        });
        // The address-list view has no field in the activity; it is held here only so its listener
        // can be cleared later.
        view = Utils.findRequiredView(source, R.id.add_emergency_contact_address_list, "method 'addressList'");
        view7f0a0170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addressList();
            }
        });
    }

    @Override
    public void unbind() {
        AddEmergencyContactActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of calling
        // setOnClickListener on the nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_phone = null;
        target.et_name = null;
        target.v_submit = null;
        target.add_emergency_contact_area_code = null;

        // Removing each listener stops the views from holding the anonymous listeners, which in
        // turn hold the activity.
        view7f0a0174.setOnClickListener(null);
        view7f0a0174 = null;
        view7f0a0171.setOnClickListener(null);
        view7f0a0171 = null;
        view7f0a0170.setOnClickListener(null);
        view7f0a0170 = null;
    }
}
