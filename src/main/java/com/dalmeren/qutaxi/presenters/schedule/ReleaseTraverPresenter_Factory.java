/*
 * Dagger factory for ReleaseTraverPresenter. create returns one shared factory, which the holder
 * class builds lazily, while get and newInstance build a new presenter on every call.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import dagger.internal.Factory;

public final class ReleaseTraverPresenter_Factory implements Factory<ReleaseTraverPresenter> {
  @Override
  public ReleaseTraverPresenter get() {
    return newInstance();
  }

  public static ReleaseTraverPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReleaseTraverPresenter newInstance() {
    return new ReleaseTraverPresenter();
  }

  private static final class InstanceHolder {
    private static final ReleaseTraverPresenter_Factory INSTANCE =
        new ReleaseTraverPresenter_Factory();
  }
}
