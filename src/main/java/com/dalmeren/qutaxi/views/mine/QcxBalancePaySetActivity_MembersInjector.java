/*
 * Dagger members injector for QcxBalancePaySetActivity: it fills the inherited title view and
 * loading dialog as lazy wrappers and sets the withdraw presenter directly. The three providers
 * are stored at construction and read on each injectMembers call.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.WithdrawPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxBalancePaySetActivity_MembersInjector implements MembersInjector<QcxBalancePaySetActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WithdrawPresenter> withdrawPresenterProvider;

  public QcxBalancePaySetActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WithdrawPresenter> withdrawPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.withdrawPresenterProvider = withdrawPresenterProvider;
  }

  public static MembersInjector<QcxBalancePaySetActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<WithdrawPresenter> withdrawPresenterProvider) {
    return new QcxBalancePaySetActivity_MembersInjector(titleViewProvider, loadingDialogProvider, withdrawPresenterProvider);
  }

  @Override
  public void injectMembers(QcxBalancePaySetActivity instance) {
    // DoubleCheck.lazy defers each provider until first use, then reuses that value.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is fetched now, so it is set before the activity's onInject reads it.
    injectWithdrawPresenter(instance, withdrawPresenterProvider.get());
  }

  /**
   * Static so generated component code can set the field without an injector instance.
   */
  public static void injectWithdrawPresenter(QcxBalancePaySetActivity instance,
      WithdrawPresenter withdrawPresenter) {
    instance.withdrawPresenter = withdrawPresenter;
  }
}
