/*
 * Presents a loaded splash as an AdAdapter.SplashAd2 for bidding. It reports an eCPM of -1,
 * ignores notifications and takes its priority from the callback's slot. showInContainer does
 * nothing, because YmSplashLoadCallback has already shown the ad in its own container.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;

public class YmSplashAdWrapper implements AdAdapter.SplashAd2 {

    public final YmSplashLoadCallback parent;

    public YmSplashAdWrapper(YmSplashLoadCallback listener) {
        parent = listener;
    }

    @Override
    public void showInContainer(Activity activity, ViewGroup splashContainer) {
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public void sendWinNotification(int winnerECPM) {
    }

    @Override
    public void sendLossNotification(int winnerECPM, int lossReason, String otherReason) {
    }

    @Override
    public int getPriority() {
        return parent.slot.getPriority();
    }
}
