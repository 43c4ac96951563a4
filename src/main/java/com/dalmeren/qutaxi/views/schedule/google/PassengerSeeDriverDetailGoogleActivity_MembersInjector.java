/*
 * Fills the injected fields of PassengerSeeDriverDetailGoogleActivity from three Dagger providers.
 * The title view and loading dialog are passed as lazy wrappers through the base activity's
 * injector, while the presenter is fetched from its provider at once.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.PassengerSeeDriverPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PassengerSeeDriverDetailGoogleActivity_MembersInjector implements MembersInjector<PassengerSeeDriverDetailGoogleActivity> {
    private final Provider<TitleView> titleViewProvider;

    private final Provider<LoadingDialog> loadingDialogProvider;

    private final Provider<PassengerSeeDriverPresenter> seeDriverPresenterProvider;

    public PassengerSeeDriverDetailGoogleActivity_MembersInjector(Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<PassengerSeeDriverPresenter> seeDriverPresenterProvider) {
        this.titleViewProvider = titleViewProvider;
        this.loadingDialogProvider = loadingDialogProvider;
        this.seeDriverPresenterProvider = seeDriverPresenterProvider;
    }

    public static MembersInjector<PassengerSeeDriverDetailGoogleActivity> create(Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<PassengerSeeDriverPresenter> seeDriverPresenterProvider) {
        return new PassengerSeeDriverDetailGoogleActivity_MembersInjector(titleViewProvider, loadingDialogProvider, seeDriverPresenterProvider);
    }

    /**
     * Base-class members are injected before the subclass's presenter. DoubleCheck.lazy defers
     * each provider call until the wrapper is first read and then returns the same instance on
     * every later read, so a title view or dialog the activity never reads is never created.
     */
    @Override
    public void injectMembers(PassengerSeeDriverDetailGoogleActivity instance) {
        BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
        BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
        // provider.get() runs at injection time, so the cost of creating the presenter, and any
        // failure, shows up here rather than on first use.
        injectSeeDriverPresenter(instance, seeDriverPresenterProvider.get());
    }

    /**
     * Assigns the field directly, so seeDriverPresenter must stay non-private and visible from
     * this package.
     */
    public static void injectSeeDriverPresenter(PassengerSeeDriverDetailGoogleActivity instance, PassengerSeeDriverPresenter seeDriverPresenter) {
        instance.seeDriverPresenter = seeDriverPresenter;
    }
}
