/*
 * Injects InviteRankActivity: its title view and loading dialog are held by the base class as lazy
 * values, and its InviteFriendPresenter is stored directly. Nothing is created until injectMembers
 * runs. After that the presenter exists, and the other two are made on their first get and cached.
 * The activity must not touch these fields before injection.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.InviteFriendPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class InviteRankActivity_MembersInjector implements MembersInjector<InviteRankActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<InviteFriendPresenter> inviteFriendPresenterProvider;

  public InviteRankActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<InviteFriendPresenter> inviteFriendPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.inviteFriendPresenterProvider = inviteFriendPresenterProvider;
  }

  public static MembersInjector<InviteRankActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<InviteFriendPresenter> inviteFriendPresenterProvider) {
    return new InviteRankActivity_MembersInjector(titleViewProvider, loadingDialogProvider, inviteFriendPresenterProvider);
  }

  @Override
  public void injectMembers(InviteRankActivity instance) {
    // The lazy wrapper calls titleViewProvider at most once and then hands back the same title
    // view.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is built eagerly here, in contrast to the two lazy base fields above.
    injectInviteFriendPresenter(instance, inviteFriendPresenterProvider.get());
  }

  public static void injectInviteFriendPresenter(InviteRankActivity instance,
      InviteFriendPresenter inviteFriendPresenter) {
    // A plain assignment, so a second injection simply overwrites the presenter.
    instance.inviteFriendPresenter = inviteFriendPresenter;
  }
}
