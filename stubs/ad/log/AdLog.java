/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): error log. */
package ad.log;

import android.util.Log;

public class AdLog {

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
