/* Stand-in for the Baidu map SDK search (com.baidu.mapapi.search, not served by any registry). There is no geocoding
 * server: a point is named by the text of its coordinates, in the city of the location setting
 * (system property qutaxi.location.city), with that address as its one nearby place. A request
 * without a point finds nothing. The answer reaches the listener on the main looper. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.StandIn;

import java.util.Collections;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng point = option.location;
        final ReverseGeoCodeResult result;
        if (point == null) {
            result = new ReverseGeoCodeResult(null, null, null, null);
        } else {
            ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
            detail.city = StandIn.city();
            detail.district = "";
            PoiInfo place = new PoiInfo();
            place.name = StandIn.addressOf(point);
            place.address = place.name;
            place.city = detail.city;
            place.location = point;
            result = new ReverseGeoCodeResult(point, place.name, detail, Collections.singletonList(place));
        }
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
