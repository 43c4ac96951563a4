/*
 * Removes the given account alias from MiPush for the app context, without a category.
 */
package com.zenmetor.base.utils;

import com.zenmetor.base.MainClass;
import com.xiaomi.mipush.sdk.MiPushClient;

public class PushUtil {

    public static void unsetAliasMI(String account){
        MiPushClient.unsetAlias(MainClass.getInstance().getApplicationContext(), account, null);
    }

}
