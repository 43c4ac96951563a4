/*
 * Fills the injected fields of EquitiesMemberRightsActivity for Dagger: first the title view and
 * loading dialog that belong to BaseActivity, then the presenter. injectMembers runs when the
 * activity's component injects it. onInject does that before it copies the presenter into the base
 * field.
 */
package com.dalmeren.qutaxi.views.feedback;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.home.FeedBackFragmentPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EquitiesMemberRightsActivity_MembersInjector implements MembersInjector<EquitiesMemberRightsActivity> {
    private final Provider<FeedBackFragmentPresenter> feedBackFragmentPresenterProvider;
    private final Provider<LoadingDialog> loadingDialogProvider;
    private final Provider<TitleView> titleViewProvider;

    /**
     * Constructor parameters come in the order title view, loading dialog, presenter, and create
     * keeps that order.
     */
    public EquitiesMemberRightsActivity_MembersInjector(Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<FeedBackFragmentPresenter> feedBackFragmentPresenterProvider) {
        this.titleViewProvider = titleViewProvider;
        this.loadingDialogProvider = loadingDialogProvider;
        this.feedBackFragmentPresenterProvider = feedBackFragmentPresenterProvider;
    }

    public static MembersInjector<EquitiesMemberRightsActivity> create(Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<FeedBackFragmentPresenter> feedBackFragmentPresenterProvider) {
        return new EquitiesMemberRightsActivity_MembersInjector(titleViewProvider, loadingDialogProvider, feedBackFragmentPresenterProvider);
    }

    /**
     * The two base members are wrapped by DoubleCheck.lazy, so their providers are asked only on
     * first use and the value is kept afterwards. The presenter is taken from its provider at
     * once.
     */
    public void injectMembers(EquitiesMemberRightsActivity instance) {
        BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(this.titleViewProvider));
        BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(this.loadingDialogProvider));
        injectFeedBackFragmentPresenter(instance, this.feedBackFragmentPresenterProvider.get());
    }

    public static void injectFeedBackFragmentPresenter(EquitiesMemberRightsActivity instance, FeedBackFragmentPresenter feedBackFragmentPresenter) {
        instance.feedBackFragmentPresenter = feedBackFragmentPresenter;
    }
}
