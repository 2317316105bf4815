// Stand-in for AMap's LocationSource: what feeds the map the device's location.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    /**
     * The map starts showing its location; fixes go to the listener.
     */
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
