/*
 * Supplies CommutingPresenter instances to Dagger. create hands out one shared factory from a
 * lazily loaded holder, while get and newInstance each build a new presenter without caching it.
 */
package com.dalmeren.qutaxi.presenters.auth.camera;

import dagger.internal.Factory;

public final class CommutingPresenter_Factory implements Factory<CommutingPresenter> {
    @Override
    public CommutingPresenter get() {
        return newInstance();
    }

    public static CommutingPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CommutingPresenter newInstance() {
        return new CommutingPresenter();
    }

    private static final class InstanceHolder {
        private static final CommutingPresenter_Factory INSTANCE = new CommutingPresenter_Factory();
    }
}
