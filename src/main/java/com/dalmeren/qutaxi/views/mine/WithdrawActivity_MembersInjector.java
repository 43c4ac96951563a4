/*
 * A Dagger members injector for WithdrawActivity. It holds three providers. injectMembers hands
 * the title view and loading dialog to the base-class injector wrapped as lazy values, and sets
 * the presenter straight away from its provider.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.WithdrawPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WithdrawPresenter> withdrawPresenterProvider;

  public WithdrawActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WithdrawPresenter> withdrawPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.withdrawPresenterProvider = withdrawPresenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WithdrawPresenter> withdrawPresenterProvider) {
    return new WithdrawActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, withdrawPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // DoubleCheck.lazy creates the object on the first get() and returns that same object
    // afterwards.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    injectWithdrawPresenter(instance, withdrawPresenterProvider.get());
  }

  public static void injectWithdrawPresenter(
      WithdrawActivity instance, WithdrawPresenter withdrawPresenter) {
    // Writes the field directly, which is why withdrawPresenter in WithdrawActivity is
    // package-private rather than private.
    instance.withdrawPresenter = withdrawPresenter;
  }
}
