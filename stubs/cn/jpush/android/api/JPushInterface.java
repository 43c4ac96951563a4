/* Stand-in for JPush (cn.jpush.android.api, not served by any registry): without a push service, setting the alias does nothing. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
