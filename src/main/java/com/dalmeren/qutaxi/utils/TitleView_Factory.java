/*
 * Implements dagger's Factory for TitleView: each get call pulls a BaseActivity from the held
 * provider and constructs a new TitleView, so every request yields a fresh instance. create wraps
 * a provider, and newInstance builds a TitleView directly from an activity.
 */
package com.dalmeren.qutaxi.utils;

import com.dalmeren.qutaxi.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TitleView_Factory implements Factory<TitleView> {
  private final Provider<BaseActivity> contextProvider;

  public TitleView_Factory(Provider<BaseActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TitleView get() {
    return newInstance(contextProvider.get());
  }

  public static TitleView_Factory create(Provider<BaseActivity> contextProvider) {
    return new TitleView_Factory(contextProvider);
  }

  public static TitleView newInstance(BaseActivity context) {
    return new TitleView(context);
  }
}
