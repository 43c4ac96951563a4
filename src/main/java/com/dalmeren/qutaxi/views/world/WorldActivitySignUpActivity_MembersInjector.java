/*
 * Fills the injected fields of a WorldActivitySignUpActivity from three providers. The title view
 * and the loading dialog go to the base class wrapped in DoubleCheck.lazy, so each is created on
 * first use and then reused by that instance. The presenter is taken from its provider right at
 * injection time.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldAllPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects the two base-class fields lazily and the activity presenter at once into a
 * WorldActivitySignUpActivity.
 */
public final class WorldActivitySignUpActivity_MembersInjector implements MembersInjector<WorldActivitySignUpActivity> {
  /**
   * The providers are only stored here and are not called until injectMembers runs.
   */
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WorldAllPresenter> allPresenterProvider;

  public WorldActivitySignUpActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldAllPresenter> allPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.allPresenterProvider = allPresenterProvider;
  }

  public static MembersInjector<WorldActivitySignUpActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldAllPresenter> allPresenterProvider) {
    // Same result as calling the constructor.
    return new WorldActivitySignUpActivity_MembersInjector(titleViewProvider, loadingDialogProvider, allPresenterProvider);
  }

  @Override
  public void injectMembers(WorldActivitySignUpActivity instance) {
    // The base-class fields are set first and the screen's own presenter last.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    injectAllPresenter(instance, allPresenterProvider.get());
  }

  public static void injectAllPresenter(WorldActivitySignUpActivity instance,
      WorldAllPresenter allPresenter) {
    // The field is assigned directly. This static method is used by injectMembers and can also be
    // called on its own.
    instance.allPresenter = allPresenter;
  }
}
