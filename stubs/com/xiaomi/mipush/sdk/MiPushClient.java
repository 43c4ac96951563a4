/* Stand-in for Xiaomi push (com.xiaomi.mipush.sdk, not served by any registry): without a push service, setting or unsetting
   the alias does nothing. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void setAlias(Context context, String alias, String category) {
    }

    public static void unsetAlias(Context context, String alias, String category) {
    }
}
