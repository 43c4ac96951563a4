/*
 * Dagger members injector for WorldActivityOrderListFragment. injectMembers hands the base class a
 * lazy wrapper around the loading-dialog provider and then sets the fragment's orderListPresenter
 * from its provider. The fragment's onInject relies on this having run, because it copies
 * orderListPresenter into the base presenter right after injection.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldOrderListPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldActivityOrderListFragment_MembersInjector implements MembersInjector<WorldActivityOrderListFragment> {
  private final Provider<LoadingDialog> loadingProvider;

  private final Provider<WorldOrderListPresenter> orderListPresenterProvider;

  public WorldActivityOrderListFragment_MembersInjector(Provider<LoadingDialog> loadingProvider,
      Provider<WorldOrderListPresenter> orderListPresenterProvider) {
    this.loadingProvider = loadingProvider;
    this.orderListPresenterProvider = orderListPresenterProvider;
  }

  public static MembersInjector<WorldActivityOrderListFragment> create(
      Provider<LoadingDialog> loadingProvider,
      Provider<WorldOrderListPresenter> orderListPresenterProvider) {
    return new WorldActivityOrderListFragment_MembersInjector(loadingProvider, orderListPresenterProvider);
  }

  @Override
  public void injectMembers(WorldActivityOrderListFragment instance) {
    // DoubleCheck.lazy delays creating the dialog until its first use and then returns that same
    // instance on every later call.
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
    // Calls get on each injection, so whether fragments share one presenter depends on how the
    // provider is bound.
    injectOrderListPresenter(instance, orderListPresenterProvider.get());
  }

  public static void injectOrderListPresenter(WorldActivityOrderListFragment instance,
      WorldOrderListPresenter orderListPresenter) {
    instance.orderListPresenter = orderListPresenter;
  }
}
