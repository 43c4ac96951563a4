/*
 * Supplies CameraGuidePresenter instances to Dagger. create always returns the single factory from
 * the lazily loaded holder class, and get and newInstance construct a new presenter on each call,
 * with no caching.
 */
package com.dalmeren.qutaxi.presenters.auth.camera;

import dagger.internal.Factory;

public final class CameraGuidePresenter_Factory implements Factory<CameraGuidePresenter> {
    @Override
    public CameraGuidePresenter get() {
        return newInstance();
    }

    public static CameraGuidePresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CameraGuidePresenter newInstance() {
        return new CameraGuidePresenter();
    }

    private static final class InstanceHolder {
        private static final CameraGuidePresenter_Factory INSTANCE = new CameraGuidePresenter_Factory();
    }
}
