/*
 * Fills the injected fields of GoShoppingDetailActivity. The title view and loading dialog go
 * through BaseActivity's injector as lazy handles, and the presenter is taken from its provider at
 * injection time and written straight into the activity field.
 */
package com.dalmeren.qutaxi.views.shopping;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.shopping.GoShoppingDetailPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class GoShoppingDetailActivity_MembersInjector implements MembersInjector<GoShoppingDetailActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<GoShoppingDetailPresenter> shoppingDetailPresenterProvider;

  public GoShoppingDetailActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<GoShoppingDetailPresenter> shoppingDetailPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.shoppingDetailPresenterProvider = shoppingDetailPresenterProvider;
  }

  public static MembersInjector<GoShoppingDetailActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<GoShoppingDetailPresenter> shoppingDetailPresenterProvider) {
    return new GoShoppingDetailActivity_MembersInjector(titleViewProvider, loadingDialogProvider, shoppingDetailPresenterProvider);
  }

  @Override
  public void injectMembers(GoShoppingDetailActivity instance) {
    // DoubleCheck.lazy calls the provider at most once, on the first get, and then caches the
    // value, so the title view and loading dialog are not built until first used.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is not lazy: provider.get() runs on every injectMembers call, before the
    // activity's onInject copies the field to the base presenter.
    injectShoppingDetailPresenter(instance, shoppingDetailPresenterProvider.get());
  }

  public static void injectShoppingDetailPresenter(GoShoppingDetailActivity instance,
      GoShoppingDetailPresenter shoppingDetailPresenter) {
    // Works only because the activity field is package-private and in the same package.
    instance.shoppingDetailPresenter = shoppingDetailPresenter;
  }
}
