/*
 * Supplies RealNamePresenter instances to Dagger. create returns one shared factory held in a
 * lazily loaded holder class, while get and newInstance build a fresh presenter on every call,
 * with no caching.
 */
package com.dalmeren.qutaxi.presenters.auth;

import dagger.internal.Factory;

public final class RealNamePresenter_Factory implements Factory<RealNamePresenter> {
    @Override
    public RealNamePresenter get() {
        return newInstance();
    }

    public static RealNamePresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RealNamePresenter newInstance() {
        return new RealNamePresenter();
    }

    private static final class InstanceHolder {
        private static final RealNamePresenter_Factory INSTANCE = new RealNamePresenter_Factory();
    }
}
