/*
 * Provides MessageFragmentPresenter objects for Dagger; get delegates to newInstance, so each call
 * yields a new presenter, and create returns one shared factory held in a nested class.
 */
package com.dalmeren.qutaxi.presenters.home;

import dagger.internal.Factory;

public final class MessageFragmentPresenter_Factory implements Factory<MessageFragmentPresenter> {
  @Override
  public MessageFragmentPresenter get() {
    return newInstance();
  }

  public static MessageFragmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageFragmentPresenter newInstance() {
    return new MessageFragmentPresenter();
  }

  private static final class InstanceHolder {
    private static final MessageFragmentPresenter_Factory INSTANCE = new MessageFragmentPresenter_Factory();
  }
}
