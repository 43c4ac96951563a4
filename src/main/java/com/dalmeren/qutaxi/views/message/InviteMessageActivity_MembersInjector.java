/*
 * Fills the injectable fields of InviteMessageActivity from three providers. The title view and
 * the loading dialog are wrapped with DoubleCheck.lazy, so each one is resolved from its provider
 * only when first requested and then cached. The presenter is fetched immediately and assigned
 * directly to the activity's package-visible field.
 */
package com.dalmeren.qutaxi.views.message;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.message.InviteMessagePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class InviteMessageActivity_MembersInjector implements MembersInjector<InviteMessageActivity> {
    private final Provider<InviteMessagePresenter> inviteMessagePresenterProvider;
    private final Provider<LoadingDialog> loadingDialogProvider;
    private final Provider<TitleView> titleViewProvider;

    /**
     * Parameter order is title view, loading dialog, then presenter; create must pass them in the
     * same order.
     */
    public InviteMessageActivity_MembersInjector(Provider<TitleView> provider, Provider<LoadingDialog> provider2, Provider<InviteMessagePresenter> provider3) {
        this.titleViewProvider = provider;
        this.loadingDialogProvider = provider2;
        this.inviteMessagePresenterProvider = provider3;
    }

    public static MembersInjector<InviteMessageActivity> create(Provider<TitleView> provider, Provider<LoadingDialog> provider2, Provider<InviteMessagePresenter> provider3) {
        return new InviteMessageActivity_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(InviteMessageActivity inviteMessageActivity) {
        // The base-class fields receive Lazy wrappers, which is why the activity calls
        // titleView.get() before using it.
        BaseActivity_MembersInjector.injectTitleView(inviteMessageActivity, DoubleCheck.lazy(this.titleViewProvider));
        BaseActivity_MembersInjector.injectLoadingDialog(inviteMessageActivity, DoubleCheck.lazy(this.loadingDialogProvider));
        // A fresh provider call happens on each injection; onInject then copies this presenter
        // into the base presenter field.
        injectInviteMessagePresenter(inviteMessageActivity, this.inviteMessagePresenterProvider.get());
    }

    public static void injectInviteMessagePresenter(InviteMessageActivity inviteMessageActivity, InviteMessagePresenter inviteMessagePresenter) {
        inviteMessageActivity.inviteMessagePresenter = inviteMessagePresenter;
    }
}
