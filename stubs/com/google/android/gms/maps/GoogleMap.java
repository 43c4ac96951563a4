/* Stand-in for the Google map SDK's host, Google Play services (com.google.android.gms.maps; the
 * served play-services-maps is a client of Play services, which Robolectric lacks): the map of a
 * SupportMapFragment. It keeps what the app sets (markers, polylines, polygons, style, padding,
 * listeners, camera) and its view (MapSurface) draws them. A camera move takes effect at once; the
 * camera-idle listener hears of it on the main looper, once for the moves made before it runs, as
 * when the SDK's camera stops. The map settles once after it is first handed over, which the idle
 * listener also hears of (together with any move made in onMapReady). clear() drops what was added;
 * snapshot hands over a bitmap of the map view. */
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GoogleMap {
    private final MapSurface view;
    private final UiSettings uiSettings = new UiSettings();
    final Map<Marker, MarkerOptions> markers = new LinkedHashMap<>();
    final List<PolylineOptions> polylines = new ArrayList<>();
    final List<PolygonOptions> polygons = new ArrayList<>();
    final int[] padding = new int[4];
    CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private MapStyleOptions style;
    private boolean myLocationEnabled;
    private boolean settled;
    private boolean idlePending;
    private OnCameraIdleListener cameraIdleListener;
    private OnMapClickListener mapClickListener;

    GoogleMap(MapSurface view) {
        this.view = view;
    }

    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return true;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        cameraMoved();
    }

    /** The animation ends at once: the camera is at its end when this returns. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this::remove);
        markers.put(marker, options);
        view.invalidate();
        return marker;
    }

    private void remove(Marker marker) {
        markers.remove(marker);
        view.invalidate();
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
        view.invalidate();
    }

    public void addPolygon(PolygonOptions options) {
        polygons.add(options);
        view.invalidate();
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        view.invalidate();
    }

    public void snapshot(final SnapshotReadyCallback callback) {
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new Handler(Looper.getMainLooper()).post(() -> callback.onSnapshotReady(bitmap));
    }

    /** The camera was moved or dragged: the view draws anew, and the idle listener hears of it. */
    void cameraMoved() {
        view.invalidate();
        if (idlePending) {
            return;
        }
        idlePending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            idlePending = false;
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }

    /** The app's onMapReady has run: the first time, the map settles. */
    void handedOver() {
        if (!settled) {
            settled = true;
            cameraMoved();
        }
    }

    /** The view was tapped at that point. */
    void clicked(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
