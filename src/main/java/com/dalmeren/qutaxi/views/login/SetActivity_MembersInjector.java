/*
 * Dagger members injector that fills a SetActivity's fields from three providers. The title view
 * and loading dialog are wrapped in DoubleCheck.lazy, so each is created on first get and then
 * reused, while the presenter is taken from its provider at once.
 */
package com.dalmeren.qutaxi.views.login;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.login.SetPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<SetPresenter> setPresenterProvider;

  public SetActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<SetPresenter> setPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.setPresenterProvider = setPresenterProvider;
  }

  public static MembersInjector<SetActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<SetPresenter> setPresenterProvider) {
    return new SetActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, setPresenterProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(
        instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is fetched immediately, unlike the two lazy fields above.
    injectSetPresenter(instance, setPresenterProvider.get());
  }

  /**
   * Static, so a component can set the presenter directly; it writes the package-visible field.
   */
  public static void injectSetPresenter(SetActivity instance, SetPresenter setPresenter) {
    instance.setPresenter = setPresenter;
  }
}
