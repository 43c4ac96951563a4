/*
 * Fills the injectable fields of ConversationSystemMessageActivity from three providers. The title
 * view and the loading dialog go in through BaseActivity_MembersInjector as lazy wrappers, and the
 * presenter is fetched and assigned directly. The activity must call injectMembers before it reads
 * any of these fields.
 */
package com.dalmeren.qutaxi.views.message;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.message.InviteMessagePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ConversationSystemMessageActivity_MembersInjector implements MembersInjector<ConversationSystemMessageActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<InviteMessagePresenter> inviteMessagePresenterProvider;

  public ConversationSystemMessageActivity_MembersInjector(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<InviteMessagePresenter> inviteMessagePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.inviteMessagePresenterProvider = inviteMessagePresenterProvider;
  }

  public static MembersInjector<ConversationSystemMessageActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<InviteMessagePresenter> inviteMessagePresenterProvider) {
    return new ConversationSystemMessageActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, inviteMessagePresenterProvider);
  }

  @Override
  public void injectMembers(ConversationSystemMessageActivity instance) {
    // DoubleCheck.lazy wraps the provider so that get is called on first use and the result is
    // cached after that. This matches the activity reading titleView.get().
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is resolved at injection time rather than lazily, so onInject can store it in
    // the base class right after inject returns.
    injectInviteMessagePresenter(instance, inviteMessagePresenterProvider.get());
  }

  /**
   * Writes the activity's package-private field directly, which is why this class shares its
   * package.
   */
  public static void injectInviteMessagePresenter(
      ConversationSystemMessageActivity instance, InviteMessagePresenter inviteMessagePresenter) {
    instance.inviteMessagePresenter = inviteMessagePresenter;
  }
}
