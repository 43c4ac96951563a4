/*
 * Dagger members injector for QcxBalanceActivity, holding three providers. injectMembers passes
 * the title view and loading dialog to BaseActivity as DoubleCheck.lazy wrappers, so each is taken
 * from its provider on first get and then cached. The presenter is taken from its provider at
 * injection time.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.BalancePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxBalanceActivity_MembersInjector implements MembersInjector<QcxBalanceActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<BalancePresenter> balancePresenterProvider;

  public QcxBalanceActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<BalancePresenter> balancePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.balancePresenterProvider = balancePresenterProvider;
  }

  public static MembersInjector<QcxBalanceActivity> create(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<BalancePresenter> balancePresenterProvider) {
    return new QcxBalanceActivity_MembersInjector(titleViewProvider, loadingDialogProvider, balancePresenterProvider);
  }

  @Override
  public void injectMembers(QcxBalanceActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    injectBalancePresenter(instance, balancePresenterProvider.get());
  }

  public static void injectBalancePresenter(QcxBalanceActivity instance,
      BalancePresenter balancePresenter) {
    // Writes the field directly, so balancePresenter in the activity must stay non-private.
    instance.balancePresenter = balancePresenter;
  }
}
