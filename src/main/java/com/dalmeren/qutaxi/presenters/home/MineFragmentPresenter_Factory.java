/*
 * Supplies MineFragmentPresenter objects for injection: get and newInstance build a new presenter
 * on each call, while create returns one shared, stateless factory that the holder class
 * initialises lazily.
 */
package com.dalmeren.qutaxi.presenters.home;

import dagger.internal.Factory;

public final class MineFragmentPresenter_Factory implements Factory<MineFragmentPresenter> {
  @Override
  public MineFragmentPresenter get() {
    return newInstance();
  }

  public static MineFragmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineFragmentPresenter newInstance() {
    return new MineFragmentPresenter();
  }

  private static final class InstanceHolder {
    private static final MineFragmentPresenter_Factory INSTANCE = new MineFragmentPresenter_Factory();
  }
}
