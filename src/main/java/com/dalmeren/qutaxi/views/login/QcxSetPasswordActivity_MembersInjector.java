/*
 * Sets the injected members of QcxSetPasswordActivity from three providers. The title view and
 * loading dialog go through BaseActivity_MembersInjector wrapped in DoubleCheck.lazy, so each is
 * created on first use and then reused. The presenter is fetched from its provider right away and
 * written straight into the activity's field.
 */
package com.dalmeren.qutaxi.views.login;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.login.SetPasswordPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxSetPasswordActivity_MembersInjector implements MembersInjector<QcxSetPasswordActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<SetPasswordPresenter> setPasswordPresenterProvider;

  public QcxSetPasswordActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<SetPasswordPresenter> setPasswordPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.setPasswordPresenterProvider = setPasswordPresenterProvider;
  }

  public static MembersInjector<QcxSetPasswordActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<SetPasswordPresenter> setPasswordPresenterProvider) {
    return new QcxSetPasswordActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, setPasswordPresenterProvider);
  }

  /**
   * Base class members are set before the presenter; the presenter provider is called once per
   * injection.
   */
  @Override
  public void injectMembers(QcxSetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    injectSetPasswordPresenter(instance, setPasswordPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class shares the activity's
   * package.
   */
  public static void injectSetPasswordPresenter(
      QcxSetPasswordActivity instance, SetPasswordPresenter setPasswordPresenter) {
    instance.setPasswordPresenter = setPasswordPresenter;
  }
}
