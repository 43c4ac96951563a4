/*
 * Looks up each view RealNameActivity uses by id in the given view tree and assigns it to the
 * activity's field. It attaches debounced click listeners that call submit, pay, cple_dk_image and
 * rFinish. The four clickable views are also kept here, so unbind can detach their listeners after
 * clearing the activity's fields. unbind may run only once.
 */
package com.dalmeren.qutaxi.views.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * ButterKnife binding for RealNameActivity: finds the status, info and payment views and routes
 * back, submit, pay and coin deduction clicks.
 */
public class RealNameActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which checks for null to catch a second call.
     */
    private RealNameActivity target;

    private View realBackImgView;

    private View realNameSubmitView;

    private View realNameBalanceTvView;

    private View cpleDkImageView;

    public RealNameActivity_ViewBinding(RealNameActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.v_info = Utils.findRequiredViewAsType(source, R.id.real_name_info_view, "field 'v_info'", LinearLayout.class);
        target.real_name_name = Utils.findRequiredViewAsType(source, R.id.real_name_name, "field 'real_name_name'", TextView.class);
        target.real_name_id = Utils.findRequiredViewAsType(source, R.id.real_name_id, "field 'real_name_id'", TextView.class);
        // One view is both the tv_submit field and the submit click target, so it is found once
        // and then cast separately.
        view = Utils.findRequiredView(source, R.id.real_name_submit, "field 'tv_submit' and method 'submit'");
        // castView checks that the view found above is a TextView before it is assigned.
        target.tv_submit = Utils.castView(view, R.id.real_name_submit, "field 'tv_submit'", TextView.class);
        // Kept so unbind can detach the submit listener after tv_submit has been cleared on the
        // activity.
        realNameSubmitView = view;
        // The listener calls submit on the final target captured here, not through this.target, so
        // it keeps working until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        target.real_name_describe_view = Utils.findRequiredViewAsType(source, R.id.real_name_describe_view, "field 'real_name_describe_view'", LinearLayout.class);
        target.real_name_describe_tv = Utils.findRequiredViewAsType(source, R.id.real_name_describe_tv, "field 'real_name_describe_tv'", TextView.class);
        target.real_name_success_view = Utils.findRequiredViewAsType(source, R.id.real_name_success_view, "field 'real_name_success_view'", LinearLayout.class);
        target.real_name_success_tv = Utils.findRequiredViewAsType(source, R.id.real_name_success_tv, "field 'real_name_success_tv'", TextView.class);
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.real_name_status_image_view, "field 'iv_status'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.real_name_name_success, "field 'tv_name'", TextView.class);
        target.tv_id = Utils.findRequiredViewAsType(source, R.id.real_name_id_success, "field 'tv_id'", TextView.class);
        target.real_name_one_image = Utils.findRequiredViewAsType(source, R.id.real_name_one_image, "field 'real_name_one_image'", ImageView.class);
        target.real_name_cple_text = Utils.findRequiredViewAsType(source, R.id.real_name_cple_text, "field 'real_name_cple_text'", TextView.class);
        target.real_name_time_out_layout = Utils.findRequiredViewAsType(source, R.id.real_name_time_out_layout, "field 'real_name_time_out_layout'", LinearLayout.class);
        target.real_name_pay_money = Utils.findRequiredViewAsType(source, R.id.real_name_pay_money, "field 'real_name_pay_money'", TextView.class);
        target.real_name_pay_cple_text = Utils.findRequiredViewAsType(source, R.id.real_name_pay_cple_text, "field 'real_name_pay_cple_text'", TextView.class);
        target.real_name_balance_image = Utils.findRequiredViewAsType(source, R.id.real_name_balance_image, "field 'real_name_balance_image'", ImageView.class);
        // tv_balanceDescribe is found under the id dialog_pay_balance_describe, so that id has to
        // exist in this activity's layout or binding throws.
        target.tv_balanceDescribe = Utils.findRequiredViewAsType(source, R.id.dialog_pay_balance_describe, "field 'tv_balanceDescribe'", TextView.class);
        // As with submit, one view is both the real_name_balance_tv field and the pay click
        // target.
        view = Utils.findRequiredView(source, R.id.real_name_balance_tv, "field 'real_name_balance_tv' and method 'pay'");
        target.real_name_balance_tv = Utils.castView(view, R.id.real_name_balance_tv, "field 'real_name_balance_tv'", TextView.class);
        realNameBalanceTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay();
            }
        });
        // The view is both the cple_dk_image field and the target of the method with the same
        // name.
        view = Utils.findRequiredView(source, R.id.cple_dk_image, "field 'cple_dk_image' and method 'cple_dk_image'");
        target.cple_dk_image = Utils.castView(view, R.id.cple_dk_image, "field 'cple_dk_image'", ImageView.class);
        cpleDkImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cple_dk_image();
            }
        });
        target.cple_dk_tv = Utils.findRequiredViewAsType(source, R.id.cple_dk_tv, "field 'cple_dk_tv'", TextView.class);
        target.cple_dk_content = Utils.findRequiredViewAsType(source, R.id.cple_dk_content, "field 'cple_dk_content'", TextView.class);
        // The back image has no field, so only its listener is set, and the view is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.real_back_img, "method 'rFinish'");
        realBackImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rFinish();
            }
        });
    }

    @Override
    public void unbind() {
        RealNameActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null, so the activity keeps no view references after unbind.
        target.v_info = null;
        target.real_name_name = null;
        target.real_name_id = null;
        target.tv_submit = null;
        target.real_name_describe_view = null;
        target.real_name_describe_tv = null;
        target.real_name_success_view = null;
        target.real_name_success_tv = null;
        target.iv_status = null;
        target.tv_name = null;
        target.tv_id = null;
        target.real_name_one_image = null;
        target.real_name_cple_text = null;
        target.real_name_time_out_layout = null;
        target.real_name_pay_money = null;
        target.real_name_pay_cple_text = null;
        target.real_name_balance_image = null;
        target.tv_balanceDescribe = null;
        target.real_name_balance_tv = null;
        target.cple_dk_image = null;
        target.cple_dk_tv = null;
        target.cple_dk_content = null;

        // Listeners are removed from the four kept views in a different order from binding, but
        // each one is cleared once.
        realBackImgView.setOnClickListener(null);
        realBackImgView = null;
        realNameSubmitView.setOnClickListener(null);
        realNameSubmitView = null;
        realNameBalanceTvView.setOnClickListener(null);
        realNameBalanceTvView = null;
        cpleDkImageView.setOnClickListener(null);
        cpleDkImageView = null;
    }
}
