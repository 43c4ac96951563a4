/*
 * Fills a WorldActivityOrderActivity's injected members from three providers. The title view and
 * loading dialog go to the base-class injector wrapped in DoubleCheck.lazy, so each is created on
 * first use and then reused. The WorldAllPresenter is fetched immediately and assigned to
 * allPresenter. The constructor and create only store the providers; nothing is resolved until
 * injectMembers runs.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldAllPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldActivityOrderActivity_MembersInjector implements MembersInjector<WorldActivityOrderActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WorldAllPresenter> allPresenterProvider;

  public WorldActivityOrderActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldAllPresenter> allPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.allPresenterProvider = allPresenterProvider;
  }

  public static MembersInjector<WorldActivityOrderActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldAllPresenter> allPresenterProvider) {
    return new WorldActivityOrderActivity_MembersInjector(titleViewProvider, loadingDialogProvider, allPresenterProvider);
  }

  @Override
  public void injectMembers(WorldActivityOrderActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Resolved right away, unlike the two lazy base members, so allPresenter already holds an
    // instance when injection returns.
    injectAllPresenter(instance, allPresenterProvider.get());
  }

  /**
   * Writes the package-private allPresenter field directly, which works only because this class is
   * in the same package as the activity.
   */
  public static void injectAllPresenter(WorldActivityOrderActivity instance,
      WorldAllPresenter allPresenter) {
    instance.allPresenter = allPresenter;
  }
}
