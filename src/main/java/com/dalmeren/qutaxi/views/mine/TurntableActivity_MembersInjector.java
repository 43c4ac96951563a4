/*
 * Supplies a TurntableActivity with its dependencies: the shared title view and loading dialog
 * that the base activity declares, plus the turntable presenter. create builds an injector around
 * three providers, and injectMembers fills the base-class fields before the activity's own
 * presenter field. The title view and loading dialog are handed over as lazy wrappers, so they are
 * built only on first use, while the presenter is obtained at once.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.TurntablePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TurntableActivity_MembersInjector implements MembersInjector<TurntableActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<TurntablePresenter> turntablePresenterProvider;

  public TurntableActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<TurntablePresenter> turntablePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.turntablePresenterProvider = turntablePresenterProvider;
  }

  public static MembersInjector<TurntableActivity> create(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<TurntablePresenter> turntablePresenterProvider) {
    return new TurntableActivity_MembersInjector(titleViewProvider, loadingDialogProvider, turntablePresenterProvider);
  }

  @Override
  public void injectMembers(TurntableActivity instance) {
    // DoubleCheck.lazy memoizes: the first get() on the wrapper calls the provider, and later
    // calls return that same object.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Unlike the two lazy fields, the presenter is requested from its provider on every injection.
    injectTurntablePresenter(instance, turntablePresenterProvider.get());
  }

  // Static so it can set just this field on its own; it writes the package-visible field directly.
  public static void injectTurntablePresenter(TurntableActivity instance,
      TurntablePresenter turntablePresenter) {
    instance.turntablePresenter = turntablePresenter;
  }
}
