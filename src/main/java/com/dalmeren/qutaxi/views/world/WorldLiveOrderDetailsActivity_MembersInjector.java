/*
 * Fills the injected members of WorldLiveOrderDetailsActivity from three providers. The title view
 * and loading dialog are handed to the base activity's injector helpers as lazy wrappers, while
 * the presenter is fetched right away. Base-class members are set before the activity's own field.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldLivePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldLiveOrderDetailsActivity_MembersInjector implements MembersInjector<WorldLiveOrderDetailsActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WorldLivePresenter> worldLivePresenterProvider;

  public WorldLiveOrderDetailsActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldLivePresenter> worldLivePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.worldLivePresenterProvider = worldLivePresenterProvider;
  }

  public static MembersInjector<WorldLiveOrderDetailsActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldLivePresenter> worldLivePresenterProvider) {
    return new WorldLiveOrderDetailsActivity_MembersInjector(titleViewProvider, loadingDialogProvider, worldLivePresenterProvider);
  }

  @Override
  public void injectMembers(WorldLiveOrderDetailsActivity instance) {
    // DoubleCheck.lazy defers calling the provider until the wrapper's first get(), then returns
    // that same object on every later get().
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // get() runs during injection, so the presenter exists before the activity uses it, and any
    // failure building it surfaces here.
    injectWorldLivePresenter(instance, worldLivePresenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It assigns the field directly,
   * which requires that field to be non-private.
   */
  public static void injectWorldLivePresenter(WorldLiveOrderDetailsActivity instance,
      WorldLivePresenter worldLivePresenter) {
    instance.worldLivePresenter = worldLivePresenter;
  }
}
