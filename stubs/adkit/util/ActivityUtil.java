/* Stand-in for a piece of the ad SDK (obfuscated package adkit.*, no registry serves it): whether an activity is still alive. */
package adkit.util;

import android.app.Activity;

public class ActivityUtil {

    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
