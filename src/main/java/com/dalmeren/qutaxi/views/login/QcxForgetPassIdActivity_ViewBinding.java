/*
 * Connects QcxForgetPassIdActivity's two input fields and its two buttons to views found in the
 * layout. Submit calls withdraw_submit and close calls forget_pass_finish, each through a
 * DebouncingOnClickListener that filters rapid repeated clicks. unbind clears the fields, detaches
 * both listeners and refuses a second call.
 */
package com.dalmeren.qutaxi.views.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxForgetPassIdActivity_ViewBinding implements Unbinder {
    private QcxForgetPassIdActivity target;

    /**
     * Both clickable views are kept so unbind can remove their listeners.
     */
    private View view2131369672;

    private View view2131364563;

    public QcxForgetPassIdActivity_ViewBinding(QcxForgetPassIdActivity target) {
        // Without an explicit root, the whole window's decor view is searched for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public QcxForgetPassIdActivity_ViewBinding(final QcxForgetPassIdActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view that is not an EditText makes this throw, with the quoted field
        // name in the message.
        target.forget_pass_name = Utils.findRequiredViewAsType(source, R.id.forget_pass_name, "field 'forget_pass_name'", EditText.class);
        target.forget_pass_id = Utils.findRequiredViewAsType(source, R.id.forget_pass_id, "field 'forget_pass_id'", EditText.class);
        view = Utils.findRequiredView(source, R.id.withdraw_submit, "method 'withdraw_submit'");
        view2131369672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each button calls its own method directly, so these handlers need no id switch.
                target.withdraw_submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_pass_finish, "method 'forget_pass_finish'");
        view2131364563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forget_pass_finish();
            }
        });
    }

    @Override
    public void unbind() {
        QcxForgetPassIdActivity target = this.target;
        // The target is nulled on the first call, so any later call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.forget_pass_name = null;
        target.forget_pass_id = null;

        // Detaching the listeners drops the references the anonymous handlers hold to the
        // activity.
        view2131369672.setOnClickListener(null);
        view2131369672 = null;
        view2131364563.setOnClickListener(null);
        view2131364563 = null;
    }
}
