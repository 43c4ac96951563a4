/*
 * Fills the injected fields of AddBankAccountActivity: first the base class's title view and
 * loading dialog, then the activity's own WithdrawPresenter. The two base fields receive Lazy
 * wrappers, while the presenter is taken from its provider immediately.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.WithdrawPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddBankAccountActivity_MembersInjector implements MembersInjector<AddBankAccountActivity>
{
    private final Provider<LoadingDialog> loadingDialogProvider;
    private final Provider<TitleView> titleViewProvider;
    private final Provider<WithdrawPresenter> withdrawPresenterProvider;
    
    public AddBankAccountActivity_MembersInjector(final Provider<TitleView> titleViewProvider, final Provider<LoadingDialog> loadingDialogProvider, final Provider<WithdrawPresenter> withdrawPresenterProvider) {
        this.titleViewProvider = titleViewProvider;
        this.loadingDialogProvider = loadingDialogProvider;
        this.withdrawPresenterProvider = withdrawPresenterProvider;
    }
    
    public static MembersInjector<AddBankAccountActivity> create(final Provider<TitleView> provider, final Provider<LoadingDialog> provider2, final Provider<WithdrawPresenter> provider3) {
        return new AddBankAccountActivity_MembersInjector(provider, provider2, provider3);
    }
    
    /**
     * Writes the field directly, which needs withdrawPresenter to stay non-private and in this
     * package.
     */
    public static void injectWithdrawPresenter(final AddBankAccountActivity addBankAccountActivity, final WithdrawPresenter withdrawPresenter) {
        addBankAccountActivity.withdrawPresenter = withdrawPresenter;
    }
    
    @Override
    public void injectMembers(final AddBankAccountActivity bankAccountActivity) {
        // DoubleCheck.lazy delays creating the value until the first get() and then returns that
        // same instance on later calls.
        BaseActivity_MembersInjector.injectTitleView(bankAccountActivity, DoubleCheck.lazy(this.titleViewProvider));
        BaseActivity_MembersInjector.injectLoadingDialog(bankAccountActivity, DoubleCheck.lazy(this.loadingDialogProvider));
        injectWithdrawPresenter(bankAccountActivity, this.withdrawPresenterProvider.get());
    }
}
