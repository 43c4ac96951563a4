/* Stand-in for the Baidu navigation SDK (com.baidu.navisdk, not served by any registry). The navigation
 * engine is not rebuilt, so the service is unavailable: init fails (told to the listener at once),
 * the engine never counts as initialised, a route plan is answered on its handler with
 * MSG_NAVI_ROUTE_PLAN_FAILED, and there is no guidance view. Settings are kept; no cruise runs. */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.List;

public class BaiduNaviManagerFactory {
    private static final NaviManager NAVI_MANAGER = new NaviManager();
    private static final CommonSettingManager COMMON_SETTING_MANAGER = new CommonSettingManager();
    private static final CruiserManager CRUISER_MANAGER = new CruiserManager();
    private static final RoutePlanManager ROUTE_PLAN_MANAGER = new RoutePlanManager();
    private static final RouteGuideManager ROUTE_GUIDE_MANAGER = new RouteGuideManager();

    public static NaviManager getBaiduNaviManager() {
        return NAVI_MANAGER;
    }

    public static CommonSettingManager getCommonSettingManager() {
        return COMMON_SETTING_MANAGER;
    }

    public static CruiserManager getCruiserManager() {
        return CRUISER_MANAGER;
    }

    public static RoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN_MANAGER;
    }

    public static RouteGuideManager getRouteGuideManager() {
        return ROUTE_GUIDE_MANAGER;
    }

    public interface InitListener {
        void initSuccess();

        void initFailed(int errCode);
    }

    public static class NaviManager {
        public static final int ERROR_SERVICE_UNAVAILABLE = -1;

        public boolean isInited() {
            return false;
        }

        public void init(Context context, InitListener listener) {
            listener.initFailed(ERROR_SERVICE_UNAVAILABLE);
        }
    }

    public static class CommonSettingManager {
        private int viaPointCount;

        public void setViaPointCount(int count) {
            viaPointCount = count;
        }
    }

    public static class CruiserManager {
        public boolean isCruiserStarted() {
            return false;
        }

        public void stopCruise() {
        }
    }

    public static class RoutePlanManager {
        public static final int MSG_NAVI_ROUTE_PLAN_FAILED = 1003;

        public void routePlanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
            handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_FAILED);
        }
    }

    public static class RouteGuideManager {
        /** The guidance view for the activity, or null while no engine runs (always, here). */
        public View onCreate(Activity activity) {
            return null;
        }

        public void onDestroy(boolean isNaviEnd) {
        }
    }
}
