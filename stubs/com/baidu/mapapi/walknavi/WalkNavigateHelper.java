/* Stand-in for the Baidu walking navigation SDK (com.baidu.mapapi.walknavi, not served by any registry). The navigation
 * engine is not rebuilt, so the service is unavailable: the engine fails to start, a route plan
 * fails with SERVER_UNUSUAL (both told to the listener on the main looper), and there is no
 * guidance view to show. */
package com.baidu.mapapi.walknavi;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.utils.StandIn;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener;
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;

public class WalkNavigateHelper {
    private static final WalkNavigateHelper INSTANCE = new WalkNavigateHelper();

    public static WalkNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void initNaviEngine(Activity activity, final IWEngineInitListener listener) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.engineInitFail();
            }
        });
    }

    public void routePlanWithRouteNode(WalkNaviLaunchParam param, final IWRoutePlanListener listener) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onRoutePlanStart();
                listener.onRoutePlanFail(WalkRoutePlanError.SERVER_UNUSUAL);
            }
        });
    }

    /** The guidance view for the activity, or null while no engine runs (always, here). */
    public View onCreate(Activity activity) {
        return null;
    }

    public void quit() {
    }
}
