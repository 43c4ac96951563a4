package com.dalmeren.qutaxi.presenters.world;

import dagger.internal.Factory;

/**
 * Dagger factory with no dependencies. Each get() returns a new presenter.
 */
public final class WorldPlayPresenter_Factory implements Factory<WorldPlayPresenter> {
  @Override
  public WorldPlayPresenter get() {
    return newInstance();
  }

  public static WorldPlayPresenter_Factory create() {
    // Lazily created shared factory instance, held by a nested class.
    return InstanceHolder.INSTANCE;
  }

  public static WorldPlayPresenter newInstance() {
    return new WorldPlayPresenter();
  }

  private static final class InstanceHolder {
    private static final WorldPlayPresenter_Factory INSTANCE = new WorldPlayPresenter_Factory();
  }
}
