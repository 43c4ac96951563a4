/*
 * Receives an ad request's outcome: the built AdInfo, or an error code with a message.
 */
package ad.request;

import ad.model.AdInfo;

public interface AdLoadListener {

    void onAdLoaded(AdInfo adInfo);

    void onError( int code, String message);
}
