/*
 * Dagger members injector for WorldLiveOrderListFragment. injectMembers passes the base class a
 * lazy wrapper around the loading-dialog provider and then sets orderListPresenter from its own
 * provider. The fragment's onInject depends on this running first, since it copies
 * orderListPresenter into the base presenter.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldOrderListPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldLiveOrderListFragment_MembersInjector implements MembersInjector<WorldLiveOrderListFragment> {
  private final Provider<LoadingDialog> loadingProvider;

  private final Provider<WorldOrderListPresenter> orderListPresenterProvider;

  public WorldLiveOrderListFragment_MembersInjector(Provider<LoadingDialog> loadingProvider,
      Provider<WorldOrderListPresenter> orderListPresenterProvider) {
    this.loadingProvider = loadingProvider;
    this.orderListPresenterProvider = orderListPresenterProvider;
  }

  public static MembersInjector<WorldLiveOrderListFragment> create(
      Provider<LoadingDialog> loadingProvider,
      Provider<WorldOrderListPresenter> orderListPresenterProvider) {
    return new WorldLiveOrderListFragment_MembersInjector(loadingProvider, orderListPresenterProvider);
  }

  @Override
  public void injectMembers(WorldLiveOrderListFragment instance) {
    // The lazy wrapper builds the dialog on first use and then keeps returning that one instance.
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
    // Calls get for every injection, so sharing of the presenter between fragments depends on the
    // provider's binding.
    injectOrderListPresenter(instance, orderListPresenterProvider.get());
  }

  public static void injectOrderListPresenter(WorldLiveOrderListFragment instance,
      WorldOrderListPresenter orderListPresenter) {
    instance.orderListPresenter = orderListPresenter;
  }
}
