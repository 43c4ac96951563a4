package com.dalmeren.qutaxi.injects.model;

import android.content.Context;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.injects.QualifierContext;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity an ActivityComponent is built for, as itself and as the Activity Context.
 */
@Module
public class ActivityModule {
    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    BaseActivity provideActivity() {
        return activity;
    }

    @Provides
    @QualifierContext(QualifierContext.Activity)
    Context provideContext() {
        return activity;
    }
}
