/*
 * Binds the views of AddBankAccountActivity by id from a root view and wires the submit view's
 * click to submit(); unbind() reverses both. Each lookup uses a required-view helper that throws,
 * naming the field, when the id is missing or the view has the wrong type.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class AddBankAccountActivity_ViewBinding implements Unbinder
{
    private AddBankAccountActivity target;
    /**
     * Held only so that unbind() can remove the click listener.
     */
    private View view7f0a016f;
    
    public AddBankAccountActivity_ViewBinding(final AddBankAccountActivity bankAccountActivity) {
        // Uses the window's decor view as root, so the content layout must already be set when
        // this constructor runs.
        this(bankAccountActivity, bankAccountActivity.getWindow().getDecorView());
    }
    
    public AddBankAccountActivity_ViewBinding(final AddBankAccountActivity target, final View view) {
        this.target = target;
        target.et_account = Utils.findRequiredViewAsType(view, R.id.add_bank_account_account_text, "field 'et_account'", EditText.class);
        target.tv_bankName = Utils.findRequiredViewAsType(view, R.id.add_bank_account_bankName, "field 'tv_bankName'", TextView.class);
        // The submit view is looked up once and reused for both the field and the click listener,
        // so both always refer to the same view.
        final View requiredView = Utils.findRequiredView(view, R.id.add_bank_account_submit, "field 'tv_submit' and method 'submit'");
        target.tv_submit = Utils.castView(requiredView, R.id.add_bank_account_submit, "field 'tv_submit'", TextView.class);
        this.view7f0a016f = requiredView;
        // The debouncing listener ignores clicks that arrive too soon after one it has handled, so
        // a fast double tap calls submit() once.
        requiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.submit();
            }
        });
        target.iv_bankLogo = Utils.findRequiredViewAsType(view, R.id.add_bank_account_logo, "field 'iv_bankLogo'", ImageView.class);
        target.tv_realName = Utils.findRequiredViewAsType(view, R.id.add_bank_account_account_name, "field 'tv_realName'", TextView.class);
        target.v_info = Utils.findRequiredView(view, R.id.add_bank_account_back_info_view, "field 'v_info'");
        target.tv_describe = Utils.findRequiredViewAsType(view, R.id.add_bank_account_describe, "field 'tv_describe'", TextView.class);
        target.tv_nameD = Utils.findRequiredViewAsType(view, R.id.add_bank_account_name, "field 'tv_nameD'", TextView.class);
    }
    
    @Override
    public void unbind() {
        final AddBankAccountActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.et_account = null;
            target.tv_bankName = null;
            target.tv_submit = null;
            target.iv_bankLogo = null;
            target.tv_realName = null;
            target.v_info = null;
            target.tv_describe = null;
            target.tv_nameD = null;
            this.view7f0a016f.setOnClickListener(null);
            this.view7f0a016f = null;
            return;
        }
        // Reached on a second unbind(), because the first one nulls target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
