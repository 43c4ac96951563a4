/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): reports ad events to the ad server. There is none, so an event is only logged. */
package ad.tracking;

import android.util.Log;

import ad.model.AdInfo;
import app.ad.tracking.ClickParams;

public class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void report(AdInfo adInfo, int event, ClickParams clickParams) {
        Log.d("AdReporter", "event " + event + " for ad " + adInfo.getAdId());
    }
}
