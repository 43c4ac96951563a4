/*
 * Wires MakeNftActivity's layout views into its fields and routes clicks on nine views to its
 * single OnClick method, then undoes all of it on unbind. Binding looks up every view under the
 * given root and fails fast if one is missing or has the wrong type. Each clickable view is kept
 * in its own field only so that unbind can later detach its listener; four of them are also
 * exposed on the activity, and five are click-only. unbind must be called once, after which the
 * activity's view fields are null.
 */
package com.dalmeren.qutaxi.views.mine.nft;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class MakeNftActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private MakeNftActivity target;

    /**
     * These click targets are retained only so that unbind can remove their listeners; nothing
     * else in the binding reads them.
     */
    private View view7f0a12cc;

    private View view7f0a12e4;

    private View view7f0a12d5;

    private View view7f0a12d4;

    private View view7f0a12cb;

    private View view7f0a12d3;

    private View view7f0a12c9;

    private View view7f0a12dc;

    private View view7f0a12e2;

    /**
     * Binds against the window's decor view, so the activity's content layout must already be
     * attached, otherwise the required lookups throw.
     */
    public MakeNftActivity_ViewBinding(MakeNftActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup and listener assignment in one pass; target is final so the anonymous
     * listeners can call back into it.
     */
    public MakeNftActivity_ViewBinding(final MakeNftActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view is of another class, so a layout mismatch fails at bind time rather
        // than later as a null.
        target.make_nft_image_layout = Utils.findRequiredViewAsType(source, R.id.make_nft_image_layout, "field 'make_nft_image_layout'", LinearLayout.class);
        target.make_nft_round_image = Utils.findRequiredViewAsType(source, R.id.make_nft_round_image, "field 'make_nft_round_image'", RoundImageView.class);
        // A view that is both a field and a click target is first found untyped and then cast, so
        // the same View reference can be stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.make_nft_icon_form, "field 'make_nft_icon_form' and method 'OnClick'");
        target.make_nft_icon_form = Utils.castView(view, R.id.make_nft_icon_form, "field 'make_nft_icon_form'", TextView.class);
        view7f0a12cc = view;
        // DebouncingOnClickListener drops further clicks until a re-enable it posts to the main
        // thread has run, and that flag is shared by all such listeners, so a rapid double tap on
        // any of these views reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_nft_up_bt, "field 'make_nft_up_bt' and method 'OnClick'");
        target.make_nft_up_bt = Utils.castView(view, R.id.make_nft_up_bt, "field 'make_nft_up_bt'", TextView.class);
        view7f0a12e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // Plain display views: they carry no listener and need no retained reference for unbind.
        target.make_nft_info_layout = Utils.findRequiredViewAsType(source, R.id.make_nft_info_layout, "field 'make_nft_info_layout'", LinearLayout.class);
        target.make_nft_wx = Utils.findRequiredViewAsType(source, R.id.make_nft_wx, "field 'make_nft_wx'", EditText.class);
        target.make_nft_address = Utils.findRequiredViewAsType(source, R.id.make_nft_address, "field 'make_nft_address'", TextView.class);
        target.make_nft_wx_address_layout = Utils.findRequiredViewAsType(source, R.id.make_nft_wx_address_layout, "field 'make_nft_wx_address_layout'", LinearLayout.class);
        target.make_nft_fail_tv = Utils.findRequiredViewAsType(source, R.id.make_nft_fail_tv, "field 'make_nft_fail_tv'", TextView.class);
        target.make_nft_info_image = Utils.findRequiredViewAsType(source, R.id.make_nft_info_image, "field 'make_nft_info_image'", RoundImageView.class);
        // The two payment controls are bound like the upload button, as a typed field plus a
        // retained reference for unbind.
        view = Utils.findRequiredView(source, R.id.make_nft_pay_one, "field 'make_nft_pay_one' and method 'OnClick'");
        target.make_nft_pay_one = Utils.castView(view, R.id.make_nft_pay_one, "field 'make_nft_pay_one'", TextView.class);
        view7f0a12d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_nft_pay_bt, "field 'make_nft_pay_bt' and method 'OnClick'");
        target.make_nft_pay_bt = Utils.castView(view, R.id.make_nft_pay_bt, "field 'make_nft_pay_bt'", TextView.class);
        view7f0a12d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.make_nft_ing_layout = Utils.findRequiredViewAsType(source, R.id.make_nft_ing_layout, "field 'make_nft_ing_layout'", RelativeLayout.class);
        target.make_nft_ing_image = Utils.findRequiredViewAsType(source, R.id.make_nft_ing_image, "field 'make_nft_ing_image'", RoundImageView.class);
        target.make_nft_fail_layout = Utils.findRequiredViewAsType(source, R.id.make_nft_fail_layout, "field 'make_nft_fail_layout'", LinearLayout.class);
        target.make_nft_fail_image = Utils.findRequiredViewAsType(source, R.id.make_nft_fail_image, "field 'make_nft_fail_image'", RoundImageView.class);
        target.make_nft_fail_content = Utils.findRequiredViewAsType(source, R.id.make_nft_fail_content, "field 'make_nft_fail_content'", TextView.class);
        target.make_nft_fail_money = Utils.findRequiredViewAsType(source, R.id.make_nft_fail_money, "field 'make_nft_fail_money'", TextView.class);
        target.make_nft_success_layout = Utils.findRequiredViewAsType(source, R.id.make_nft_success_layout, "field 'make_nft_success_layout'", RelativeLayout.class);
        target.make_nft_success_image = Utils.findRequiredViewAsType(source, R.id.make_nft_success_image, "field 'make_nft_success_image'", RoundImageView.class);
        target.make_nft_success_fz_tv = Utils.findRequiredViewAsType(source, R.id.make_nft_success_fz_tv, "field 'make_nft_success_fz_tv'", TextView.class);
        // Click-only views have no field on the activity, so the retained reference is the only
        // handle on them; every listener passes the clicked view to the same OnClick, which is how
        // the activity can tell them apart.
        view = Utils.findRequiredView(source, R.id.make_nft_finish, "method 'OnClick'");
        view7f0a12cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_nft_ing_phone, "method 'OnClick'");
        view7f0a12d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_nft_fail_reset, "method 'OnClick'");
        view7f0a12c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_nft_success_fz_layout, "method 'OnClick'");
        view7f0a12dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_nft_success_see, "method 'OnClick'");
        view7f0a12e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    /**
     * Releases the activity's view references and listeners; a second call throws, because target
     * is already null by then.
     */
    @Override
    public void unbind() {
        MakeNftActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy is used for the remaining writes because the field is cleared first.
        this.target = null;

        // Dropping these references means the activity no longer holds the view tree through its
        // fields.
        target.make_nft_image_layout = null;
        target.make_nft_round_image = null;
        target.make_nft_icon_form = null;
        target.make_nft_up_bt = null;
        target.make_nft_info_layout = null;
        target.make_nft_wx = null;
        target.make_nft_address = null;
        target.make_nft_wx_address_layout = null;
        target.make_nft_fail_tv = null;
        target.make_nft_info_image = null;
        target.make_nft_pay_one = null;
        target.make_nft_pay_bt = null;
        target.make_nft_ing_layout = null;
        target.make_nft_ing_image = null;
        target.make_nft_fail_layout = null;
        target.make_nft_fail_image = null;
        target.make_nft_fail_content = null;
        target.make_nft_fail_money = null;
        target.make_nft_success_layout = null;
        target.make_nft_success_image = null;
        target.make_nft_success_fz_tv = null;

        // Each listener is removed before its reference is dropped, because every anonymous
        // listener captures target and would otherwise keep the activity reachable from the view.
        view7f0a12cc.setOnClickListener(null);
        view7f0a12cc = null;
        view7f0a12e4.setOnClickListener(null);
        view7f0a12e4 = null;
        view7f0a12d5.setOnClickListener(null);
        view7f0a12d5 = null;
        view7f0a12d4.setOnClickListener(null);
        view7f0a12d4 = null;
        view7f0a12cb.setOnClickListener(null);
        view7f0a12cb = null;
        view7f0a12d3.setOnClickListener(null);
        view7f0a12d3 = null;
        view7f0a12c9.setOnClickListener(null);
        view7f0a12c9 = null;
        view7f0a12dc.setOnClickListener(null);
        view7f0a12dc = null;
        view7f0a12e2.setOnClickListener(null);
        view7f0a12e2 = null;
    }
}
