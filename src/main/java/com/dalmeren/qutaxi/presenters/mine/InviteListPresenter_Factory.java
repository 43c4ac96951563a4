/*
 * Dagger-style factory whose get() creates a fresh InviteListPresenter each call; create() returns
 * a single factory instance built lazily through the nested holder class.
 */
package com.dalmeren.qutaxi.presenters.mine;

import dagger.internal.Factory;

public final class InviteListPresenter_Factory implements Factory<InviteListPresenter> {
  @Override
  public InviteListPresenter get() {
    return newInstance();
  }

  public static InviteListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InviteListPresenter newInstance() {
    return new InviteListPresenter();
  }

  private static final class InstanceHolder {
    private static final InviteListPresenter_Factory INSTANCE = new InviteListPresenter_Factory();
  }
}
