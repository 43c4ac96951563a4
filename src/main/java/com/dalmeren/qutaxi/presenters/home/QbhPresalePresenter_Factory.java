/*
 * Supplies QbhPresalePresenter objects for injection: get and newInstance create a new presenter
 * every time, while create always returns the single factory kept in the lazily loaded holder
 * class.
 */
package com.dalmeren.qutaxi.presenters.home;

import dagger.internal.Factory;

public final class QbhPresalePresenter_Factory implements Factory<QbhPresalePresenter> {
  @Override
  public QbhPresalePresenter get() {
    return newInstance();
  }

  public static QbhPresalePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QbhPresalePresenter newInstance() {
    return new QbhPresalePresenter();
  }

  private static final class InstanceHolder {
    private static final QbhPresalePresenter_Factory INSTANCE = new QbhPresalePresenter_Factory();
  }
}
