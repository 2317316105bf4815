// Stand-in for the AMap search SDK (com.amap.api.services): place search by keyword, city and distance over the data file amap_poi.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final int CODE_OK = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PlaceData.Place> places;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * What to look for: the keyword (in the name, address or district; "" for any), the POI type
     * (not classified in this data, so it narrows nothing) and the city ("" for the whole country).
     */
    public static class Query {
        private final String keyword;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
            this.city = city;
        }

        /**
         * Pages count from 1.
         */
        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(1, pageNum);
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }
    }

    /**
     * Only places within radiusMetres of center, nearest first.
     */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusMetres;

        public SearchBound(LatLonPoint center, int radiusMetres) {
            this.center = center;
            this.radiusMetres = radiusMetres;
        }
    }

    /**
     * @throws AMapException when the place data cannot be read
     */
    public PoiSearch(Context context, Query query) throws AMapException {
        this.places = PlaceData.pois(context);
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Searches, then answers the listener's onPoiSearched on the main thread with the page asked
     * for (empty past the last one) and code 1000.
     */
    public void searchPOIAsyn() {
        List<PlaceData.Place> found = new ArrayList<>();
        for (PlaceData.Place place : places) {
            if (!PlaceData.sameCity(query.city, place.city)) {
                continue;
            }
            if (!query.keyword.isEmpty() && !place.name.contains(query.keyword)
                    && !place.address.contains(query.keyword) && !place.district.contains(query.keyword)) {
                continue;
            }
            if (bound != null && distanceFromCenter(place) > bound.radiusMetres) {
                continue;
            }
            found.add(place);
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(this::distanceFromCenter));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = (query.pageNum - 1) * query.pageSize;
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            page.add(found.get(i).toPoiItem());
        }
        OnPoiSearchListener target = listener;
        if (target != null) {
            handler.post(() -> target.onPoiSearched(new PoiResult(page), CODE_OK));
        }
    }

    private double distanceFromCenter(PlaceData.Place place) {
        return PlaceData.distance(bound.center.getLatitude(), bound.center.getLongitude(), place.lat, place.lng);
    }
}
