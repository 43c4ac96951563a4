/*
 * Injects a MyTransferLinesActivity with its dependencies. The title view and the loading dialog
 * go through BaseActivity_MembersInjector, each wrapped as a lazy value. The BalancePresenter is
 * fetched at once and assigned directly. The constructor and create only store the three
 * providers, and all the work happens in injectMembers.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.BalancePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MyTransferLinesActivity_MembersInjector implements MembersInjector<MyTransferLinesActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<BalancePresenter> balancePresenterProvider;

  public MyTransferLinesActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<BalancePresenter> balancePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.balancePresenterProvider = balancePresenterProvider;
  }

  public static MembersInjector<MyTransferLinesActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<BalancePresenter> balancePresenterProvider) {
    return new MyTransferLinesActivity_MembersInjector(titleViewProvider, loadingDialogProvider, balancePresenterProvider);
  }

  @Override
  public void injectMembers(MyTransferLinesActivity instance) {
    // DoubleCheck.lazy wraps the provider so the title view is created on its first get() and that
    // same instance is returned on every later get().
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Unlike the two base-class fields, the presenter is resolved right away, so the provider's
    // own scope decides whether each injection gets a new presenter.
    injectBalancePresenter(instance, balancePresenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, and it is static so the presenter can be set
   * without building the whole injector.
   */
  public static void injectBalancePresenter(MyTransferLinesActivity instance,
      BalancePresenter balancePresenter) {
    instance.balancePresenter = balancePresenter;
  }
}
