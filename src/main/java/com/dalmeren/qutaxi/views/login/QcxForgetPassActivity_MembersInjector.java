/*
 * Fills QcxForgetPassActivity's injected members from three providers. The title view and loading
 * dialog are passed to BaseActivity's injector wrapped by DoubleCheck.lazy, so each is created on
 * first use and then reused. The RegisterPresenter is fetched eagerly and written straight into
 * the activity's package-visible field.
 */
package com.dalmeren.qutaxi.views.login;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.login.RegisterPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxForgetPassActivity_MembersInjector implements MembersInjector<QcxForgetPassActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<RegisterPresenter> registerPresenterProvider;

  public QcxForgetPassActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RegisterPresenter> registerPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.registerPresenterProvider = registerPresenterProvider;
  }

  /**
   * Factory that only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<QcxForgetPassActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RegisterPresenter> registerPresenterProvider) {
    return new QcxForgetPassActivity_MembersInjector(titleViewProvider, loadingDialogProvider, registerPresenterProvider);
  }

  @Override
  public void injectMembers(QcxForgetPassActivity instance) {
    // Wrapping in DoubleCheck.lazy defers creation until the base activity first asks for the
    // value, then keeps that one instance.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Called once per injection, so whether each activity gets its own presenter depends on the
    // provider's scope.
    injectRegisterPresenter(instance, registerPresenterProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the field directly, which
   * is why the field cannot be private.
   */
  public static void injectRegisterPresenter(QcxForgetPassActivity instance,
      RegisterPresenter registerPresenter) {
    instance.registerPresenter = registerPresenter;
  }
}
