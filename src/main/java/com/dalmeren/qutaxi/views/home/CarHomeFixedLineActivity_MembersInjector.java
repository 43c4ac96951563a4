/*
 * Fills the injected members of a CarHomeFixedLineActivity from three providers. The title view
 * and loading dialog are handed to the base activity's injector as lazy wrappers, so each is built
 * only on its first use. The presenter, by contrast, is fetched right away. injectMembers runs on
 * an existing instance and must finish before anything reads those fields.
 */
package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.home.FixedLinePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CarHomeFixedLineActivity_MembersInjector implements MembersInjector<CarHomeFixedLineActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<FixedLinePresenter> fixedLinePresenterProvider;

  public CarHomeFixedLineActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<FixedLinePresenter> fixedLinePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.fixedLinePresenterProvider = fixedLinePresenterProvider;
  }

  public static MembersInjector<CarHomeFixedLineActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<FixedLinePresenter> fixedLinePresenterProvider) {
    return new CarHomeFixedLineActivity_MembersInjector(titleViewProvider, loadingDialogProvider, fixedLinePresenterProvider);
  }

  @Override
  public void injectMembers(CarHomeFixedLineActivity instance) {
    // DoubleCheck.lazy wraps the provider so that the first get() creates the value and later
    // calls return that same value.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Unlike the two members above, get() is called eagerly here, so the presenter is built during
    // injection itself.
    injectFixedLinePresenter(instance, fixedLinePresenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned without building an injector; it writes the field
   * with no check, so a null argument leaves the field null.
   */
  public static void injectFixedLinePresenter(CarHomeFixedLineActivity instance,
      FixedLinePresenter fixedLinePresenter) {
    instance.fixedLinePresenter = fixedLinePresenter;
  }
}
