/*
 * Runs a paged keyword search for points of interest within one city and returns the tapped result
 * to the caller as a Parcelable. Each keyword edit resets to page 1, clears the list and starts an
 * asynchronous query; load-more increments the page and queries again with the same keyword.
 * currentQuery holds the latest query so that responses from superseded queries are dropped.
 * Choosing a new city through ChooseCityActivity clears the keyword, and that edit starts a fresh
 * search in the new city through the text watcher.
 */
package com.quarevo.tech.view.tech.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SearchAddressActivityBinding;
import com.quarevo.tech.view.common.activity.ChooseCityActivity;
import com.quarevo.tech.view.tech.adapter.NearlyPoiAdapter;

public class SearchAddressActivity extends BaseActivity<SearchAddressActivityBinding, BasePresenter> {
    private static final String EXTRA_CITY_NAME = "extra_city_name";

    public static void goIntent(Activity activity, String city, int requestCode) {
        Intent intent = new Intent(activity, SearchAddressActivity.class);
        intent.putExtra(EXTRA_CITY_NAME, city);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Poi（搜索地址）
     */
    public static final String EXTRA_POI = "extra_poi";
    /**
     * Region for every query; it stays null when the caller passes no city.
     */
    private String city;
    /**
     * Page number for the next query, starting at 1 and reset on every new keyword or city.
     */
    private int page = 1;
    /**
     * Latest query issued; callbacks compare against it to drop stale responses.
     */
    private PoiSearch.Query currentQuery;

    @Override
    public boolean getIntentData() {
        city = getIntent().getStringExtra(EXTRA_CITY_NAME);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.city.setText(city);
        binding.keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including one that empties the box, clears the results and searches
                // again from the first page.
                page = 1;
                poiAdapter.getData().clear();
                queryAddress();
            }
        });
        binding.searchAddressResultRv.setLayoutManager(new LinearLayoutManager(this));
        poiAdapter = new NearlyPoiAdapter();
        poiAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The tapped item is returned under EXTRA_POI as a Parcelable.
            intent.putExtra(EXTRA_POI, (Parcelable) poiAdapter.getData().get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        poiAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is advanced before querying, so the first load-more asks for page 2.
            page++;
            queryAddress();
        });
        binding.searchAddressResultRv.setAdapter(poiAdapter);
        binding.searchAddressResultRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0).color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(2).firstLineVisible(true).lastLineVisible(false)
                .create());
        binding.cityView.setOnClickListener(new ViewOnClickListener());
    }

    private NearlyPoiAdapter poiAdapter;

    /**
     * Handles the back icon and the city row; choosing a city starts the picker with its own
     * request code.
     */
    private class ViewOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_icon:
                    finish();
                    break;
                case R.id.cityView:
                    startActivity(ChooseCityActivity.class, REQUEST_CODE_CHOOSE_CITY);
                    break;
            }
        }
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("搜索地址")
                .builder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city arrives under the "extra_choosed_city" key, which must match what the city
        // picker puts in its result.
        if (requestCode == REQUEST_CODE_CHOOSE_CITY && resultCode == RESULT_OK && data != null) {
            city = data.getStringExtra("extra_choosed_city");
            binding.city.setText(city);
            page = 1;
            poiAdapter.getData().clear();
            // Setting the text fires afterTextChanged, which resets paging again and searches the
            // new city with an empty keyword.
            binding.keyword.setText(null);
        }
    }

    /**
     * Lets onActivityResult tell the city picker's result apart from other results.
     */
    private static final int REQUEST_CODE_CHOOSE_CITY = 22;

    private void queryAddress() {
        // Keyword from the box, an empty category, and the current city as region.
        PoiSearch.Query query = new PoiSearch.Query(binding.keyword.getText().toString(), "", city);
        query.setPageNum(page);
        currentQuery = query;
        final int pageSize = 20;
        query.setPageSize(pageSize);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int rCode) {
                    // Typing "ab" fires queries for "a" and "ab"; if the "a" response arrives
                    // last, currentQuery already points at the "ab" query, so it is ignored and
                    // cannot mix into the list.
                    if (query != currentQuery) {
                        return;
                    }
                    // A null result counts as zero items, which ends paging below.
                    int resultSize = 0;
                    if (result != null) {
                        resultSize = result.getPois().size();
                        poiAdapter.addData(result.getPois());
                    }
                    poiAdapter.getLoadMoreModule().loadMoreComplete();
                    // With a page size of 20, a reply of 13 ends load-more; exactly 20 keeps it
                    // open, and the next page then comes back short or empty and ends it.
                    if (resultSize < pageSize) {
                        poiAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                    poiAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPoiItemSearched(PoiItem item, int rCode) {
                    // A single-item reply is appended and paging is closed.
                    poiAdapter.addData(item);
                    poiAdapter.notifyDataSetChanged();
                    poiAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            });
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
}
