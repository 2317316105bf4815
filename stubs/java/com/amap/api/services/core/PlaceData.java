// Stand-in for the AMap search SDK (com.amap.api.services): the places it knows, read from the raw resource amap_poi.
package com.amap.api.services.core;

import android.content.Context;
import android.content.res.Resources;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceData {
    private static List<Place> cities;
    private static List<Place> pois;

    /**
     * A city (its centre) or a point of interest.
     */
    public static final class Place {
        public final String id;
        public final String name;
        public final String province;
        public final String city;
        public final String district;
        public final String address;
        public final double lat;
        public final double lng;

        Place(JSONObject o) throws JSONException {
            id = o.optString("id", o.getString("name"));
            name = o.getString("name");
            province = o.getString("province");
            city = o.optString("city", name);
            district = o.optString("district", "");
            address = o.optString("address", "");
            lat = o.getDouble("lat");
            lng = o.getDouble("lng");
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, new LatLonPoint(lat, lng), name, address);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setAdName(district);
            return item;
        }
    }

    private PlaceData() {
    }

    public static List<Place> cities(Context context) throws AMapException {
        load(context);
        return cities;
    }

    public static List<Place> pois(Context context) throws AMapException {
        load(context);
        return pois;
    }

    /**
     * "杭州" and "杭州市" name the same city; an empty name matches any.
     */
    public static boolean sameCity(String a, String b) {
        return a == null || a.trim().isEmpty() || cityKey(a).equals(cityKey(b));
    }

    private static String cityKey(String name) {
        String key = name == null ? "" : name.trim();
        return key.endsWith("市") ? key.substring(0, key.length() - 1) : key;
    }

    /**
     * Great-circle distance in metres.
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * Places come from the app's raw resource amap_poi, read once and then cached for every later
     * search; the real search SDK asks AMap's online service instead.
     */
    private static synchronized void load(Context context) throws AMapException {
        if (pois != null) {
            return;
        }
        if (context == null) {
            throw new AMapException("context is null");
        }
        Resources res = context.getResources();
        int id = res.getIdentifier("amap_poi", "raw", context.getPackageName());
        if (id == 0) {
            throw new AMapException("place data amap_poi not found");
        }
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONObject root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            cities = Collections.unmodifiableList(parse(root.getJSONArray("cities")));
            pois = Collections.unmodifiableList(parse(root.getJSONArray("pois")));
        } catch (IOException | JSONException e) {
            throw new AMapException("place data amap_poi unreadable: " + e.getMessage());
        }
    }

    private static List<Place> parse(JSONArray array) throws JSONException {
        List<Place> places = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            places.add(new Place(array.getJSONObject(i)));
        }
        return places;
    }
}
