/*
 * Fills a QcxBalanceRechargeActivity's injected members from three providers. The title view and
 * loading dialog are wrapped with DoubleCheck.lazy, so each is created at most once, on first use.
 * The recharge presenter is fetched right away. create() and the constructor only keep the
 * providers, and injectMembers must run before the activity reads rechargePresenter.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.RechargePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxBalanceRechargeActivity_MembersInjector
    implements MembersInjector<QcxBalanceRechargeActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<RechargePresenter> rechargePresenterProvider;

  public QcxBalanceRechargeActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RechargePresenter> rechargePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.rechargePresenterProvider = rechargePresenterProvider;
  }

  public static MembersInjector<QcxBalanceRechargeActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RechargePresenter> rechargePresenterProvider) {
    return new QcxBalanceRechargeActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, rechargePresenterProvider);
  }

  @Override
  public void injectMembers(QcxBalanceRechargeActivity instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider once and caches the result for later
    // get() calls.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // This is an eager get(), so the field receives whatever the provider returns at injection
    // time.
    injectRechargePresenter(instance, rechargePresenterProvider.get());
  }

  /**
   * Static and public, so the field can be set without an injector instance; it writes the
   * package-visible field directly.
   */
  public static void injectRechargePresenter(
      QcxBalanceRechargeActivity instance, RechargePresenter rechargePresenter) {
    instance.rechargePresenter = rechargePresenter;
  }
}
