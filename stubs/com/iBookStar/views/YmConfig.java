/* Stand-in for the iBookStar (Ym) ad SDK (com.iBookStar, a closed SDK no registry serves). Ad services are not rebuilt: init keeps the app id; the load manager answers every load with no ad. */
package com.iBookStar.views;

import android.content.Context;

import com.iBookStar.YmLoadManager;

public class YmConfig {
    private static final YmLoadManager LOAD_MANAGER = new YmLoadManager();
    private static String appId;

    public static void initNovel(Context context, String id) {
        appId = id;
    }

    public static void setTitleBarColors(int backgroundColor, int textColor) {
    }

    public static YmLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
