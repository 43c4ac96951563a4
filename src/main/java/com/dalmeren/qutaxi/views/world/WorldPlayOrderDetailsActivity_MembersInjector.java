/*
 * Supplies a WorldPlayOrderDetailsActivity with its dependencies, taken from three providers
 * handed in at construction. injectMembers first fills the two base-class fields through
 * BaseActivity_MembersInjector, each with a Dagger Lazy wrapper, and then sets the presenter field
 * directly. The title view and loading dialog are therefore resolved only on first use, while the
 * presenter is fetched at injection time.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldPlayPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldPlayOrderDetailsActivity_MembersInjector
    implements MembersInjector<WorldPlayOrderDetailsActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WorldPlayPresenter> worldPlayPresenterProvider;

  public WorldPlayOrderDetailsActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldPlayPresenter> worldPlayPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.worldPlayPresenterProvider = worldPlayPresenterProvider;
  }

  public static MembersInjector<WorldPlayOrderDetailsActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldPlayPresenter> worldPlayPresenterProvider) {
    return new WorldPlayOrderDetailsActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, worldPlayPresenterProvider);
  }

  @Override
  public void injectMembers(WorldPlayOrderDetailsActivity instance) {
    // DoubleCheck.lazy wraps the provider, so no TitleView or LoadingDialog is created here; each
    // Lazy calls its provider once on first get and then returns that same object.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // Unlike the two fields above, the presenter is resolved eagerly, with one provider call for
    // each injectMembers call.
    injectWorldPlayPresenter(instance, worldPlayPresenterProvider.get());
  }

  /**
   * Static, so other generated code can set the field without building an injector; it only
   * assigns the field and does no null check.
   */
  public static void injectWorldPlayPresenter(
      WorldPlayOrderDetailsActivity instance, WorldPlayPresenter worldPlayPresenter) {
    instance.worldPlayPresenter = worldPlayPresenter;
  }
}
