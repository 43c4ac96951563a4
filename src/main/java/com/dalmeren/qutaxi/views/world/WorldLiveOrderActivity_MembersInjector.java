/*
 * Fills a WorldLiveOrderActivity's injected fields from three providers. The title view and the
 * loading dialog are written through BaseActivity_MembersInjector as lazy wrappers, while the
 * presenter is fetched at once and assigned directly to the activity's field.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldLivePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldLiveOrderActivity_MembersInjector implements MembersInjector<WorldLiveOrderActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WorldLivePresenter> worldLivePresenterProvider;

  public WorldLiveOrderActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldLivePresenter> worldLivePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.worldLivePresenterProvider = worldLivePresenterProvider;
  }

  public static MembersInjector<WorldLiveOrderActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldLivePresenter> worldLivePresenterProvider) {
    return new WorldLiveOrderActivity_MembersInjector(titleViewProvider, loadingDialogProvider, worldLivePresenterProvider);
  }

  @Override
  public void injectMembers(WorldLiveOrderActivity instance) {
    // DoubleCheck.lazy defers creating the value until it is first asked for and then returns that
    // same instance on later calls.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter provider is called once per injection, so the activity holds the object it
    // returns at that moment.
    injectWorldLivePresenter(instance, worldLivePresenterProvider.get());
  }

  public static void injectWorldLivePresenter(WorldLiveOrderActivity instance,
      WorldLivePresenter worldLivePresenter) {
    // Direct field write; it works because worldLivePresenter is not private and this class shares
    // the activity's package.
    instance.worldLivePresenter = worldLivePresenter;
  }
}
