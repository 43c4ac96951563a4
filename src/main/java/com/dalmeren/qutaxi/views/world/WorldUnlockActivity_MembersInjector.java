/*
 * Fills the injectable fields of a WorldUnlockActivity from three providers handed in at
 * construction. injectMembers passes the title view and loading dialog to the base-activity
 * injector wrapped as lazy holders, so those two objects are not requested from their providers
 * until first use. The presenter, by contrast, is fetched immediately and assigned directly.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.home.WorldPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldUnlockActivity_MembersInjector implements MembersInjector<WorldUnlockActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WorldPresenter> worldPresenterProvider;

  public WorldUnlockActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldPresenter> worldPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.worldPresenterProvider = worldPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<WorldUnlockActivity> create(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldPresenter> worldPresenterProvider) {
    return new WorldUnlockActivity_MembersInjector(titleViewProvider, loadingDialogProvider, worldPresenterProvider);
  }

  @Override
  public void injectMembers(WorldUnlockActivity instance) {
    // DoubleCheck.lazy defers the provider call until the activity first calls get(), then keeps
    // returning that same instance from the holder.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    injectWorldPresenter(instance, worldPresenterProvider.get());
  }

  public static void injectWorldPresenter(WorldUnlockActivity instance,
      WorldPresenter worldPresenter) {
    // Plain field write with no null check, so the activity must not use worldPresenter before
    // injectMembers has run.
    instance.worldPresenter = worldPresenter;
  }
}
