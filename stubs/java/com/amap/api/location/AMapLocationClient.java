// Stand-in for the AMap location SDK (com.amap.api.location): the device's position, taken from the system properties amap.lat, amap.lng, amap.city, amap.address.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final double DEFAULT_LAT = 30.2741;
    private static final double DEFAULT_LNG = 120.1551;
    private static final String DEFAULT_CITY = "杭州市";
    private static final String DEFAULT_ADDRESS = "浙江省杭州市拱墅区武林广场";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Runnable report = this::report;

    /**
     * The context is ignored here, whereas the AMap SDK's client uses it to reach the device's
     * location services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Reports a fix to the listener on the main thread: once, or every interval until
     * stopLocation, as the option says.
     */
    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    private void report() {
        if (!started) {
            return;
        }
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(report, option.getInterval());
        }
        if (listener != null) {
            listener.onLocationChanged(currentFix());
        }
    }

    private AMapLocation currentFix() {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(number("amap.lat", DEFAULT_LAT));
        location.setLongitude(number("amap.lng", DEFAULT_LNG));
        // Accuracy is always 30 metres in this stub, unlike the AMap SDK, which reports the
        // measured accuracy of each fix.
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            location.setCity(System.getProperty("amap.city", DEFAULT_CITY));
            location.setAddress(System.getProperty("amap.address", DEFAULT_ADDRESS));
        }
        return location;
    }

    private static double number(String key, double fallback) {
        try {
            return Double.parseDouble(System.getProperty(key, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
