/*
 * Dagger factory for InviteMessagePresenter: create() returns one shared factory, built when
 * InstanceHolder is first loaded, while get() and newInstance() construct a new presenter on every
 * call with no caching.
 */
package com.dalmeren.qutaxi.presenters.message;

import dagger.internal.Factory;

public final class InviteMessagePresenter_Factory implements Factory<InviteMessagePresenter> {
  @Override
  public InviteMessagePresenter get() {
    return newInstance();
  }

  public static InviteMessagePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InviteMessagePresenter newInstance() {
    return new InviteMessagePresenter();
  }

  private static final class InstanceHolder {
    private static final InviteMessagePresenter_Factory INSTANCE = new InviteMessagePresenter_Factory();
  }
}
