/* Stand-in for Google Play services' task API (com.google.android.gms.tasks; the served
 * play-services-tasks comes with the Play services clients, which Robolectric can't run): what a
 * Task calls with its result. */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
