/*
 * Dagger factory for ActivateBoxDetailsPresenter. It holds one shared factory instance, but each
 * get() builds a new presenter, because the presenter's constructor takes no dependencies.
 */
package com.dalmeren.qutaxi.presenters.feedback;

import dagger.internal.Factory;

public final class ActivateBoxDetailsPresenter_Factory implements Factory<ActivateBoxDetailsPresenter> {
  @Override
  public ActivateBoxDetailsPresenter get() {
    return newInstance();
  }

  public static ActivateBoxDetailsPresenter_Factory create() {
    // The holder class is loaded on first use, so the single factory is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static ActivateBoxDetailsPresenter newInstance() {
    return new ActivateBoxDetailsPresenter();
  }

  /**
   * This is the initialization-on-demand holder idiom; the JVM's class-loading guarantees make
   * INSTANCE creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ActivateBoxDetailsPresenter_Factory INSTANCE = new ActivateBoxDetailsPresenter_Factory();
  }
}
