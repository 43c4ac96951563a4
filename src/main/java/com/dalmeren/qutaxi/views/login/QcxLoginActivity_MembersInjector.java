/*
 * A Dagger member injector for the login screen. It holds three providers, and each injectMembers
 * call gives the inherited title view and loading dialog lazy wrappers, while the presenter is
 * fetched from its provider at once and assigned to the activity's field.
 */
package com.dalmeren.qutaxi.views.login;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.login.LoginPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxLoginActivity_MembersInjector implements MembersInjector<QcxLoginActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public QcxLoginActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<QcxLoginActivity> create(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new QcxLoginActivity_MembersInjector(titleViewProvider, loadingDialogProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(QcxLoginActivity instance) {
    // DoubleCheck.lazy defers creation until the first get and then caches the result inside that
    // wrapper.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, without reflection.
   */
  public static void injectLoginPresenter(QcxLoginActivity instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
