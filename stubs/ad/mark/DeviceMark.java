/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): the device's boot and system-update marks: the boot time and the build time, in seconds. */
package ad.mark;

import android.os.Build;
import android.os.SystemClock;

public class DeviceMark {

    public static String getBoot() {
        return String.valueOf((System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000);
    }

    public static String getUpdate() {
        return String.valueOf(Build.TIME / 1000);
    }
}
