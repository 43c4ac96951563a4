/*
 * Supplies ZengTransferLinesPresenter instances for dependency injection. create always returns
 * the same factory, while get and newInstance construct a new presenter on every call.
 */
package com.dalmeren.qutaxi.presenters.mine;

import dagger.internal.Factory;

public final class ZengTransferLinesPresenter_Factory
    implements Factory<ZengTransferLinesPresenter> {
  @Override
  public ZengTransferLinesPresenter get() {
    return newInstance();
  }

  public static ZengTransferLinesPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZengTransferLinesPresenter newInstance() {
    return new ZengTransferLinesPresenter();
  }

  /**
   * The nested holder is initialised on first access, so the single factory is built lazily
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ZengTransferLinesPresenter_Factory INSTANCE =
        new ZengTransferLinesPresenter_Factory();
  }
}
