/*
 * Dagger factory for CpleInfoPresenter; one factory instance is shared through InstanceHolder, and
 * every get() creates a new presenter.
 */
package com.dalmeren.qutaxi.presenters.mine;

import dagger.internal.Factory;

public final class CpleInfoPresenter_Factory implements Factory<CpleInfoPresenter> {
  @Override
  public CpleInfoPresenter get() {
    return newInstance();
  }

  public static CpleInfoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CpleInfoPresenter newInstance() {
    return new CpleInfoPresenter();
  }

  private static final class InstanceHolder {
    private static final CpleInfoPresenter_Factory INSTANCE = new CpleInfoPresenter_Factory();
  }
}
