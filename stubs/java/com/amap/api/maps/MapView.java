// Stand-in for AMap's MapView: no tiles; it draws a plain backdrop, the camera centre and the own-location marker.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * Positions are placed with the Web Mercator scale of the camera's zoom (256 px tiles), so the
 * own-location marker sits where a real map would draw it relative to the centre.
 */
public class MapView extends FrameLayout {
    private static final String KEY_LAT = "amap.camera.lat";
    private static final String KEY_LNG = "amap.camera.lng";
    private static final String KEY_ZOOM = "amap.camera.zoom";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LAT)) {
            map.camera(new CameraPosition(new LatLng(savedInstanceState.getDouble(KEY_LAT),
                    savedInstanceState.getDouble(KEY_LNG)), savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    public AMap getMap() {
        return map;
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
        // nothing renders in the background
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.camera();
        outState.putDouble(KEY_LAT, camera.target.latitude);
        outState.putDouble(KEY_LNG, camera.target.longitude);
        outState.putFloat(KEY_ZOOM, camera.zoom);
    }

    public void onDestroy() {
        map.destroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;
        CameraPosition camera = map.camera();

        Location me = map.myLocation();
        if (me != null) {
            double scale = 256 * Math.pow(2, camera.zoom) * density;
            float x = cx + (float) ((mercatorX(me.getLongitude()) - mercatorX(camera.target.longitude)) * scale);
            float y = cy + (float) ((mercatorY(me.getLatitude()) - mercatorY(camera.target.latitude)) * scale);
            MyLocationStyle style = map.myLocationStyle();
            if (me.hasAccuracy()) {
                // the accuracy circle: metres over the ground length of the whole world width here
                float r = (float) (me.getAccuracy() / (40075016.686 * Math.cos(Math.toRadians(me.getLatitude()))) * scale);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(style.getRadiusFillColor());
                canvas.drawCircle(x, y, r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density);
                paint.setColor(style.getStrokeColor());
                canvas.drawCircle(x, y, r, paint);
            }
            Drawable icon = style.getMyLocationIcon() == null ? null
                    : ContextCompat.getDrawable(getContext(), style.getMyLocationIcon().getResourceId());
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (16 * density);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (16 * density);
                icon.setBounds((int) (x - w / 2f), (int) (y - h / 2f), (int) (x + w / 2f), (int) (y + h / 2f));
                icon.draw(canvas);
            } else {
                // With no icon set, this stub draws a plain dot in the stroke colour, where the
                // real map shows its own built-in location icon.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(style.getStrokeColor());
                canvas.drawCircle(x, y, 6 * density, paint);
            }
        }

        // the camera centre
        paint.setStyle(Paint.Style.STROKE);
        // The blue ring and stem mark the camera target; the real AMap MapView draws no such
        // centre mark of its own.
        paint.setStrokeWidth(2 * density);
        paint.setColor(0xFF1E88E5);
        canvas.drawCircle(cx, cy, 6 * density, paint);
        canvas.drawLine(cx, cy + 6 * density, cx, cy + 16 * density, paint);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
