/*
 * Fills the injected fields of WorldPlayDetailsActivity from three providers. The TitleView and
 * LoadingDialog providers are wrapped in DoubleCheck.lazy and handed to the base-class injector,
 * so each is created on first use and then reused. The presenter is fetched from its provider
 * right away on every injectMembers call.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldPlayPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldPlayDetailsActivity_MembersInjector implements MembersInjector<WorldPlayDetailsActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WorldPlayPresenter> worldPlayPresenterProvider;

  public WorldPlayDetailsActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldPlayPresenter> worldPlayPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.worldPlayPresenterProvider = worldPlayPresenterProvider;
  }

  /**
   * create only forwards to the constructor; the providers are stored as given and read only when
   * injectMembers runs.
   */
  public static MembersInjector<WorldPlayDetailsActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldPlayPresenter> worldPlayPresenterProvider) {
    return new WorldPlayDetailsActivity_MembersInjector(titleViewProvider, loadingDialogProvider, worldPlayPresenterProvider);
  }

  @Override
  public void injectMembers(WorldPlayDetailsActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    injectWorldPlayPresenter(instance, worldPlayPresenterProvider.get());
  }

  /**
   * Writes the field directly, so worldPlayPresenter in the activity must stay visible within the
   * package.
   */
  public static void injectWorldPlayPresenter(WorldPlayDetailsActivity instance,
      WorldPlayPresenter worldPlayPresenter) {
    instance.worldPlayPresenter = worldPlayPresenter;
  }
}
