/*
 * Fills the injected fields of a WorldFragment. Through BaseFragment's injector, the loading
 * dialog is handed over as a lazy value wrapped around its provider. The presenter is taken from
 * its provider and assigned directly.
 */
package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.home.WorldPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldFragment_MembersInjector implements MembersInjector<WorldFragment> {
  private final Provider<LoadingDialog> loadingProvider;

  private final Provider<WorldPresenter> worldPresenterProvider;

  public WorldFragment_MembersInjector(Provider<LoadingDialog> loadingProvider,
      Provider<WorldPresenter> worldPresenterProvider) {
    this.loadingProvider = loadingProvider;
    this.worldPresenterProvider = worldPresenterProvider;
  }

  public static MembersInjector<WorldFragment> create(
      Provider<LoadingDialog> loadingProvider,
      Provider<WorldPresenter> worldPresenterProvider) {
    return new WorldFragment_MembersInjector(loadingProvider, worldPresenterProvider);
  }

  @Override
  public void injectMembers(WorldFragment instance) {
    // DoubleCheck.lazy makes the dialog on first use and reuses it afterwards.
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
    injectWorldPresenter(instance, worldPresenterProvider.get());
  }

  public static void injectWorldPresenter(WorldFragment instance,
      WorldPresenter worldPresenter) {
    // Assigns the field directly, so worldPresenter must stay visible within the package.
    instance.worldPresenter = worldPresenter;
  }
}
