/*
 * Dagger members injector that fills a ShippingAddressActivity's injected fields. The title view
 * and loading dialog go into the BaseActivity fields as lazy handles, while the presenter is
 * fetched right away from its provider.
 */
package com.dalmeren.qutaxi.views.shopping;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.shopping.ShippingAddressPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ShippingAddressActivity_MembersInjector implements MembersInjector<ShippingAddressActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<ShippingAddressPresenter> shippingAddressPresenterProvider;

  public ShippingAddressActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ShippingAddressPresenter> shippingAddressPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.shippingAddressPresenterProvider = shippingAddressPresenterProvider;
  }

  public static MembersInjector<ShippingAddressActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<ShippingAddressPresenter> shippingAddressPresenterProvider) {
    return new ShippingAddressActivity_MembersInjector(titleViewProvider, loadingDialogProvider, shippingAddressPresenterProvider);
  }

  @Override
  public void injectMembers(ShippingAddressActivity instance) {
    // DoubleCheck.lazy calls the provider on the first get() and returns that same object
    // afterwards.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Unlike the two lazy handles, the presenter is created here, during injection.
    injectShippingAddressPresenter(instance, shippingAddressPresenterProvider.get());
  }

  /**
   * The presenter field has package access, so this static setter only works from inside the same
   * package.
   */
  public static void injectShippingAddressPresenter(ShippingAddressActivity instance,
      ShippingAddressPresenter shippingAddressPresenter) {
    instance.shippingAddressPresenter = shippingAddressPresenter;
  }
}
