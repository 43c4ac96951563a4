/*
 * Dagger member injector for MessageFragment. It holds providers for the loading dialog and the
 * presenter, and injectMembers first hands the base fragment a lazy loading dialog, then sets
 * messageFragmentPresenter. DoubleCheck.lazy wraps the provider so the dialog is created on first
 * use and reused after that.
 */
package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.home.MessageFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<LoadingDialog> loadingProvider;

  private final Provider<MessageFragmentPresenter> messageFragmentPresenterProvider;

  public MessageFragment_MembersInjector(Provider<LoadingDialog> loadingProvider,
      Provider<MessageFragmentPresenter> messageFragmentPresenterProvider) {
    this.loadingProvider = loadingProvider;
    this.messageFragmentPresenterProvider = messageFragmentPresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<LoadingDialog> loadingProvider,
      Provider<MessageFragmentPresenter> messageFragmentPresenterProvider) {
    return new MessageFragment_MembersInjector(loadingProvider, messageFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
    // Each injection calls get() once; whether the presenter instance is shared depends on how its
    // provider is scoped.
    injectMessageFragmentPresenter(instance, messageFragmentPresenterProvider.get());
  }

  /**
   * Assigns the field directly from another class, which requires MessageFragment to keep
   * messageFragmentPresenter non-private.
   */
  public static void injectMessageFragmentPresenter(MessageFragment instance,
      MessageFragmentPresenter messageFragmentPresenter) {
    instance.messageFragmentPresenter = messageFragmentPresenter;
  }
}
