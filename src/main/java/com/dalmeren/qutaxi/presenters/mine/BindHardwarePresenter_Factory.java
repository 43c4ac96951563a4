/*
 * Dagger factory for BindHardwarePresenter: create() returns a single shared factory from
 * InstanceHolder, while get() and newInstance() return a new presenter each time.
 */
package com.dalmeren.qutaxi.presenters.mine;

import dagger.internal.Factory;

public final class BindHardwarePresenter_Factory implements Factory<BindHardwarePresenter> {
  @Override
  public BindHardwarePresenter get() {
    return newInstance();
  }

  public static BindHardwarePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BindHardwarePresenter newInstance() {
    return new BindHardwarePresenter();
  }

  private static final class InstanceHolder {
    private static final BindHardwarePresenter_Factory INSTANCE = new BindHardwarePresenter_Factory();
  }
}
