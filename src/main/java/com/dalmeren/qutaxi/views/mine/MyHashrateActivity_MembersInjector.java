/*
 * Fills a screen's dependencies with Dagger. It takes three providers and, on injectMembers, gives
 * the screen a title view, a loading dialog and a sign-in presenter.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.SignInPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MyHashrateActivity_MembersInjector implements MembersInjector<MyHashrateActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<SignInPresenter> signInPresenterProvider;

  /**
   * Stores the providers without calling them, so nothing is built until injectMembers runs.
   */
  public MyHashrateActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<SignInPresenter> signInPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.signInPresenterProvider = signInPresenterProvider;
  }

  public static MembersInjector<MyHashrateActivity> create(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<SignInPresenter> signInPresenterProvider) {
    return new MyHashrateActivity_MembersInjector(titleViewProvider, loadingDialogProvider, signInPresenterProvider);
  }

  @Override
  public void injectMembers(MyHashrateActivity instance) {
    // The title view and loading dialog are wrapped with DoubleCheck.lazy, so each is built on the
    // first get() and that value is reused afterwards. The presenter is fetched right away with
    // get(), so it is ready before the screen's setup code runs.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    injectSignInPresenter(instance, signInPresenterProvider.get());
  }

  /**
   * Static so other injectors can set this field directly. It writes the screen's package-visible
   * field.
   */
  public static void injectSignInPresenter(MyHashrateActivity instance,
      SignInPresenter signInPresenter) {
    instance.signInPresenter = signInPresenter;
  }
}
