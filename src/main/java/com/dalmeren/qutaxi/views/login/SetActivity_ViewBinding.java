/*
 * Connects the settings screen in SetActivity to its layout: seven views are stored in the
 * activity's fields, and fifteen rows are made clickable, each calling the same target.onClick,
 * which tells them apart by id. No row is both a field and a click target. The binding keeps its
 * own reference to each clickable row so that unbind can null the activity's fields, take every
 * listener off and drop the references; after that the binding is spent and a second unbind
 * throws.
 */
package com.dalmeren.qutaxi.views.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.suke.widget.SwitchButton;

/**
 * ButterKnife binding for SetActivity: finds the profile texts, icon and switch, and routes every
 * settings row to onClick.
 */
public class SetActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null in unbind, which marks the binding as used.
     */
    private SetActivity target;

    /**
     * Each View field below is a clickable row, kept only so that unbind can reach it; none is
     * exposed to the activity.
     */
    private View setAgeViewView;

    private View flLogoutCarinfoView;

    private View setGradeQueryView;

    private View setAddressView;

    private View setLogoutView;

    private View setNameViewView;

    private View setPhoneViewView;

    private View setBlacklistView;

    private View flResetPwdView;

    private View setAboutViewView;

    private View setSexViewView;

    private View setClauseViewView;

    private View setIconViewView;

    private View setPermissionSelfView;

    private View setUserCancelView;

    /**
     * Binds against the activity's whole window, so it can only run once the content view is set;
     * before that the lookups find nothing and throw.
     */
    public SetActivity_ViewBinding(SetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any view that contains all twenty-two ids; each lookup throws if one is
     * missing.
     */
    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        View view;
        // The field tv_version is bound to the id set_version; the names differ, so search by id,
        // not by field name, when changing the layout.
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.set_version, "field 'tv_version'", TextView.class);
        target.set_sex_text = Utils.findRequiredViewAsType(source, R.id.set_sex_text, "field 'set_sex_text'", TextView.class);
        target.set_phone_text = Utils.findRequiredViewAsType(source, R.id.set_phone_text, "field 'set_phone_text'", TextView.class);
        target.set_name_text = Utils.findRequiredViewAsType(source, R.id.set_name_text, "field 'set_name_text'", TextView.class);
        target.set_age_text = Utils.findRequiredViewAsType(source, R.id.set_age_text, "field 'set_age_text'", TextView.class);
        // The icon must be the app's own RoundImageView; a plain ImageView under this id throws at
        // bind time.
        target.set_icon = Utils.findRequiredViewAsType(source, R.id.set_icon, "field 'set_icon'", RoundImageView.class);
        // The switch is a library widget that this binding only stores; any change listener on it
        // has to be set by the activity.
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchButton'", SwitchButton.class);
        // Each debounced listener shares ButterKnife's one enable flag, so a tap on any row is
        // dropped while another row's tap is still in the same main-thread pass.
        view = Utils.findRequiredView(source, R.id.set_age_view, "method 'onClick'");
        setAgeViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Row order here has no effect on behaviour; each lookup is by id, and every row ends in
        // the same onClick.
        view = Utils.findRequiredView(source, R.id.fl_logout_carinfo, "method 'onClick'");
        flLogoutCarinfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_grade_query, "method 'onClick'");
        setGradeQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_address, "method 'onClick'");
        setAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Logout and user cancel are ordinary rows here; what they do is decided in the activity's
        // onClick by id.
        view = Utils.findRequiredView(source, R.id.set_logout, "method 'onClick'");
        setLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_name_view, "method 'onClick'");
        setNameViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_phone_view, "method 'onClick'");
        setPhoneViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_blacklist, "method 'onClick'");
        setBlacklistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_reset_pwd, "method 'onClick'");
        flResetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_about_view, "method 'onClick'");
        setAboutViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_sex_view, "method 'onClick'");
        setSexViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_clause_view, "method 'onClick'");
        setClauseViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_icon_view, "method 'onClick'");
        setIconViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_permission_self, "method 'onClick'");
        setPermissionSelfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_user_cancel, "method 'onClick'");
        setUserCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Must be called at most once, after the activity no longer needs its views.
     */
    @Override
    public void unbind() {
        SetActivity target = this.target;
        // The check comes before any nulling, so a second call fails with a clear message instead
        // of a NullPointerException on a released row.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Exactly the seven fields set in the constructor; a new field binding needs a matching
        // line here.
        target.tv_version = null;
        target.set_sex_text = null;
        target.set_phone_text = null;
        target.set_name_text = null;
        target.set_age_text = null;
        target.set_icon = null;
        target.switchButton = null;

        // Taking each listener off before dropping the reference releases the anonymous classes,
        // which hold the activity, from rows that may outlive it.
        setAgeViewView.setOnClickListener(null);
        setAgeViewView = null;
        flLogoutCarinfoView.setOnClickListener(null);
        flLogoutCarinfoView = null;
        setGradeQueryView.setOnClickListener(null);
        setGradeQueryView = null;
        setAddressView.setOnClickListener(null);
        setAddressView = null;
        setLogoutView.setOnClickListener(null);
        setLogoutView = null;
        setNameViewView.setOnClickListener(null);
        setNameViewView = null;
        setPhoneViewView.setOnClickListener(null);
        setPhoneViewView = null;
        setBlacklistView.setOnClickListener(null);
        setBlacklistView = null;
        flResetPwdView.setOnClickListener(null);
        flResetPwdView = null;
        setAboutViewView.setOnClickListener(null);
        setAboutViewView = null;
        setSexViewView.setOnClickListener(null);
        setSexViewView = null;
        setClauseViewView.setOnClickListener(null);
        setClauseViewView = null;
        setIconViewView.setOnClickListener(null);
        setIconViewView = null;
        setPermissionSelfView.setOnClickListener(null);
        setPermissionSelfView = null;
        setUserCancelView.setOnClickListener(null);
        setUserCancelView = null;
    }
}
