// Stand-in for the AMap location SDK (com.amap.api.location): a position fix with the city and address it is in.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String city;
    private String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    /**
     * 0 when the fix succeeded; this stand-in's fixes always do.
     */
    public int getErrorCode() {
        return 0;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
