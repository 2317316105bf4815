// Stand-in for the base library (com.foin.baselibrary): one location fix, with its address, handed to the listener.
package com.foin.baselibrary.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationUtils {

    private LocationUtils() {
    }

    /**
     * Starts a single high-accuracy fix (with city and address); the client stops after reporting it.
     */
    public static void initLocation(Context context, AMapLocationListener listener) {
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationOption(new AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setOnceLocation(true)
                .setNeedAddress(true));
        client.setLocationListener(listener);
        client.startLocation();
    }
}
