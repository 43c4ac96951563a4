/*
 * Draws a circular arc between two map points. It finds the chord midpoint, then a circle centre
 * offset sideways to fit the curvature, then sweeps 1000 points around that centre into a polygon.
 */
package com.dalmeren.qutaxi.model.bean.google;

import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.List;

public class MineGoogleUtils {
    /**
     * Draws an arc between two points as a polygon outline; curvature 1.0 gives a semicircle.
     */
    public static void drawCurveOnMap(GoogleMap googleMap, LatLng from, LatLng to, double curvature) {
        // Both branches find the chord length and midpoint, but they turn sideways from opposite
        // headings, which decides the side the arc bulges toward.
        double headingB2A = SphericalUtil.computeHeading(from, to);
        double startBezierP0;
        LatLng startBezierP1;
        double endBezierP0;
        LatLng endBezierP1;
        if (headingB2A < 0) {
            endBezierP0 = SphericalUtil.computeDistanceBetween(to, from);
            double headingA2B = SphericalUtil.computeHeading(to, from);
            endBezierP1 = SphericalUtil.computeOffset(to, endBezierP0 * 0.5, headingA2B);
            // With half-chord h and curvature c, the radius is h(c²+1)/(2c) and the centre sits
            // h(1-c²)/(2c) from the midpoint. For a 1000 m chord and c 0.5, that gives a 625 m
            // radius and 375 m offset. curvature must be above 0.
            startBezierP0 = endBezierP0 * 0.5 * (curvature * curvature + 1) / (curvature * 2);
            startBezierP1 = SphericalUtil.computeOffset(endBezierP1, endBezierP0 * 0.5 * (1 - curvature * curvature) / (2 * curvature), headingA2B > 40 ? headingA2B + 90 : headingA2B - 90);
        } else {
            endBezierP0 = SphericalUtil.computeDistanceBetween(from, to);
            endBezierP1 = SphericalUtil.computeOffset(from, endBezierP0 * 0.5, headingB2A);
            startBezierP0 = endBezierP0 * 0.5 * (curvature * curvature + 1) / (curvature * 2);
            startBezierP1 = SphericalUtil.computeOffset(endBezierP1, endBezierP0 * 0.5 * (1 - curvature * curvature) / (2 * curvature), headingB2A > 40 ? headingB2A + 90 : headingB2A - 90);
        }

        double initHeading = SphericalUtil.computeHeading(startBezierP1, from);
        double diffHeading = SphericalUtil.computeHeading(startBezierP1, to) - initHeading;
        // Below curvature 1, the sweep is wrapped into -180..180 so the arc goes the shorter way
        // round.
        if (curvature < 1) {
            if (diffHeading > 180) {
                diffHeading -= 360;
            } else if (diffHeading < -180) {
                diffHeading += 360;
            }
        }

        PolygonOptions polygonOptions = new PolygonOptions();
        List<LatLng> centerList = new ArrayList<>();
        for (int i = 0; i < 1000; i++) {
            double heading = i * diffHeading / 1000 + initHeading;
            LatLng latLng = SphericalUtil.computeOffset(startBezierP1, startBezierP0, heading);
            polygonOptions.add(latLng);
            centerList.add(latLng);
        }

        // Walks back over the same points, down to index 2, so the outline retraces itself and
        // shows as a line rather than a filled area.
        for (int j = centerList.size() - 1; j > 1; --j) {
            polygonOptions.add(centerList.get(j));
        }

        polygonOptions.strokeColor(Color.parseColor("#384057"));
        polygonOptions.strokeWidth(12.0F);
        googleMap.addPolygon(polygonOptions);
        centerList.clear();
    }
}
