/*
 * Fills a WorldGradeActivity's injected fields from three providers given at construction. The
 * title view and loading dialog go through the BaseActivity injector wrapped by DoubleCheck.lazy,
 * so each provider is asked only on first use and the result is reused. The presenter is fetched
 * at once and written straight to the field. create and the constructor do the same thing, and
 * injectMembers must run before the activity reads any of these fields.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.home.WorldPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldGradeActivity_MembersInjector implements MembersInjector<WorldGradeActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WorldPresenter> worldPresenterProvider;

  public WorldGradeActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldPresenter> worldPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.worldPresenterProvider = worldPresenterProvider;
  }

  public static MembersInjector<WorldGradeActivity> create(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldPresenter> worldPresenterProvider) {
    return new WorldGradeActivity_MembersInjector(titleViewProvider, loadingDialogProvider, worldPresenterProvider);
  }

  @Override
  public void injectMembers(WorldGradeActivity instance) {
    // Wrapping in lazy means building the injection does not construct the title view or dialog;
    // they are made when the activity first asks for them.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is resolved right away. Each injectMembers call asks the provider again, so
    // whether instances are shared depends on that provider.
    injectWorldPresenter(instance, worldPresenterProvider.get());
  }

  public static void injectWorldPresenter(WorldGradeActivity instance,
      WorldPresenter worldPresenter) {
    instance.worldPresenter = worldPresenter;
  }
}
