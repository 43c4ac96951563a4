/*
 * Fills InviteFriendActivity's injected fields from three providers. The title view and loading
 * dialog go through BaseActivity's injector helpers, and the presenter is set directly.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.InviteFriendPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class InviteFriendActivity_MembersInjector
    implements MembersInjector<InviteFriendActivity> {
  /**
   * Each provider is stored at construction and used only when injectMembers runs.
   */
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<InviteFriendPresenter> inviteFriendPresenterProvider;

  public InviteFriendActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<InviteFriendPresenter> inviteFriendPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.inviteFriendPresenterProvider = inviteFriendPresenterProvider;
  }

  public static MembersInjector<InviteFriendActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<InviteFriendPresenter> inviteFriendPresenterProvider) {
    return new InviteFriendActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, inviteFriendPresenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    // DoubleCheck.lazy wraps the providers so the title view and dialog are created on the first
    // get() and then reused.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter, by contrast, is fetched eagerly, so it exists before onInject assigns it to
    // the base presenter field.
    injectInviteFriendPresenter(instance, inviteFriendPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the activity field cannot be private.
   */
  public static void injectInviteFriendPresenter(
      InviteFriendActivity instance, InviteFriendPresenter inviteFriendPresenter) {
    instance.inviteFriendPresenter = inviteFriendPresenter;
  }
}
