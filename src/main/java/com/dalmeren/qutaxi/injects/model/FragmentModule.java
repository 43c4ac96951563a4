/*
 * Dagger module that gives a fragment's graph the fragment's host activity as its Activity
 * Context.
 */
package com.dalmeren.qutaxi.injects.model;

import android.content.Context;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.injects.QualifierContext;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity that hosts a fragment as the Activity Context.
 */
@Module
public class FragmentModule {
    private final BaseFragment fragment;

    public FragmentModule(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @QualifierContext(QualifierContext.Activity)
    Context provideContext() {
        // getActivity() is null while the fragment is not attached, so this binding has to be
        // resolved after attach; the factory throws on null.
        return fragment.getActivity();
    }
}
