/* Stand-in for the Beizi ad SDK (com.beizi.fusion, a closed SDK no registry serves). Ad services are not rebuilt: splash ad events. */
package com.beizi.fusion;

public interface AdListener {
    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();

    void onAdShown();

    void onAdClicked();

    void onAdTick(long millisUntilFinished);

    void onAdClosed();
}
