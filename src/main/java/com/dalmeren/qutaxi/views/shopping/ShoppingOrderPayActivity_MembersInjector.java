/*
 * Fills the dependency fields of ShoppingOrderPayActivity. The title view and the loading dialog
 * go to BaseActivity's injector, each wrapped in a DoubleCheck lazy, so each is built on its first
 * get and then reused for that activity. The order-detail presenter is fetched from its provider
 * immediately, during injectMembers. The three providers are fixed at construction and are shared
 * by every injectMembers call made through this injector.
 */
package com.dalmeren.qutaxi.views.shopping;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.shopping.MallOrderDetailPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ShoppingOrderPayActivity_MembersInjector
    implements MembersInjector<ShoppingOrderPayActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<MallOrderDetailPresenter> mallOrderDetailPresenterProvider;

  public ShoppingOrderPayActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<MallOrderDetailPresenter> mallOrderDetailPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.mallOrderDetailPresenterProvider = mallOrderDetailPresenterProvider;
  }

  public static MembersInjector<ShoppingOrderPayActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<MallOrderDetailPresenter> mallOrderDetailPresenterProvider) {
    return new ShoppingOrderPayActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, mallOrderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingOrderPayActivity instance) {
    // Base-class fields are injected before the activity's own presenter.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    injectMallOrderDetailPresenter(instance, mallOrderDetailPresenterProvider.get());
  }

  public static void injectMallOrderDetailPresenter(
      ShoppingOrderPayActivity instance, MallOrderDetailPresenter mallOrderDetailPresenter) {
    // Direct assignment requires mallOrderDetailPresenter to be non-private and in this package.
    instance.mallOrderDetailPresenter = mallOrderDetailPresenter;
  }
}
