/* Stand-in for the Google map SDK's host, Google Play services (com.google.android.gms.maps; the
 * served play-services-maps is a client of Play services, which Robolectric lacks): the plain view
 * of a SupportMapFragment. There are no map tiles; it draws what the app put on its GoogleMap
 * (polygons, polylines, marker icons) in the Web Mercator projection around the camera target,
 * 256 dp a world at zoom 0, centred in the padded area. A drag pans the camera (the idle listener
 * hears of it when the finger lifts); a tap reaches the map-click listener with the point tapped. */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

final class MapSurface extends View {
    final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY, lastX, lastY;
    private boolean dragged;

    MapSurface(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.camera.zoom);
    }

    /** The point's place in the view. */
    private PointF toView(LatLng point) {
        double size = worldSize();
        double sin = Math.sin(Math.toRadians(point.latitude)), sinCentre = Math.sin(Math.toRadians(map.camera.target.latitude));
        double dx = (point.longitude - map.camera.target.longitude) / 360 * size;
        double dy = (Math.log((1 + sinCentre) / (1 - sinCentre)) - Math.log((1 + sin) / (1 - sin))) / (4 * Math.PI) * size;
        return new PointF((float) (centreX() + dx), (float) (centreY() + dy));
    }

    /** The point shown at that place in the view. */
    private LatLng fromView(float x, float y) {
        double size = worldSize();
        double sinCentre = Math.sin(Math.toRadians(map.camera.target.latitude));
        double mercator = Math.log((1 + sinCentre) / (1 - sinCentre)) / 2 - (y - centreY()) / size * 2 * Math.PI;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(mercator))),
                map.camera.target.longitude + (x - centreX()) / size * 360);
    }

    private float centreX() {
        return map.padding[0] + (getWidth() - map.padding[0] - map.padding[2]) / 2f;
    }

    private float centreY() {
        return map.padding[1] + (getHeight() - map.padding[1] - map.padding[3]) / 2f;
    }

    private Path path(List<LatLng> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = toView(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (PolygonOptions polygon : map.polygons) {
            paint.setColor(polygon.getStrokeColor());
            paint.setStrokeWidth(polygon.getStrokeWidth());
            Path outline = path(polygon.getPoints());
            outline.close();
            canvas.drawPath(outline, paint);
        }
        for (PolylineOptions line : map.polylines) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path(line.getPoints()), paint);
        }
        for (MarkerOptions marker : map.markers.values()) {
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().toBitmap(getContext());
            if (marker.isVisible() && marker.getPosition() != null && icon != null) {
                PointF p = toView(marker.getPosition());
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null); // anchored at its bottom centre
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                dragged |= Math.hypot(event.getX() - downX, event.getY() - downY) > slop;
                if (dragged) {
                    LatLng target = fromView(centreX() - (event.getX() - lastX), centreY() - (event.getY() - lastY));
                    map.camera = CameraPosition.fromLatLngZoom(target, map.camera.zoom);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    map.cameraMoved();
                } else {
                    map.clicked(fromView(event.getX(), event.getY()));
                }
                break;
            default:
                break;
        }
        return true;
    }
}
