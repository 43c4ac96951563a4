/*
 * Fills a QcxResetPasswordActivity's injected members from three providers. The title view and
 * loading dialog go to the BaseActivity helpers wrapped in DoubleCheck.lazy, so each is fetched
 * only on first use and then reused. The presenter, in contrast, is fetched at once with get().
 */
package com.dalmeren.qutaxi.views.login;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.login.ResetPasswordPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class QcxResetPasswordActivity_MembersInjector
        implements MembersInjector<QcxResetPasswordActivity> {
    private final Provider<TitleView> titleViewProvider;

    private final Provider<LoadingDialog> loadingDialogProvider;

    private final Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

    public QcxResetPasswordActivity_MembersInjector(
            Provider<TitleView> titleViewProvider,
            Provider<LoadingDialog> loadingDialogProvider,
            Provider<ResetPasswordPresenter> resetPasswordPresenterProvider) {
        this.titleViewProvider = titleViewProvider;
        this.loadingDialogProvider = loadingDialogProvider;
        this.resetPasswordPresenterProvider = resetPasswordPresenterProvider;
    }

    public static MembersInjector<QcxResetPasswordActivity> create(
            Provider<TitleView> titleViewProvider,
            Provider<LoadingDialog> loadingDialogProvider,
            Provider<ResetPasswordPresenter> resetPasswordPresenterProvider) {
        return new QcxResetPasswordActivity_MembersInjector(
                titleViewProvider, loadingDialogProvider, resetPasswordPresenterProvider);
    }

    @Override
    public void injectMembers(QcxResetPasswordActivity instance) {
        BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
        BaseActivity_MembersInjector.injectLoadingDialog(
                instance, DoubleCheck.lazy(loadingDialogProvider));
        // Eager get() means the presenter exists as soon as injection returns, which onInject
        // relies on when it copies the presenter into the base field.
        injectResetPasswordPresenter(instance, resetPasswordPresenterProvider.get());
    }

    public static void injectResetPasswordPresenter(
            QcxResetPasswordActivity instance, ResetPasswordPresenter resetPasswordPresenter) {
        // Writes the field directly, which needs it to be non-private in the activity.
        instance.resetPasswordPresenter = resetPasswordPresenter;
    }
}
