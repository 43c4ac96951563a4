/*
 * Supplies TravelHistoryPresenter instances for dependency injection. create returns one shared
 * factory, while get and newInstance build a new presenter on each call.
 */
package com.dalmeren.qutaxi.presenters.mine;

import dagger.internal.Factory;

public final class TravelHistoryPresenter_Factory implements Factory<TravelHistoryPresenter> {
  @Override
  public TravelHistoryPresenter get() {
    return newInstance();
  }

  public static TravelHistoryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TravelHistoryPresenter newInstance() {
    return new TravelHistoryPresenter();
  }

  /**
   * The holder class is loaded on first access to INSTANCE, so the factory is built lazily, once.
   */
  private static final class InstanceHolder {
    private static final TravelHistoryPresenter_Factory INSTANCE = new TravelHistoryPresenter_Factory();
  }
}
