/*
 * Fills the injected fields of WorldAllActivity. The title view and loading dialog fields,
 * declared on the base activity, get Lazy wrappers, while the presenter is fetched at once and
 * assigned directly.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldAllPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldAllActivity_MembersInjector implements MembersInjector<WorldAllActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WorldAllPresenter> worldAllPresenterProvider;

  /**
   * Keeps the three providers; no instance is created until injectMembers runs.
   */
  public WorldAllActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldAllPresenter> worldAllPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.worldAllPresenterProvider = worldAllPresenterProvider;
  }

  public static MembersInjector<WorldAllActivity> create(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldAllPresenter> worldAllPresenterProvider) {
    return new WorldAllActivity_MembersInjector(titleViewProvider, loadingDialogProvider, worldAllPresenterProvider);
  }

  @Override
  public void injectMembers(WorldAllActivity instance) {
    // DoubleCheck.lazy creates the value on the first get() and returns that same instance
    // afterwards, which is what titleView.get() in the activity relies on.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter must be set before onInject copies worldAllPresenter into the base presenter
    // field.
    injectWorldAllPresenter(instance, worldAllPresenterProvider.get());
  }

  public static void injectWorldAllPresenter(WorldAllActivity instance,
      WorldAllPresenter worldAllPresenter) {
    instance.worldAllPresenter = worldAllPresenter;
  }
}
