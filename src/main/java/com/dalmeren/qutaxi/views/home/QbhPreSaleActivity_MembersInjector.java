/*
 * Fills a QbhPreSaleActivity's injected members from three providers. injectMembers hands the base
 * class lazy wrappers for the title view and the loading dialog, each obtained only on first use,
 * and then sets the presenter field straight from its provider. create is a static factory that
 * calls the constructor with the same providers.
 */
package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.home.QbhPresalePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QbhPreSaleActivity_MembersInjector implements MembersInjector<QbhPreSaleActivity> {
	private final Provider<TitleView> titleViewProvider;

	private final Provider<LoadingDialog> loadingDialogProvider;

	private final Provider<QbhPresalePresenter> qbhPresalePresenterProvider;

	public QbhPreSaleActivity_MembersInjector(Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<QbhPresalePresenter> qbhPresalePresenterProvider) {
		this.titleViewProvider = titleViewProvider;
		this.loadingDialogProvider = loadingDialogProvider;
		this.qbhPresalePresenterProvider = qbhPresalePresenterProvider;
	}

	public static MembersInjector<QbhPreSaleActivity> create(Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<QbhPresalePresenter> qbhPresalePresenterProvider) {
		return new QbhPreSaleActivity_MembersInjector( titleViewProvider, loadingDialogProvider, qbhPresalePresenterProvider);
	}

	@Override
	public void injectMembers(QbhPreSaleActivity instance) {
		// DoubleCheck.lazy caches the first provider result, so later reads return the same title
		// view.
		BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
		BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
		// The presenter is fetched eagerly, with one get call for each injection.
		injectQbhPresalePresenter(instance, qbhPresalePresenterProvider.get());
	}

	/**
	 * Writes the field directly, so the activity field must not be private.
	 */
	public static void injectQbhPresalePresenter(QbhPreSaleActivity instance, QbhPresalePresenter qbhPresalePresenter) {
		instance.qbhPresalePresenter = qbhPresalePresenter;
	}
}
