// Stand-in for AMap's map controller: keeps the camera and the own-location marker in memory and reports camera moves.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * Each camera move is reported to the OnCameraChangeListener on the main thread after the move,
 * as onCameraChange and then onCameraChangeFinish with the new camera.
 */
public class AMap {
    private final MapView mapView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    // Tiananmen, zoom 10: where AMap opens before anything moves it
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;
    private OnCameraChangeListener onCameraChangeListener;

    private final LocationSource.OnLocationChangedListener locationListener = location -> {
        myLocation = location;
        invalidate();
    };

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        invalidate();
        final CameraPosition moved = camera;
        main.post(() -> {
            OnCameraChangeListener listener = onCameraChangeListener;
            if (listener != null) {
                listener.onCameraChange(moved);
                listener.onCameraChangeFinish(moved);
            }
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (locationSource != null && myLocationEnabled) {
            locationSource.activate(locationListener);
        }
    }

    /**
     * Turning it on asks the LocationSource for fixes; turning it off stops it.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(locationListener);
            } else {
                locationSource.deactivate();
                myLocation = null;
                invalidate();
            }
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        invalidate();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    CameraPosition camera() {
        return camera;
    }

    void camera(CameraPosition restored) {
        camera = restored;
    }

    Location myLocation() {
        return myLocation;
    }

    MyLocationStyle myLocationStyle() {
        return myLocationStyle;
    }

    /**
     * The map view is gone: stop the location feed and drop pending reports.
     */
    void destroy() {
        setMyLocationEnabled(false);
        main.removeCallbacksAndMessages(null);
    }

    private void invalidate() {
        mapView.invalidate();
    }
}
