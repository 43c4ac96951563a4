/*
 * Fills a FeedBackFragment's injected fields from two providers. injectMembers sets the loading
 * dialog through the base fragment's injector and the presenter through the static setter below,
 * which can also be called on its own. The two dependencies are resolved at different times, as
 * the comments in injectMembers show.
 */
package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.home.FeedBackFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FeedBackFragment_MembersInjector implements MembersInjector<FeedBackFragment> {
  private final Provider<LoadingDialog> loadingProvider;

  private final Provider<FeedBackFragmentPresenter> feedBackFragmentPresenterProvider;

  public FeedBackFragment_MembersInjector(
      Provider<LoadingDialog> loadingProvider,
      Provider<FeedBackFragmentPresenter> feedBackFragmentPresenterProvider) {
    this.loadingProvider = loadingProvider;
    this.feedBackFragmentPresenterProvider = feedBackFragmentPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<FeedBackFragment> create(
      Provider<LoadingDialog> loadingProvider,
      Provider<FeedBackFragmentPresenter> feedBackFragmentPresenterProvider) {
    return new FeedBackFragment_MembersInjector(loadingProvider, feedBackFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    // DoubleCheck.lazy wraps the provider so that it is called only on the first get of the Lazy,
    // and the result is cached after that.
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
    // The presenter is taken from its provider immediately during injection, unlike the loading
    // dialog, which is deferred.
    injectFeedBackFragmentPresenter(instance, feedBackFragmentPresenterProvider.get());
  }

  public static void injectFeedBackFragmentPresenter(FeedBackFragment instance,
      FeedBackFragmentPresenter feedBackFragmentPresenter) {
    instance.feedBackFragmentPresenter = feedBackFragmentPresenter;
  }
}
