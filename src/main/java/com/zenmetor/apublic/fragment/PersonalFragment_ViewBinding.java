/*
 * Binds PersonalFragment's view fields to views found by id under a root view, and attaches
 * debounced click listeners that call the fragment's handler methods. Each clickable view is also
 * kept in a field of its own, so unbind can remove its listener after clearing the fragment's
 * fields. The constructor must run before unbind, and unbind may run only once.
 */
package com.zenmetor.apublic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    private PersonalFragment target;

    /**
     * Keeps the views that carry click listeners, so unbind can detach those listeners even after
     * the fragment's fields are null.
     */
    private View walletLineView;
    private View proveLineView;
    private View rewardLineView;
    private View shareLineView;
    private View guideLineView;
    private View helpLineView;
    private View settingLineView;
    private View editInfoView;
    private View commutingLineView;
    private View loginBtnView;

    @UiThread
    public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has
        // another type, and the quoted text names the field in that error.
        target.personalSwitchLogin = Utils.findRequiredViewAsType(source, R.id.personal_switch_login, "field 'personalSwitchLogin'", LinearLayout.class);
        target.personalName = Utils.findRequiredViewAsType(source, R.id.personal_name, "field 'personalName'", TextView.class);
        target.personalSub = Utils.findRequiredViewAsType(source, R.id.personal_sub, "field 'personalSub'", TextView.class);
        target.personalIcon = Utils.findRequiredViewAsType(source, R.id.personal_icon, "field 'personalIcon'", CircleImageView.class);
        // One local variable is reused for each view that gets both a field and a listener.
        View view;
        // A single lookup serves both the field and the listener, and castView then checks that
        // the view is a FrameLayout.
        view = Utils.findRequiredView(source, R.id.personal_wallet_line, "field 'personalWalletLine' and method 'onPersonalWalletLine'");
        target.personalWalletLine = Utils.castView(view, R.id.personal_wallet_line, "field 'personalWalletLine'", FrameLayout.class);
        walletLineView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPersonalWalletLine();
            }
        });

        target.personalWalletText = Utils.findRequiredViewAsType(source, R.id.personal_wallet_text, "field 'personalWalletText'", TextView.class);
        target.personalProveText = Utils.findRequiredViewAsType(source, R.id.personal_prove_text, "field 'personalProveText'", TextView.class);
        // The certification arrow is bound as a plain View, so no cast is done.
        target.personalProveIcon = Utils.findRequiredView(source, R.id.personal_prove_icon, "field 'personalProveIcon'");
        target.personalWalletIcon = Utils.findRequiredViewAsType(source, R.id.personal_wallet_icon, "field 'personalWalletIcon'", ImageView.class);
        target.personalProveType = Utils.findRequiredViewAsType(source, R.id.personal_prove_type, "field 'personalProveType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.personal_prove_line, "field 'personalProveLine' and method 'onPersonalProveLine'");
        target.personalProveLine = Utils.castView(view, R.id.personal_prove_line, "field 'personalProveLine'", FrameLayout.class);
        proveLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPersonalProveLine();
            }
        });

        target.personalSwitchLogout = Utils.findRequiredViewAsType(source, R.id.personal_switch_logout, "field 'personalSwitchLogout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.personal_reward_line, "field 'personalRewardLine' and method 'onPersonalRewardLine'");
        target.personalRewardLine = Utils.castView(view, R.id.personal_reward_line, "field 'personalRewardLine'", FrameLayout.class);
        rewardLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPersonalRewardLine();
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_share_line, "field 'personalShareLine' and method 'onPersonalShareLine'");
        target.personalShareLine = Utils.castView(view, R.id.personal_share_line, "field 'personalShareLine'", FrameLayout.class);
        shareLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPersonalShareLine();
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_guide_line, "field 'personalGuideLine' and method 'onPersonalGuideLine'");
        target.personalGuideLine = Utils.castView(view, R.id.personal_guide_line, "field 'personalGuideLine'", FrameLayout.class);
        guideLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPersonalGuideLine();
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_help_line, "field 'personalHelpLine' and method 'onPersonalHelpLine'");
        target.personalHelpLine = Utils.castView(view, R.id.personal_help_line, "field 'personalHelpLine'", FrameLayout.class);
        helpLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPersonalHelpLine();
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_setting_line, "field 'personalSettingLine' and method 'onPersonalSettingLine'");
        target.personalSettingLine = Utils.castView(view, R.id.personal_setting_line, "field 'personalSettingLine'", FrameLayout.class);
        settingLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPersonalSettingLine();
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_edit_info, "field 'personalEditInfo' and method 'onPersonalEditInfo'");
        target.personalEditInfo = Utils.castView(view, R.id.personal_edit_info, "field 'personalEditInfo'", FrameLayout.class);
        editInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPersonalEditInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_commuting_line, "field 'personalCommutingLine' and method 'onPersonalCommutingLine'");
        target.personalCommutingLine = Utils.castView(view, R.id.personal_commuting_line, "field 'personalCommutingLine'", FrameLayout.class);
        commutingLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPersonalCommutingLine();
            }
        });
        target.personalCommutingText = Utils.findRequiredViewAsType(source, R.id.personal_commuting_text, "field 'personalCommutingText'", TextView.class);
        // The login button has no field on the fragment, only a click handler, so just the
        // listener is bound.
        view = Utils.findRequiredView(source, R.id.personal_login_btn, "method 'onPersonalLoginBtnClick'");
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards to a handler whose checkLogin result is not used.
                target.onPersonalLoginBtnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalFragment target = this.target;

        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clears every field the constructor set, so the fragment holds no views after unbinding.
        target.personalSwitchLogin = null;
        target.personalName = null;
        target.personalSub = null;
        target.personalIcon = null;
        target.personalWalletLine = null;
        target.personalWalletText = null;
        target.personalProveText = null;
        target.personalProveIcon = null;
        target.personalWalletIcon = null;
        target.personalProveType = null;
        target.personalProveLine = null;
        target.personalSwitchLogout = null;
        target.personalRewardLine = null;
        target.personalShareLine = null;
        target.personalGuideLine = null;
        target.personalHelpLine = null;
        target.personalSettingLine = null;
        target.personalEditInfo = null;
        target.personalCommutingLine = null;
        target.personalCommutingText = null;
        // Each listener holds the fragment, so removing them breaks the view-to-fragment
        // reference. These references are never null, because the constructor assigns all ten of
        // them.
        walletLineView.setOnClickListener(null);
        walletLineView = null;
        proveLineView.setOnClickListener(null);
        proveLineView = null;
        rewardLineView.setOnClickListener(null);
        rewardLineView = null;
        shareLineView.setOnClickListener(null);
        shareLineView = null;
        guideLineView.setOnClickListener(null);
        guideLineView = null;
        helpLineView.setOnClickListener(null);
        helpLineView = null;
        settingLineView.setOnClickListener(null);
        settingLineView = null;
        editInfoView.setOnClickListener(null);
        editInfoView = null;
        commutingLineView.setOnClickListener(null);
        commutingLineView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
    }
}
