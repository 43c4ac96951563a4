/*
 * Supplies WorldOrderListPresenter instances for Dagger: get builds a new presenter through
 * newInstance on every call, while create always returns one shared factory.
 */
package com.dalmeren.qutaxi.presenters.world;

import dagger.internal.Factory;

public final class WorldOrderListPresenter_Factory implements Factory<WorldOrderListPresenter> {
  @Override
  public WorldOrderListPresenter get() {
    return newInstance();
  }

  public static WorldOrderListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorldOrderListPresenter newInstance() {
    return new WorldOrderListPresenter();
  }

  /**
   * The holder class creates the shared factory only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final WorldOrderListPresenter_Factory INSTANCE = new WorldOrderListPresenter_Factory();
  }
}
