/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): device facts for ad requests. No device id is read: IMEI and MAC are not available to apps. */
package ad.util;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

public class DeviceUtil {

    public static String getMacAddress(Context context) {
        return "";
    }

    public static String getImei(Context context) {
        return "";
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTv() {
        return false;
    }
}
