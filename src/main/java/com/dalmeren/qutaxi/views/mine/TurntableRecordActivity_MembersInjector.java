/*
 * Supplies a TurntableRecordActivity with the title view and loading dialog declared by the base
 * activity, and with the turntable presenter that loads its records. create captures three
 * providers, and injectMembers sets the base-class fields first, then the activity's presenter
 * field. The title view and loading dialog arrive wrapped as lazy values and are built only when
 * first read, whereas a presenter instance is taken from its provider immediately.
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
public final class TurntableRecordActivity_MembersInjector implements MembersInjector<TurntableRecordActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<TurntablePresenter> turntablePresenterProvider;

  public TurntableRecordActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<TurntablePresenter> turntablePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.turntablePresenterProvider = turntablePresenterProvider;
  }

  public static MembersInjector<TurntableRecordActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<TurntablePresenter> turntablePresenterProvider) {
    return new TurntableRecordActivity_MembersInjector(titleViewProvider, loadingDialogProvider, turntablePresenterProvider);
  }

  @Override
  public void injectMembers(TurntableRecordActivity instance) {
    // Each DoubleCheck.lazy wrapper calls its provider once, on the first get(), and returns the
    // cached object afterwards.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The provider is called on every injection; the activity's onInject then reads this field.
    injectTurntablePresenter(instance, turntablePresenterProvider.get());
  }

  // Static entry point that assigns the package-visible field directly, with no provider involved.
  public static void injectTurntablePresenter(TurntableRecordActivity instance,
      TurntablePresenter turntablePresenter) {
    instance.turntablePresenter = turntablePresenter;
  }
}
