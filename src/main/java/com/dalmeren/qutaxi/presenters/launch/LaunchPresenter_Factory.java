/*
 * Dagger factory whose get() builds a new LaunchPresenter on every call, while create() returns
 * one shared factory held in a lazily loaded nested class.
 */
package com.dalmeren.qutaxi.presenters.launch;

import dagger.internal.Factory;

public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {

    @Override
    public LaunchPresenter get() {
        return newInstance();
    }

    public static LaunchPresenter_Factory create() {
        return LaunchPresenter_Factory.InstanceHolder.INSTANCE;
    }

    public static LaunchPresenter newInstance() {
        return new LaunchPresenter();
    }

    private static final class InstanceHolder {

        private static final LaunchPresenter_Factory INSTANCE = new LaunchPresenter_Factory();
    }
}
