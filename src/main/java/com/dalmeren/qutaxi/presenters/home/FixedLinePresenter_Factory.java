/*
 * Dagger factory for FixedLinePresenter; each get returns a new presenter, and create always
 * returns the single factory kept in the holder class, which is initialized on first use.
 */
package com.dalmeren.qutaxi.presenters.home;

import dagger.internal.Factory;

public final class FixedLinePresenter_Factory implements Factory<FixedLinePresenter> {
  @Override
  public FixedLinePresenter get() {
    return newInstance();
  }

  public static FixedLinePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FixedLinePresenter newInstance() {
    return new FixedLinePresenter();
  }

  private static final class InstanceHolder {
    private static final FixedLinePresenter_Factory INSTANCE = new FixedLinePresenter_Factory();
  }
}
