/*
 * Fills the injected members of a QbhDetailsActivity from three providers. The two BaseActivity
 * members get lazy wrappers that call their provider on first use and reuse that result
 * afterwards, while the presenter is taken from its provider right away. Each injectMembers call
 * asks the presenter provider again, so whether activities share a presenter depends on that
 * provider's scope.
 */
package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.home.QbhPresalePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QbhDetailsActivity_MembersInjector implements MembersInjector<QbhDetailsActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<QbhPresalePresenter> qbhPresalePresenterProvider;

  public QbhDetailsActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<QbhPresalePresenter> qbhPresalePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.qbhPresalePresenterProvider = qbhPresalePresenterProvider;
  }

  public static MembersInjector<QbhDetailsActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<QbhPresalePresenter> qbhPresalePresenterProvider) {
    return new QbhDetailsActivity_MembersInjector(titleViewProvider, loadingDialogProvider, qbhPresalePresenterProvider);
  }

  @Override
  public void injectMembers(QbhDetailsActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // get() runs during injection, so the presenter exists before the activity's onInject hands it
    // to the base class.
    injectQbhPresalePresenter(instance, qbhPresalePresenterProvider.get());
  }

  public static void injectQbhPresalePresenter(QbhDetailsActivity instance,
      QbhPresalePresenter qbhPresalePresenter) {
    instance.qbhPresalePresenter = qbhPresalePresenter;
  }
}
