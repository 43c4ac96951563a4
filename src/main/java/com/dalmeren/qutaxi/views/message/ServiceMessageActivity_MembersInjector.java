/*
 * Dagger injector that fills a ServiceMessageActivity's fields: the title view and loading dialog
 * declared in BaseActivity, then the activity's own presenter.
 */
package com.dalmeren.qutaxi.views.message;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.message.InviteMessagePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ServiceMessageActivity_MembersInjector implements MembersInjector<ServiceMessageActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<InviteMessagePresenter> inviteMessagePresenterProvider;

  public ServiceMessageActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<InviteMessagePresenter> inviteMessagePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.inviteMessagePresenterProvider = inviteMessagePresenterProvider;
  }

  public static MembersInjector<ServiceMessageActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<InviteMessagePresenter> inviteMessagePresenterProvider) {
    return new ServiceMessageActivity_MembersInjector(titleViewProvider, loadingDialogProvider, inviteMessagePresenterProvider);
  }

  @Override
  public void injectMembers(ServiceMessageActivity instance) {
    // DoubleCheck.lazy defers the provider's get() until the first Lazy.get() and then returns
    // that same instance on every later call.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter, by contrast, is taken from its provider at once, once per injectMembers call.
    injectInviteMessagePresenter(instance, inviteMessagePresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this injector to sit in the
   * activity's package.
   */
  public static void injectInviteMessagePresenter(ServiceMessageActivity instance,
      InviteMessagePresenter inviteMessagePresenter) {
    instance.inviteMessagePresenter = inviteMessagePresenter;
  }
}
