/*
 * Dagger factory that yields the activity held by an ActivityModule, either through an instance
 * get() or through the static provideActivity the component can call directly.
 */
package com.dalmeren.qutaxi.injects.model;

import com.dalmeren.qutaxi.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's activity on every get().
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static BaseActivity provideActivity(ActivityModule instance) {
    // checkNotNullFromProvides throws when the @Provides method returns null, so a module built
    // with a null activity fails at the first injection instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
