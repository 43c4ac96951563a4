/*
 * Fills the dependency fields of ShoppingMyOrderFragment. The loading dialog is passed to
 * BaseFragment's injector as a DoubleCheck lazy wrapper, so it is created on first use and then
 * reused. The presenter, by contrast, is fetched from its provider at injection time.
 * injectMembers must run before the fragment reads shoppingOrderPresenter in onInject.
 */
package com.dalmeren.qutaxi.views.shopping;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.shopping.ShoppingOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ShoppingMyOrderFragment_MembersInjector implements MembersInjector<ShoppingMyOrderFragment> {
  private final Provider<LoadingDialog> loadingProvider;

  private final Provider<ShoppingOrderPresenter> shoppingOrderPresenterProvider;

  public ShoppingMyOrderFragment_MembersInjector(Provider<LoadingDialog> loadingProvider,
      Provider<ShoppingOrderPresenter> shoppingOrderPresenterProvider) {
    this.loadingProvider = loadingProvider;
    this.shoppingOrderPresenterProvider = shoppingOrderPresenterProvider;
  }

  public static MembersInjector<ShoppingMyOrderFragment> create(
      Provider<LoadingDialog> loadingProvider,
      Provider<ShoppingOrderPresenter> shoppingOrderPresenterProvider) {
    return new ShoppingMyOrderFragment_MembersInjector(loadingProvider, shoppingOrderPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingMyOrderFragment instance) {
    // The base class's members are injected first, then the subclass's own field.
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
    injectShoppingOrderPresenter(instance, shoppingOrderPresenterProvider.get());
  }

  public static void injectShoppingOrderPresenter(ShoppingMyOrderFragment instance,
      ShoppingOrderPresenter shoppingOrderPresenter) {
    // Writes the field directly, so shoppingOrderPresenter must stay non-private and in this
    // package.
    instance.shoppingOrderPresenter = shoppingOrderPresenter;
  }
}
