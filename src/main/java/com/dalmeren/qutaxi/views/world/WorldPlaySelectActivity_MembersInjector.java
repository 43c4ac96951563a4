/*
 * Fills the injected fields of a WorldPlaySelectActivity from three providers. The title view and
 * the loading dialog go to the base class wrapped in DoubleCheck.lazy, so each is built on first
 * use and then reused. The sightseeing presenter is fetched from its provider during injectMembers
 * itself.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldPlayPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects the two base-class fields lazily and the sightseeing presenter at once into a
 * WorldPlaySelectActivity.
 */
public final class WorldPlaySelectActivity_MembersInjector implements MembersInjector<WorldPlaySelectActivity> {
  /**
   * The providers are stored and not called before injectMembers.
   */
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WorldPlayPresenter> worldPlayPresenterProvider;

  public WorldPlaySelectActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldPlayPresenter> worldPlayPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.worldPlayPresenterProvider = worldPlayPresenterProvider;
  }

  public static MembersInjector<WorldPlaySelectActivity> create(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldPlayPresenter> worldPlayPresenterProvider) {
    // Same result as calling the constructor directly.
    return new WorldPlaySelectActivity_MembersInjector(titleViewProvider, loadingDialogProvider, worldPlayPresenterProvider);
  }

  @Override
  public void injectMembers(WorldPlaySelectActivity instance) {
    // The base-class fields are set first and the presenter last.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    injectWorldPlayPresenter(instance, worldPlayPresenterProvider.get());
  }

  public static void injectWorldPlayPresenter(WorldPlaySelectActivity instance,
      WorldPlayPresenter worldPlayPresenter) {
    // Assigns the package-private field directly; injectMembers uses this, and it can also be
    // called alone.
    instance.worldPlayPresenter = worldPlayPresenter;
  }
}
