/* Stand-in for the Beizi ad SDK (com.beizi.fusion, a closed SDK no registry serves). Ad services are not rebuilt: init keeps the app id. */
package com.beizi.fusion;

import android.content.Context;

public class BeiZis {
    static String appId, oaidVersion;

    public static void setOaidVersion(String version) {
        oaidVersion = version;
    }

    public static void init(Context context, String id) {
        appId = id;
    }
}
