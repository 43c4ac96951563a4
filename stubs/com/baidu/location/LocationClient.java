/* Stand-in for the Baidu location SDK (com.baidu.location, not served by any registry). There is
 * no device: start() reports one fix, on the main looper, to every registered listener, taken
 * from the position setting (system properties qutaxi.location.lat, .lng, .city, .country; see
 * com.baidu.mapapi.utils.StandIn). Without a set position no fix is reported. */
package com.baidu.location;

import android.content.Context;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.StandIn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new IllegalStateException("setAgreePrivacy(true) must come before a LocationClient is made");
        }
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                LatLng position = StandIn.position();
                if (position == null) {
                    Log.w("LocationClient", "no position set (qutaxi.location.lat/.lng): no fix");
                    return;
                }
                String address = StandIn.addressOf(position);
                BDLocation fix = new BDLocation(position.latitude, position.longitude,
                        option.needAddress ? StandIn.city() : null,
                        option.needAddress ? StandIn.country() : null,
                        option.needDescribe ? "在" + address + "附近" : null,
                        option.needPoiList ? Collections.singletonList(new Poi(address, address)) : null);
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
