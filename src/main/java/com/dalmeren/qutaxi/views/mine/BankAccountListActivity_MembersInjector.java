/*
 * Fills the injected members of a BankAccountListActivity from three providers: the base class's
 * title view and loading dialog, and the activity's WithdrawPresenter field. create and the
 * constructor only store the providers, and injectMembers does the work when it is called with an
 * instance.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.WithdrawPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BankAccountListActivity_MembersInjector implements MembersInjector<BankAccountListActivity> {
    private final Provider<TitleView> titleViewProvider;
    private final Provider<LoadingDialog> loadingDialogProvider;
    private final Provider<WithdrawPresenter> withdrawPresenterProvider;

    public BankAccountListActivity_MembersInjector(Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<WithdrawPresenter> withdrawPresenterProvider) {
        this.titleViewProvider = titleViewProvider;
        this.loadingDialogProvider = loadingDialogProvider;
        this.withdrawPresenterProvider = withdrawPresenterProvider;
    }

    public static MembersInjector<BankAccountListActivity> create(Provider<TitleView> titleViewProvider,Provider<LoadingDialog> loadingDialogProvider,Provider<WithdrawPresenter> withdrawPresenterProvider) {
      return new BankAccountListActivity_MembersInjector(titleViewProvider,loadingDialogProvider,withdrawPresenterProvider);
    }

    @Override
    public void injectMembers(BankAccountListActivity instance) {
        // The title view and loading dialog are wrapped in DoubleCheck.lazy, so each is fetched
        // from its provider on first use and then reused, rather than created during injection.
        BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
        BaseActivity_MembersInjector.injectLoadingDialog(instance,DoubleCheck.lazy(loadingDialogProvider));
        // The presenter is taken from its provider at once, so the field holds a concrete instance
        // when injectMembers returns.
        injectWithdrawPresenter(instance, withdrawPresenterProvider.get());
    }

    public static void injectWithdrawPresenter(BankAccountListActivity instance, WithdrawPresenter withdrawPresenter) {
        instance.withdrawPresenter = withdrawPresenter;
    }
}
