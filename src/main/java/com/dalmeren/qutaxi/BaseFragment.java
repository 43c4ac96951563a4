/*
 * Base class for fragments that build their view, wire dependency injection and a presenter, and
 * register with EventBus in one fixed order. onCreateView inflates the layout, binds the views,
 * registers with EventBus, builds the FragmentComponent and calls onInject, which must fill
 * presenter before it is attached. initViews then runs from onViewCreated with the saved state.
 * onDestroyView undoes the same steps, so all of this follows the life of the fragment's view
 * rather than the fragment itself.
 */
package com.dalmeren.qutaxi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalmeren.qutaxi.injects.component.DaggerFragmentComponent;
import com.dalmeren.qutaxi.injects.component.FragmentComponent;
import com.dalmeren.qutaxi.injects.model.FragmentModule;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.IPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.login.QcxLoginActivity;
import com.dalmeren.qutaxi.wxapi.EventStatus;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.Lazy;

/**
 * Base of the main program's fragments: inflates getContentRes, binds the views, builds the
 * FragmentComponent for onInject, attaches the presenter, then runs initViews.
 */
public abstract class BaseFragment extends Fragment implements IView {

    /**
     * Wrapped in Lazy so the dialog is only obtained the first time showDialog or cancelDialog
     * calls get(); later calls reuse it.
     */
    @Inject
    protected Lazy<LoadingDialog> loading;

    protected FragmentComponent fragmentComponent;

    /**
     * Set by onInject to the fragment's injected presenter.
     */
    protected IPresenter presenter;

    /**
     * Kept from the bind in onCreateView so onDestroyView can release the bound view references;
     * it is null before the first view is created.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered per view and unregistered in onDestroyView, so a fragment whose view is
        // rebuilt from the back stack registers again without being registered twice.
        EventBus.getDefault().register(this);
        fragmentComponent = DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(this))
                .applicationComponent(QcxApplication.getInstance().getApplicationComponent())
                .build();
        // The component must already exist when this runs, and this call must set presenter for
        // the attach below to happen.
        onInject();
        if (presenter != null) {
            presenter.attachView(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so the bound views and the attached presenter are
        // ready.
        initViews(savedInstanceState);
    }

    protected abstract int getContentRes();

    protected abstract void onInject();

    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * Same rule as BaseActivity.checkAndShowLogin: a non-empty stored token means logged in;
     * otherwise the login screen opens and false comes back.
     */
    public boolean checkAndShowLogin() {
        if (!TextUtils.isEmpty(SpUtils.getPreferences("Qcx_User_Info_Token", ""))) {
            return true;
        }
        ActivityJumpUtil.next(getActivity(), QcxLoginActivity.class);
        return false;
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
        if (!loading.get().isShowing()) {
            loading.get().show();
        }
    }

    @Override
    public void cancelDialog() {
        if (loading.get().isShowing()) {
            loading.get().dismiss();
        }
    }

    @Override
    public void showToast(String info) {
        ToastUtils.show(info);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
