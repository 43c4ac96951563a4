/*
 * Dagger-style factory: get() builds a new InviteFriendPresenter on every call, while create()
 * returns one shared factory held in a nested class that the JVM initializes on first access.
 */
package com.dalmeren.qutaxi.presenters.mine;

import dagger.internal.Factory;

public final class InviteFriendPresenter_Factory implements Factory<InviteFriendPresenter> {
  @Override
  public InviteFriendPresenter get() {
    return newInstance();
  }

  public static InviteFriendPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InviteFriendPresenter newInstance() {
    return new InviteFriendPresenter();
  }

  private static final class InstanceHolder {
    private static final InviteFriendPresenter_Factory INSTANCE = new InviteFriendPresenter_Factory();
  }
}
