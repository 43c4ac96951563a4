/*
 * Dagger factory for SetPasswordPresenter: create() hands back one factory from a lazily loaded
 * holder class, and get() builds a new presenter through newInstance() on each call.
 */
package com.dalmeren.qutaxi.presenters.login;

import dagger.internal.Factory;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {

    @Override
    public SetPasswordPresenter get() {
        return newInstance();
    }

    public static SetPasswordPresenter_Factory create() {
        return SetPasswordPresenter_Factory.InstanceHolder.INSTANCE;
    }

    public static SetPasswordPresenter newInstance() {
        return new SetPasswordPresenter();
    }

    private static final class InstanceHolder {

        private static final SetPasswordPresenter_Factory INSTANCE = new SetPasswordPresenter_Factory();
    }
}
