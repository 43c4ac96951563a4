/*
 * Supplies a WorldFixedLineFragment with its loading dialog and its FixedLinePresenter. The
 * loading dialog goes through the base fragment's injector as a lazy value that is built on the
 * first get. The presenter is taken from its provider at once. create and the constructor do the
 * same thing, and injectMembers must run before the fragment reads either field.
 */
package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.home.FixedLinePresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldFixedLineFragment_MembersInjector implements MembersInjector<WorldFixedLineFragment> {
  private final Provider<LoadingDialog> loadingProvider;

  private final Provider<FixedLinePresenter> fixedLinePresenterProvider;

  public WorldFixedLineFragment_MembersInjector(Provider<LoadingDialog> loadingProvider,
      Provider<FixedLinePresenter> fixedLinePresenterProvider) {
    this.loadingProvider = loadingProvider;
    this.fixedLinePresenterProvider = fixedLinePresenterProvider;
  }

  public static MembersInjector<WorldFixedLineFragment> create(
      Provider<LoadingDialog> loadingProvider,
      Provider<FixedLinePresenter> fixedLinePresenterProvider) {
    return new WorldFixedLineFragment_MembersInjector(loadingProvider, fixedLinePresenterProvider);
  }

  @Override
  public void injectMembers(WorldFixedLineFragment instance) {
    // DoubleCheck.lazy caches the first dialog it creates and returns that same dialog on later
    // gets.
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
    injectFixedLinePresenter(instance, fixedLinePresenterProvider.get());
  }

  public static void injectFixedLinePresenter(WorldFixedLineFragment instance,
      FixedLinePresenter fixedLinePresenter) {
    // A plain field write with no check, so a null argument leaves the field null.
    instance.fixedLinePresenter = fixedLinePresenter;
  }
}
