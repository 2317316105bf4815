/*
 * Lets the user pick an address on an AMap map and returns the chosen PoiItem under EXTRA_POI as
 * the activity result. Once location permission is granted, a location fix centres the map and
 * sets isMapLoadFinish. From then on every finished camera move resets paging and queries points
 * of interest around the new centre. Load-more requests fetch further pages around the same stored
 * centre. A chosen city is geocoded to move the map, while a place chosen on the search screen is
 * passed straight back. The MapView lifecycle calls are forwarded from the activity's own
 * lifecycle overrides.
 */
package com.quarevo.tech.view.common.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.utils.LocationUtils;
import com.foin.baselibrary.utils.ToastUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.ChooseAddressActivityBinding;
import com.quarevo.tech.view.tech.activity.SearchAddressActivity;
import com.quarevo.tech.view.tech.adapter.NearlyPoiAdapter;

/**
 * @Description : 选择地址
 */
public class ChooseAddressActivity extends BaseActivity<ChooseAddressActivityBinding, BasePresenter>
        implements AMapLocationListener, LocationSource, PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener {

    /**
     * These request codes tell the city-chooser result apart from the address-search result in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_CITY = 22;
    private static final int REQUEST_CODE_SEARCH_ADDRESS = 33;
    /**
     * The same key is used for this screen's own result and for reading the PoiItem the search
     * screen returns.
     */
    public static final String EXTRA_POI = "extra_poi";
    private AMap aMap;
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Stays false until the first location callback, so camera moves before then (such as the
     * initial zoom) do not start a POI query.
     */
    private boolean isMapLoadFinish;
    private NearlyPoiAdapter poiAdapter;
    /**
     * One-based page of POI results. It is reset to 1 on each finished camera move and incremented
     * by load-more.
     */
    private int page = 1;
    /**
     * The page size is also the end-of-list threshold: a page with fewer than 20 results stops
     * further loading.
     */
    private final int pageSize = 20;
    /**
     * The last camera centre, reused by load-more queries so that later pages stay around the same
     * point.
     */
    private double latitude, longitude;
    private final String[] perms = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,};

    @Override
    public void initView() {
        // The MapView must receive onCreate with the saved state before getMap is called on it.
        binding.mapView.onCreate(getSavedInstanceState());
        aMap = binding.mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        // Registering this activity as the location source makes the map call activate and
        // deactivate, which supply mListener for drawing the current-location marker.
        aMap.setLocationSource(this);
        settings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_current_location));
        // Both the fill and the stroke of the accuracy circle are transparent, so only the
        // location icon is visible.
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, android.R.color.transparent));
        myLocationStyle.strokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnCameraChangeListener(this);

        binding.nearlyPoiRv.setLayoutManager(new LinearLayoutManager(this));
        poiAdapter = new NearlyPoiAdapter();
        poiAdapter.setOnItemClickListener((adapter, view, position) -> finishData(poiAdapter.getData().get(position)));
        // Load-more queries the next page at the stored latitude and longitude rather than the
        // live camera centre.
        poiAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            queryAddress();
        });
        binding.nearlyPoiRv.setAdapter(poiAdapter);
        binding.nearlyPoiRv.addItemDecoration(new RecyclerViewDecoration.Builder(this).mode(0)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(2).firstLineVisible(true).lastLineVisible(false).create());

        binding.cityView.setOnClickListener(new ViewOnClickListener());
        binding.searchView.setOnClickListener(new ViewOnClickListener());
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("选择地址").builder();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        // The map view is destroyed before the base class runs its own teardown.
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_CITY) {
            if (null != data && resultCode == RESULT_OK) {
                // The city name comes back under the "extra_choosed_city" key. Geocoding it moves
                // the map, and that camera move triggers a fresh POI search.
                String city = data.getStringExtra("extra_choosed_city");
                setCurrentLocationDetails(city);
            }
        } else if (requestCode == REQUEST_CODE_SEARCH_ADDRESS) {
            if (null != data && resultCode == RESULT_OK) {
                // The PoiItem from the search screen becomes this screen's result unchanged.
                PoiItem item = data.getParcelableExtra(EXTRA_POI);
                finishData(item);
            }
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Location starts only if permission is granted. When it is denied, no location callback
        // arrives, so isMapLoadFinish stays false and camera moves load no POIs.
        getPermission(this, perms, getString(R.string.app_name) + "申请获取精准定位去权限",
                getString(R.string.app_name) + "申请获取精准定位去权限，以便于您能快速选择地址功能，拒绝或取消授权不影响使用其他服务",
                granted -> {
                    if (granted) {
                        LocationUtils.initLocation(this, this);
                    }
                });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The flag is set even for a null location or an error, so later camera moves still
        // trigger POI queries.
        isMapLoadFinish = true;
        // An error code of 0 means the fix succeeded; only then are the city label and the camera
        // updated.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            binding.city.setText(amapLocation.getCity());
            // Moving the camera ends in onCameraChangeFinish, which loads POIs around the located
            // point.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
            if (mListener != null) {
                // Forwarding the location to the map's listener draws the styled location marker.
                mListener.onLocationChanged(amapLocation);// 显示系统箭头
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    /**
     * Left empty because POI queries run only when a camera move finishes, not during it.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result counts as zero items, which ends load-more below.
        int datasCount = 0;
        if (poiResult != null) {
            datasCount = poiResult.getPois().size();
            poiAdapter.addData(poiResult.getPois());
        }
        poiAdapter.getLoadMoreModule().loadMoreComplete();
        // For example, a page of 13 items ends loading, while a full page of 20 leaves load-more
        // enabled.
        if (datasCount < pageSize) {
            poiAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
        poiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        poiAdapter.addData(poiItem);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (isMapLoadFinish) {
            page = 1;
            latitude = cameraPosition.target.latitude;
            longitude = cameraPosition.target.longitude;
            // The list is cleared before page 1 is queried for the new centre, so results from the
            // old centre do not mix in.
            poiAdapter.getData().clear();
            poiAdapter.notifyDataSetChanged();
            queryAddress();
        }
    }

    private void queryAddress() {
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        //设置查询页码
        query.setPageNum(page);
        //设置每页最多返回多少条poiitem
        query.setPageSize(pageSize);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            // The bound is a circle around the stored centre with a radius of 1000000 metres.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000000));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    private void setCurrentLocationDetails(final String city) {
        try {
            GeocodeSearch geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                    // Only result code 1000 is handled. A success with no addresses shows a toast,
                    // and any other code is ignored silently.
                    if (rCode == 1000) {
                        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                                geocodeResult.getGeocodeAddressList().size() > 0) {
                            // The first geocoded match is taken as the city's location.
                            GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                            double latitude = address.getLatLonPoint().getLatitude();
                            double longitude = address.getLatLonPoint().getLongitude();
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                            // The city label changes only after a successful geocode, so a failed
                            // lookup keeps the previous city.
                            binding.city.setText(city);
                        } else {
                            ToastUtils.showToast(ChooseAddressActivity.this, "地址名出错");
                        }
                    }
                }
            });
            // name表示地址
            GeocodeQuery query = new GeocodeQuery(city.trim(), null);
            // 通过异步，地址转经纬度
            geocoderSearch.getFromLocationNameAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * The PoiItem is stored under EXTRA_POI with RESULT_OK before finishing, so the caller
     * receives it in its own onActivityResult.
     */
    private void finishData(PoiItem poiItem) {
        Intent data = new Intent();
        data.putExtra(EXTRA_POI, poiItem);
        this.setResult(RESULT_OK, data);
        finish();
    }

    /**
     * A separate instance is attached to each of the two views; each dispatches on view id.
     */
    private class ViewOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cityView:
                    startActivity(ChooseCityActivity.class, REQUEST_CODE_CHOOSE_CITY);
                    break;
                case R.id.searchView:
                    // The current city label text is handed to the search screen along with the
                    // request code its result is matched against.
                    SearchAddressActivity.goIntent(ChooseAddressActivity.this, binding.city.getText().toString(), REQUEST_CODE_SEARCH_ADDRESS);
                    break;
            }
        }
    }

}
