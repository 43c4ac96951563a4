/*
 * Fills the injected fields of WorldPlayOrderListFragment. The loading-dialog provider is handed,
 * wrapped as a Lazy, to the base fragment's injector. The presenter is taken from its provider and
 * written straight into the fragment's package-visible orderListPresenter field, after the loading
 * dialog.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldOrderListPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldPlayOrderListFragment_MembersInjector implements MembersInjector<WorldPlayOrderListFragment> {
    private final Provider<LoadingDialog> loadingProvider;
    private final Provider<WorldOrderListPresenter> orderListPresenterProvider;

    public WorldPlayOrderListFragment_MembersInjector(Provider<LoadingDialog> loadingProvider, Provider<WorldOrderListPresenter> orderListPresenterProvider) {
        this.loadingProvider = loadingProvider;
        this.orderListPresenterProvider = orderListPresenterProvider;
    }

    public static MembersInjector<WorldPlayOrderListFragment> create(Provider<LoadingDialog> loadingProvider, Provider<WorldOrderListPresenter> orderListPresenterProvider) {
        return new WorldPlayOrderListFragment_MembersInjector(loadingProvider, orderListPresenterProvider);
    }

    @Override
    public void injectMembers(WorldPlayOrderListFragment instance) {
        // DoubleCheck.lazy delays creating the dialog until its first use, then keeps returning
        // that same instance.
        BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(this.loadingProvider));
        // The presenter is fetched once, at injection time, with one get() call for each fragment
        // injected.
        injectOrderListPresenter(instance, this.orderListPresenterProvider.get());
    }

    public static void injectOrderListPresenter(WorldPlayOrderListFragment instance, WorldOrderListPresenter orderListPresenter) {
        instance.orderListPresenter = orderListPresenter;
    }
}
