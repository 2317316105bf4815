// Stand-in for AMap's MyLocationStyle: how the map marks the device's own location (icon, accuracy circle colours).
package com.amap.api.maps.model;

/**
 * Holds the own-location marker's icon and accuracy-circle colours; each setter returns this for
 * chaining.
 */
public class MyLocationStyle {
    private BitmapDescriptor myLocationIcon;
    private int radiusFillColor = 0x1A1E88E5;
    private int strokeColor = 0xFF1E88E5;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return myLocationIcon;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }
}
