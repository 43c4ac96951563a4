/*
 * Fills the dependencies of a WorldLiveDetailsActivity. The title view and loading dialog are
 * passed to the base activity's injector as lazy wrappers, while the presenter is fetched at once
 * and written to the activity's own field. The providers are held from construction, so each
 * injectMembers call draws fresh wrappers and a fresh presenter from them.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldLivePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldLiveDetailsActivity_MembersInjector implements MembersInjector<WorldLiveDetailsActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WorldLivePresenter> worldLivePresenterProvider;

  public WorldLiveDetailsActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldLivePresenter> worldLivePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.worldLivePresenterProvider = worldLivePresenterProvider;
  }

  public static MembersInjector<WorldLiveDetailsActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldLivePresenter> worldLivePresenterProvider) {
    return new WorldLiveDetailsActivity_MembersInjector(titleViewProvider, loadingDialogProvider, worldLivePresenterProvider);
  }

  @Override
  public void injectMembers(WorldLiveDetailsActivity instance) {
    // DoubleCheck.lazy defers the provider's get() until first use and then caches that one value
    // for this instance.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    injectWorldLivePresenter(instance, worldLivePresenterProvider.get());
  }

  public static void injectWorldLivePresenter(WorldLiveDetailsActivity instance,
      WorldLivePresenter worldLivePresenter) {
    // The field is written directly, so it must stay visible to this package.
    instance.worldLivePresenter = worldLivePresenter;
  }
}
