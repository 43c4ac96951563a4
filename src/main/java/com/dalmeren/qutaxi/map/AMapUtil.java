package com.dalmeren.qutaxi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screenshot helper for the trip share screens, used with both the Baidu and the Google map view.
 */
public class AMapUtil {

    /**
     * 组合地图截图和界面截图: a bitmap the size of viewContainer, with the map snapshot drawn where
     * mapView sits in it and each of views drawn on top, at its own place in the container.
     */
    public static Bitmap getMapAndViewScreenShot(Bitmap bitmap, ViewGroup viewContainer, View mapView, View... views) {
        int width = viewContainer.getWidth();
        int height = viewContainer.getHeight();
        Bitmap screenBitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenBitmap);
        int[] containerLocation = new int[2];
        viewContainer.getLocationInWindow(containerLocation);
        int[] location = new int[2];
        if (bitmap != null) {
            mapView.getLocationInWindow(location);
            canvas.drawBitmap(bitmap, location[0] - containerLocation[0], location[1] - containerLocation[1], null);
        }
        for (View view : views) {
            view.getLocationInWindow(location);
            canvas.save();
            canvas.translate(location[0] - containerLocation[0], location[1] - containerLocation[1]);
            view.draw(canvas);
            canvas.restore();
        }
        return screenBitmap;
    }
}
