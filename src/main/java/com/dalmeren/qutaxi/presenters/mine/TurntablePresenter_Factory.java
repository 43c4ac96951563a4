/*
 * Supplies TurntablePresenter instances for dependency injection. create returns one shared
 * factory, and get or newInstance builds a fresh presenter on each call.
 */
package com.dalmeren.qutaxi.presenters.mine;

import dagger.internal.Factory;

public final class TurntablePresenter_Factory implements Factory<TurntablePresenter> {
  @Override
  public TurntablePresenter get() {
    return newInstance();
  }

  public static TurntablePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TurntablePresenter newInstance() {
    return new TurntablePresenter();
  }

  /**
   * Loaded only on first use of create, which gives lazy, single creation of the factory.
   */
  private static final class InstanceHolder {
    private static final TurntablePresenter_Factory INSTANCE = new TurntablePresenter_Factory();
  }
}
