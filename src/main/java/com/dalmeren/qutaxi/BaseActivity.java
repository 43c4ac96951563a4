package com.dalmeren.qutaxi;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmeren.qutaxi.injects.component.ActivityComponent;
import com.dalmeren.qutaxi.injects.component.DaggerActivityComponent;
import com.dalmeren.qutaxi.injects.model.ActivityModule;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.IPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.TitleView;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.login.QcxLoginActivity;
import com.dalmeren.qutaxi.wxapi.EventStatus;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.Lazy;

/**
 * Base of every screen: sets the layout from getContentRes, binds the views, builds the
 * ActivityComponent for onInject, attaches the presenter to this view, then runs initViews.
 */
public abstract class BaseActivity extends AppCompatActivity implements IView {

    @Inject
    protected Lazy<TitleView> titleView;

    @Inject
    protected Lazy<LoadingDialog> loadingDialog;

    protected ActivityComponent activityComponent;

    /**
     * Set by onInject to the screen's injected presenter; attached after onInject, detached in
     * onDestroy.
     */
    protected IPresenter presenter;

    /**
     * Work waiting for a login; run by onResume once the token is there.
     */
    private Runnable afterLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentRes());
        // The views stay bound for the screen's whole life: a countdown or a server answer that comes after it
        // closed writes into its views, not into unbound fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        activityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(QcxApplication.getInstance().getApplicationComponent())
                .build();
        onInject();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initViews();
    }

    protected abstract int getContentRes();

    protected abstract void onInject();

    protected abstract void initViews();

    /**
     * A user is logged in when the token stored at login is not empty. Otherwise the login screen
     * opens and false comes back.
     */
    public boolean checkAndShowLogin() {
        if (isLogin()) {
            return true;
        }
        ActivityJumpUtil.next(this, QcxLoginActivity.class);
        return false;
    }

    /**
     * Runs the task at once, on the UI thread, for a logged-in user; otherwise keeps it until the
     * user comes back to this screen logged in.
     */
    public void postLogin(Runnable runnable) {
        if (isLogin()) {
            runOnUiThread(runnable);
        } else {
            afterLogin = runnable;
        }
    }

    private boolean isLogin() {
        return !TextUtils.isEmpty(SpUtils.getPreferences("Qcx_User_Info_Token", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (afterLogin != null && isLogin()) {
            Runnable runnable = afterLogin;
            afterLogin = null;
            runnable.run();
        }
    }

    /**
     * Every screen is registered with EventBus while it lives; screens that care about an
     * EventStatus override this and call super.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventStatus eventStatus) {
    }

    @Override
    public void showDialog() {
        if (!isFinishing() && !loadingDialog.get().isShowing()) {
            loadingDialog.get().show();
        }
    }

    @Override
    public void cancelDialog() {
        if (loadingDialog.get().isShowing()) {
            loadingDialog.get().dismiss();
        }
    }

    @Override
    public void showToast(String info) {
        ToastUtils.show(info);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
