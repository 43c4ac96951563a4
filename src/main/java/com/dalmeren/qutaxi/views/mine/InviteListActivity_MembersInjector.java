/*
 * Puts a title view and a loading dialog into the base activity's fields through
 * BaseActivity_MembersInjector, and sets the activity's own inviteListPresenter. The first two are
 * wrapped in DoubleCheck.lazy and are only built when first read, while the presenter is built by
 * its provider during injectMembers. The three providers are fixed at construction, and create is
 * just a static form of the constructor.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.InviteListPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger injector filling the base-class fields and the presenter of InviteListActivity.
 */
public final class InviteListActivity_MembersInjector
    implements MembersInjector<InviteListActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<InviteListPresenter> inviteListPresenterProvider;

  public InviteListActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<InviteListPresenter> inviteListPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.inviteListPresenterProvider = inviteListPresenterProvider;
  }

  public static MembersInjector<InviteListActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<InviteListPresenter> inviteListPresenterProvider) {
    return new InviteListActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, inviteListPresenterProvider);
  }

  @Override
  public void injectMembers(InviteListActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // Unlike the two base fields, this get happens now, so any error while building the presenter
    // is thrown from injectMembers itself.
    injectInviteListPresenter(instance, inviteListPresenterProvider.get());
  }

  public static void injectInviteListPresenter(
      InviteListActivity instance, InviteListPresenter inviteListPresenter) {
    // No null check: whatever is passed, null included, becomes the field's value.
    instance.inviteListPresenter = inviteListPresenter;
  }
}
