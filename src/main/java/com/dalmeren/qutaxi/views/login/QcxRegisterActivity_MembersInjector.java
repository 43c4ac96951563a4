/*
 * Fills a QcxRegisterActivity with its title view, loading dialog and RegisterPresenter. The title
 * view and the dialog go to the base activity's injector wrapped as lazy values, so each is built
 * on its first get and then reused. The presenter is taken from its provider straight away. create
 * only calls the constructor, and injectMembers has to run before the activity reads any of the
 * three fields.
 */
package com.dalmeren.qutaxi.views.login;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.login.RegisterPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxRegisterActivity_MembersInjector
    implements MembersInjector<QcxRegisterActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<RegisterPresenter> registerPresenterProvider;

  public QcxRegisterActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RegisterPresenter> registerPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.registerPresenterProvider = registerPresenterProvider;
  }

  public static MembersInjector<QcxRegisterActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RegisterPresenter> registerPresenterProvider) {
    return new QcxRegisterActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, registerPresenterProvider);
  }

  @Override
  public void injectMembers(QcxRegisterActivity instance) {
    // Each injectMembers call makes a new lazy wrapper, so two activities never share a cached
    // title view or dialog through this wrapper.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter's get runs here, so a failure while building it shows up during injection and
    // not on first use.
    injectRegisterPresenter(instance, registerPresenterProvider.get());
  }

  public static void injectRegisterPresenter(QcxRegisterActivity instance,
      RegisterPresenter registerPresenter) {
    // A plain write with no check, so a null presenter is stored as it is and a later call
    // replaces the earlier value.
    instance.registerPresenter = registerPresenter;
  }
}
