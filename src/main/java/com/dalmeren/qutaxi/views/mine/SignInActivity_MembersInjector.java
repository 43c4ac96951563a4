/*
 * Fills SignInActivity's injected fields from three providers. The base class's title view and
 * loading dialog fields receive lazy wrappers that create their value on the first get and return
 * that same instance afterwards. The presenter is fetched at once with get.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.SignInPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<SignInPresenter> signInPresenterProvider;

  public SignInActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<SignInPresenter> signInPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.signInPresenterProvider = signInPresenterProvider;
  }

  public static MembersInjector<SignInActivity> create(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<SignInPresenter> signInPresenterProvider) {
    return new SignInActivity_MembersInjector(titleViewProvider, loadingDialogProvider, signInPresenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    injectSignInPresenter(instance, signInPresenterProvider.get());
  }

  /**
   * Writes the field directly, so SignInActivity.signInPresenter must stay non-private and in this
   * package.
   */
  public static void injectSignInPresenter(SignInActivity instance,
      SignInPresenter signInPresenter) {
    instance.signInPresenter = signInPresenter;
  }
}
