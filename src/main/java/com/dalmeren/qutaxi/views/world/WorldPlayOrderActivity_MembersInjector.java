/*
 * Fills the activity's injected members. The two base-class members, TitleView and LoadingDialog,
 * are wrapped in DoubleCheck.lazy, so each one is created on first use and then reused. The
 * presenter is taken from its provider straight away and stored in the activity's field.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldPlayPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldPlayOrderActivity_MembersInjector implements MembersInjector<WorldPlayOrderActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WorldPlayPresenter> worldPlayPresenterProvider;

  public WorldPlayOrderActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldPlayPresenter> worldPlayPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.worldPlayPresenterProvider = worldPlayPresenterProvider;
  }

  public static MembersInjector<WorldPlayOrderActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldPlayPresenter> worldPlayPresenterProvider) {
    return new WorldPlayOrderActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, worldPlayPresenterProvider);
  }

  @Override
  public void injectMembers(WorldPlayOrderActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is set here, and onInject in the activity then copies it into the base class's
    // presenter field.
    injectWorldPlayPresenter(instance, worldPlayPresenterProvider.get());
  }

  public static void injectWorldPlayPresenter(WorldPlayOrderActivity instance,
      WorldPlayPresenter worldPlayPresenter) {
    instance.worldPlayPresenter = worldPlayPresenter;
  }
}
