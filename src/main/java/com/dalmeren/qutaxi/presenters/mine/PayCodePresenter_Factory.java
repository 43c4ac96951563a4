/*
 * Dagger-style factory; get() constructs a new PayCodePresenter per call, and create() returns the
 * single factory kept by the nested holder class.
 */
package com.dalmeren.qutaxi.presenters.mine;

import dagger.internal.Factory;

public final class PayCodePresenter_Factory implements Factory<PayCodePresenter> {
  @Override
  public PayCodePresenter get() {
    return newInstance();
  }

  public static PayCodePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayCodePresenter newInstance() {
    return new PayCodePresenter();
  }

  private static final class InstanceHolder {
    private static final PayCodePresenter_Factory INSTANCE = new PayCodePresenter_Factory();
  }
}
