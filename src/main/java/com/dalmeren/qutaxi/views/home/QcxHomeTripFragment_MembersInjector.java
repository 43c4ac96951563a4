/*
 * Injects a QcxHomeTripFragment: the base fragment's loading dialog goes in as a lazy wrapper
 * resolved on first use, and the presenter is taken from its provider at once and written to the
 * fragment's field. create and the constructor build the same injector from the two providers.
 */
package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.home.HomeFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxHomeTripFragment_MembersInjector implements MembersInjector<QcxHomeTripFragment> {
	private final Provider<LoadingDialog> loadingProvider;
	private final Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

	public QcxHomeTripFragment_MembersInjector(
			Provider<LoadingDialog> loadingProvider, Provider<HomeFragmentPresenter> homeFragmentPresenterProvider) {
		this.loadingProvider = loadingProvider;
		this.homeFragmentPresenterProvider = homeFragmentPresenterProvider;
	}

	public static MembersInjector<QcxHomeTripFragment> create(
			Provider<LoadingDialog> loadingProvider, Provider<HomeFragmentPresenter> homeFragmentPresenterProvider) {
		return new QcxHomeTripFragment_MembersInjector(
				loadingProvider, homeFragmentPresenterProvider);
	}

	@Override
	public void injectMembers(QcxHomeTripFragment instance) {
		// DoubleCheck.lazy caches the first dialog it gets, so every later read returns that one.
		BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
		injectHomeFragmentPresenter(instance, homeFragmentPresenterProvider.get());
	}

	public static void injectHomeFragmentPresenter(
			QcxHomeTripFragment instance, HomeFragmentPresenter homeFragmentPresenter) {
		// Writes the field directly, so the fragment field must not be private.
		instance.homeFragmentPresenter = homeFragmentPresenter;
	}
}
