/*
 * Dagger factory for the Activity-qualified Context; it keeps no state beyond the module and asks
 * the module again on each get(), so nothing is cached here.
 */
package com.dalmeren.qutaxi.injects.model;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's activity as the Activity-qualified Context on every get().
 */
public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ActivityModule_ProvideContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ActivityModule instance) {
    // Gives the same object as the activity factory, typed as Context; a null result throws here
    // rather than reaching an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
