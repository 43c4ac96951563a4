/*
 * Supplies WorldPresenter objects for injection: each get or newInstance call builds a new
 * presenter, while create returns one lazily created, stateless factory.
 */
package com.dalmeren.qutaxi.presenters.home;

import dagger.internal.Factory;

public final class WorldPresenter_Factory implements Factory<WorldPresenter> {
  @Override
  public WorldPresenter get() {
    return newInstance();
  }

  public static WorldPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorldPresenter newInstance() {
    return new WorldPresenter();
  }

  private static final class InstanceHolder {
    private static final WorldPresenter_Factory INSTANCE = new WorldPresenter_Factory();
  }
}
