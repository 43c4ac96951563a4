/*
 * Fills a QcxCarAuthActivity's injected members from three providers. The title view and loading
 * dialog are handed to BaseActivity's inject methods as lazy wrappers, while the CarAuthPresenter
 * is obtained at once and written straight into the activity's field. create is a static factory
 * that is equivalent to the constructor.
 */
package com.dalmeren.qutaxi.views.auth;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.auth.CarAuthPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxCarAuthActivity_MembersInjector implements MembersInjector<QcxCarAuthActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CarAuthPresenter> carAuthPresenterProvider;

  public QcxCarAuthActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CarAuthPresenter> carAuthPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.carAuthPresenterProvider = carAuthPresenterProvider;
  }

  public static MembersInjector<QcxCarAuthActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<CarAuthPresenter> carAuthPresenterProvider) {
    return new QcxCarAuthActivity_MembersInjector(titleViewProvider, loadingDialogProvider, carAuthPresenterProvider);
  }

  @Override
  public void injectMembers(QcxCarAuthActivity instance) {
    // DoubleCheck.lazy delays calling the provider until the value is first requested, then
    // returns that same instance on later requests.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is fetched eagerly, so it is already set when onInject copies it.
    injectCarAuthPresenter(instance, carAuthPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because carAuthPresenter has package access in the same
   * package.
   */
  public static void injectCarAuthPresenter(QcxCarAuthActivity instance,
      CarAuthPresenter carAuthPresenter) {
    instance.carAuthPresenter = carAuthPresenter;
  }
}
