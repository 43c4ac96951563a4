/*
 * Dagger factory for WorldAllPresenter. It keeps one lazily initialised factory instance, but each
 * get or newInstance call returns a new presenter.
 */
package com.dalmeren.qutaxi.presenters.world;

import dagger.internal.Factory;

public final class WorldAllPresenter_Factory implements Factory<WorldAllPresenter> {

  private static final class InstanceHolder {
    private static final WorldAllPresenter_Factory INSTANCE = new WorldAllPresenter_Factory();
  }

  public static WorldAllPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorldAllPresenter newInstance() {
    return new WorldAllPresenter();
  }

  @Override
  public WorldAllPresenter get() {
    return newInstance();
  }
}
