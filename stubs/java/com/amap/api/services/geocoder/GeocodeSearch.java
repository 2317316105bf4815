// Stand-in for the AMap search SDK (com.amap.api.services): resolves a city or place name to coordinates over the data file amap_poi.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private static final int CODE_OK = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PlaceData.Place> cities;
    private final List<PlaceData.Place> pois;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    /**
     * @throws AMapException when the place data cannot be read
     */
    public GeocodeSearch(Context context) throws AMapException {
        this.cities = PlaceData.cities(context);
        this.pois = PlaceData.pois(context);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Resolves the name: a city name ("杭州" or "杭州市") gives the city's centre, otherwise every
     * place whose name or address holds it (within the query's city if one is given). The answer,
     * empty when nothing matches, reaches onGeocodeSearched on the main thread with code 1000.
     */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> addresses = new ArrayList<>();
        if (!query.locationName.isEmpty()) {
            for (PlaceData.Place city : cities) {
                if (PlaceData.sameCity(query.locationName, city.name)) {
                    addresses.add(new GeocodeAddress(new LatLonPoint(city.lat, city.lng)));
                }
            }
            if (addresses.isEmpty()) {
                for (PlaceData.Place place : pois) {
                    if (PlaceData.sameCity(query.city, place.city)
                            && (place.name.contains(query.locationName) || place.address.contains(query.locationName))) {
                        addresses.add(new GeocodeAddress(new LatLonPoint(place.lat, place.lng)));
                    }
                }
            }
        }
        OnGeocodeSearchListener target = listener;
        if (target != null) {
            handler.post(() -> target.onGeocodeSearched(new GeocodeResult(addresses), CODE_OK));
        }
    }
}
