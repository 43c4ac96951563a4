/*
 * Supplies a QcxCarAuthInternationalActivity with its title view, loading dialog and car-auth
 * presenter, drawing each from one of three Providers held for the injector's whole life. The
 * constructor, or create, only stores the providers. injectMembers then fills the two
 * base-activity fields through BaseActivity_MembersInjector, using lazy wrappers, and sets
 * carAuthPresenter eagerly.
 */
package com.dalmeren.qutaxi.views.auth;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.auth.CarAuthInternationPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxCarAuthInternationalActivity_MembersInjector
    implements MembersInjector<QcxCarAuthInternationalActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CarAuthInternationPresenter> carAuthPresenterProvider;

  public QcxCarAuthInternationalActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CarAuthInternationPresenter> carAuthPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.carAuthPresenterProvider = carAuthPresenterProvider;
  }

  public static MembersInjector<QcxCarAuthInternationalActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CarAuthInternationPresenter> carAuthPresenterProvider) {
    return new QcxCarAuthInternationalActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, carAuthPresenterProvider);
  }

  @Override
  public void injectMembers(QcxCarAuthInternationalActivity instance) {
    // DoubleCheck.lazy defers the provider call until the activity first reads the Lazy, then
    // caches that one instance, so a title view or dialog that is never used is never built.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is fetched now, at injection time, with a fresh get() on every injectMembers
    // call; whether two activities share one presenter depends only on that provider's scope.
    injectCarAuthPresenter(instance, carAuthPresenterProvider.get());
  }

  /**
   * Being static, this can set the field without an injector instance; it writes straight to the
   * activity field with no null check, so a null presenter is stored as is.
   */
  public static void injectCarAuthPresenter(
      QcxCarAuthInternationalActivity instance, CarAuthInternationPresenter carAuthPresenter) {
    instance.carAuthPresenter = carAuthPresenter;
  }
}
