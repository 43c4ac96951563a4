/*
 * Dagger factory for WorldLivePresenter. create hands out one lazily held factory, while get and
 * newInstance each build a separate presenter.
 */
package com.dalmeren.qutaxi.presenters.world;

import dagger.internal.Factory;

public final class WorldLivePresenter_Factory implements Factory<WorldLivePresenter> {

  private static final class InstanceHolder {
    private static final WorldLivePresenter_Factory INSTANCE = new WorldLivePresenter_Factory();
  }

  public static WorldLivePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorldLivePresenter newInstance() {
    return new WorldLivePresenter();
  }

  @Override
  public WorldLivePresenter get() {
    return newInstance();
  }
}
