/*
 * Fills a WorldActivityOrderDetailsActivity's injected fields from three Providers held since
 * construction. injectMembers passes the title view and loading dialog to
 * BaseActivity_MembersInjector wrapped in DoubleCheck.lazy, so each is created on first use and
 * then reused. It fetches the presenter eagerly and writes it straight onto the activity's
 * allPresenter field.
 */
package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.world.WorldAllPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WorldActivityOrderDetailsActivity_MembersInjector implements MembersInjector<WorldActivityOrderDetailsActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<WorldAllPresenter> allPresenterProvider;

  public WorldActivityOrderDetailsActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldAllPresenter> allPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.allPresenterProvider = allPresenterProvider;
  }

  public static MembersInjector<WorldActivityOrderDetailsActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<WorldAllPresenter> allPresenterProvider) {
    return new WorldActivityOrderDetailsActivity_MembersInjector(titleViewProvider, loadingDialogProvider, allPresenterProvider);
  }

  @Override
  public void injectMembers(WorldActivityOrderDetailsActivity instance) {
    // No provider is called here: the first get() on the Lazy calls it once, and later get() calls
    // return that same instance.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is built now rather than on first use, so any failure in building it happens
    // during injection.
    injectAllPresenter(instance, allPresenterProvider.get());
  }

  /**
   * Writes the field directly, so allPresenter cannot be private and must be visible within this
   * package.
   */
  public static void injectAllPresenter(WorldActivityOrderDetailsActivity instance,
      WorldAllPresenter allPresenter) {
    instance.allPresenter = allPresenter;
  }
}
