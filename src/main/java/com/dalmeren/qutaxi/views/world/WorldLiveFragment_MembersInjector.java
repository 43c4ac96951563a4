/*
 * Fills a WorldLiveFragment's dependencies. The loading dialog goes to the base fragment's
 * injector wrapped as a lazy value, and the presenter is fetched at once and stored in the
 * fragment's field. This must run before the fragment's onInject copies that field into the base
 * presenter.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldLivePresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldLiveFragment_MembersInjector implements MembersInjector<WorldLiveFragment> {
  private final Provider<LoadingDialog> loadingProvider;

  private final Provider<WorldLivePresenter> worldLivePresenterProvider;

  public WorldLiveFragment_MembersInjector(Provider<LoadingDialog> loadingProvider,
      Provider<WorldLivePresenter> worldLivePresenterProvider) {
    this.loadingProvider = loadingProvider;
    this.worldLivePresenterProvider = worldLivePresenterProvider;
  }

  public static MembersInjector<WorldLiveFragment> create(
      Provider<LoadingDialog> loadingProvider,
      Provider<WorldLivePresenter> worldLivePresenterProvider) {
    return new WorldLiveFragment_MembersInjector(loadingProvider, worldLivePresenterProvider);
  }

  @Override
  public void injectMembers(WorldLiveFragment instance) {
    // The dialog is created on first use and then reused for this fragment.
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
    injectWorldLivePresenter(instance, worldLivePresenterProvider.get());
  }

  public static void injectWorldLivePresenter(WorldLiveFragment instance,
      WorldLivePresenter worldLivePresenter) {
    // The field is assigned directly, so the fragment's field must stay visible to this package.
    instance.worldLivePresenter = worldLivePresenter;
  }
}
