/*
 * Fills the injected members of a WorldPlayFragment from two providers. The loading dialog goes
 * through BaseFragment's injector, wrapped lazily. The presenter is fetched at once and assigned
 * to the fragment's field.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldPlayPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

//WorldPlayFragment_MembersInjector绑定
public final class WorldPlayFragment_MembersInjector implements MembersInjector<WorldPlayFragment> {
  //LoadingDialog
  private final Provider<LoadingDialog> loadingProvider;

  //WorldPlayPresenter
  private final Provider<WorldPlayPresenter> worldPlayPresenterProvider;

  //WorldPlayFragment_MembersInjector绑定
  public WorldPlayFragment_MembersInjector(
      Provider<LoadingDialog> loadingProvider,
      Provider<WorldPlayPresenter> worldPlayPresenterProvider) {
    //LoadingDialog
    this.loadingProvider = loadingProvider;
    //WorldPlayPresenter
    this.worldPlayPresenterProvider = worldPlayPresenterProvider;
  }

  //创建新的MembersInjector实例
  public static MembersInjector<WorldPlayFragment> create(
      Provider<LoadingDialog> loadingProvider,
      Provider<WorldPlayPresenter> worldPlayPresenterProvider) {
    return new WorldPlayFragment_MembersInjector(loadingProvider, worldPlayPresenterProvider);
  }

  /**
   * DoubleCheck.lazy defers getting the dialog until first use and then reuses that one instance.
   * The presenter provider is called on every injection, so each fragment gets whatever that
   * provider returns.
   */
  @Override
  public void injectMembers(WorldPlayFragment instance) {
    //LoadingDialog
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
    //WorldPlayPresenter
    injectWorldPlayPresenter(instance, worldPlayPresenterProvider.get());
  }

  //WorldPlayPresenter
  public static void injectWorldPlayPresenter(
      WorldPlayFragment instance, WorldPlayPresenter worldPlayPresenter) {
    // The direct field write needs worldPlayPresenter to be visible within this package.
    instance.worldPlayPresenter = worldPlayPresenter;
  }
}
