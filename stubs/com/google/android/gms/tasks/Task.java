/* Stand-in for Google Play services' task API (com.google.android.gms.tasks; the served
 * play-services-tasks comes with the Play services clients, which Robolectric can't run): the
 * answer of a Play services call. The stand-in's calls answer at once, so a task is made complete
 * with its result; a success listener added to it is called on the main looper, as the SDK calls
 * it for a complete task. */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final TResult result;

    /** A task complete with that result (the stand-in's location client makes them). */
    public Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
