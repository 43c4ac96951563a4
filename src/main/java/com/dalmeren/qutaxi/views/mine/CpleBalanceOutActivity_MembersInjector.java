/*
 * Fills CpleBalanceOutActivity's injected members from Dagger providers. injectMembers gives the
 * base class TitleView and LoadingDialog as lazy handles and sets the presenter to a concrete
 * instance at once.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.CpleBalanceOutPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CpleBalanceOutActivity_MembersInjector implements MembersInjector<CpleBalanceOutActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CpleBalanceOutPresenter> cpleBalanceOutPresenterProvider;

  public CpleBalanceOutActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CpleBalanceOutPresenter> cpleBalanceOutPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.cpleBalanceOutPresenterProvider = cpleBalanceOutPresenterProvider;
  }

  public static MembersInjector<CpleBalanceOutActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CpleBalanceOutPresenter> cpleBalanceOutPresenterProvider) {
    return new CpleBalanceOutActivity_MembersInjector(titleViewProvider, loadingDialogProvider, cpleBalanceOutPresenterProvider);
  }

  @Override
  public void injectMembers(CpleBalanceOutActivity instance) {
    // DoubleCheck.lazy creates each object on its first get() and returns that same instance
    // afterwards, which is what the activity's repeated titleView.get() calls depend on.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is obtained right away, so it already exists when onInject copies it into the
    // base class.
    injectCpleBalanceOutPresenter(instance, cpleBalanceOutPresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be visible within the package rather than
   * private.
   */
  public static void injectCpleBalanceOutPresenter(CpleBalanceOutActivity instance,
      CpleBalanceOutPresenter cpleBalanceOutPresenter) {
    instance.cpleBalanceOutPresenter = cpleBalanceOutPresenter;
  }
}
