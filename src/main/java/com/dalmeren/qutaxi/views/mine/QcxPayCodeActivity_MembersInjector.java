/*
 * Fills a QcxPayCodeActivity's injected fields from Dagger providers. The title view and the
 * loading dialog are passed to the base class's injector as DoubleCheck.lazy wrappers. Each of
 * these is created on its first get and then reused for that activity. The presenter is taken from
 * its provider right away and assigned directly.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.PayCodePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxPayCodeActivity_MembersInjector implements MembersInjector<QcxPayCodeActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<PayCodePresenter> payCodePresenterProvider;

  public QcxPayCodeActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<PayCodePresenter> payCodePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.payCodePresenterProvider = payCodePresenterProvider;
  }

  public static MembersInjector<QcxPayCodeActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<PayCodePresenter> payCodePresenterProvider) {
    return new QcxPayCodeActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, payCodePresenterProvider);
  }

  @Override
  public void injectMembers(QcxPayCodeActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // get() runs on every injectMembers call, so the provider's scope decides whether different
    // activities share one presenter.
    injectPayCodePresenter(instance, payCodePresenterProvider.get());
  }

  /**
   * Static and needs no injector instance. It only assigns the package-private field.
   */
  public static void injectPayCodePresenter(
      QcxPayCodeActivity instance, PayCodePresenter payCodePresenter) {
    instance.payCodePresenter = payCodePresenter;
  }
}
