/*
 * Dagger-style factory: get() returns a new MineSelfInspectionPresenter every time, and create()
 * hands back one factory instance that the nested holder class builds the first time create() is
 * called.
 */
package com.dalmeren.qutaxi.presenters.mine;

import dagger.internal.Factory;

public final class MineSelfInspectionPresenter_Factory implements Factory<MineSelfInspectionPresenter> {
  @Override
  public MineSelfInspectionPresenter get() {
    return newInstance();
  }

  public static MineSelfInspectionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineSelfInspectionPresenter newInstance() {
    return new MineSelfInspectionPresenter();
  }

  private static final class InstanceHolder {
    private static final MineSelfInspectionPresenter_Factory INSTANCE = new MineSelfInspectionPresenter_Factory();
  }
}
