/*
 * Shows a technician's shops, the service cities of the chosen shop, and the districts of the
 * chosen city in three linked lists. initView wires the three adapters, and loadData asks the
 * presenter only for the shop list. Tapping a new shop stores it on shopAdapter and asks the
 * presenter for service areas, which arrive in onGetServiceAreaSuccess. That callback groups the
 * areas by city, fills the horizontal city list, checks the first city and shows its areas.
 * Tapping a city then swaps the area list to that city's areas.
 */
package com.quarevo.tech.view.tech.activity;

import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.bean.ServiceArea;
import com.quarevo.tech.bean.ServiceCity;
import com.quarevo.tech.databinding.ServiceAreaActivityBinding;
import com.quarevo.tech.view.tech.activity.iview.IServiceAreaView;
import com.quarevo.tech.view.tech.adapter.MyServiceShopAdapter;
import com.quarevo.tech.view.tech.adapter.ServiceAreaAdapter;
import com.quarevo.tech.view.tech.adapter.ServiceCityAdapter;
import com.quarevo.tech.view.tech.presenter.ServiceAreaPresenter;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ServiceAreaActivity extends BaseActivity<ServiceAreaActivityBinding,ServiceAreaPresenter>
        implements IServiceAreaView {
    /**
     * The selected merchant is kept inside this adapter through setMerchant, not in a field of the
     * activity.
     */
    public MyServiceShopAdapter shopAdapter;
    private ServiceCityAdapter cityAdapter;
    private ServiceAreaAdapter areaAdapter;

    @Override
    public ServiceAreaPresenter getPresenter() {
        return new ServiceAreaPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("服务区域")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public void initView() {
        binding.shopList.setLayoutManager(new LinearLayoutManager(this));
        shopAdapter = new MyServiceShopAdapter();
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            MerchantDetail merchant = shopAdapter.getData().get(position);
            // Merchants are compared by id, so tapping the shop that is already selected does
            // nothing and no reload is requested.
            if (shopAdapter.getMerchant() != null && merchant.getId() == shopAdapter.getMerchant().getId()) {
                return;
            }
            // The merchant is stored before the presenter call, which takes no merchant argument.
            shopAdapter.setMerchant(merchant);
            //点击商家后加载该商家的服务城市
            mPresenter.selectServiceArea();
        });
        binding.shopList.setAdapter(shopAdapter);

        binding.serviceCityRv.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL,false));
        cityAdapter = new ServiceCityAdapter();
        cityAdapter.setOnItemClickListener((adapter,view,position) -> {
            cityAdapter.setCheckedIndex(position);
            // The adapter's own list is cleared and refilled in place, then redrawn with
            // notifyDataSetChanged.
            areaAdapter.getData().clear();
            // Reads the area list of the city at the newly checked index. For example, tapping
            // position 1 shows the areas grouped under the second city.
            areaAdapter.addData(cityAdapter.getData().get(cityAdapter.getCheckedIndex()).getAreaList());
            areaAdapter.notifyDataSetChanged();
        });
        binding.serviceCityRv.setAdapter(cityAdapter);
        // Puts transparent 15dp gaps between city chips, including before the first chip and after
        // the last.
        binding.serviceCityRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .thickness((int) DisplayUtils.dp2px(15))
                .color(Color.TRANSPARENT)
                .mode(1)
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());

        binding.serviceAreaRv.setLayoutManager(new LinearLayoutManager(this));
        areaAdapter = new ServiceAreaAdapter();
        binding.serviceAreaRv.setAdapter(areaAdapter);
        binding.serviceAreaRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.transparent))
                .thickness((int) DisplayUtils.dp2px(12))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }

    @Override
    public void loadData() {
        // Cities and areas stay empty until a shop is tapped, because only the shop list is
        // requested here.
        mPresenter.selectShopList();
    }


    @Override
    public void onGetServiceAreaSuccess(List<ServiceArea> areaList) {
        // Both lists are cleared first, so a shop with no areas does not keep showing the previous
        // shop's cities.
        cityAdapter.getData().clear();
        areaAdapter.getData().clear();
        // A null or empty result returns early and leaves both lists empty.
        if (areaList == null || areaList.size() <= 0){
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
            return;
        }
        // Example: areas A (city X), B (city Y) and C (city X) give X -> [A, C] and Y -> [B],
        // which become two city chips.
        Map<String, List<ServiceArea>> cityAreasMap = groupList(areaList);
        Set<String> keys = cityAreasMap.keySet();
        // Cities appear in the map's iteration order, which is not guaranteed to match the order
        // the areas arrived in.
        for(String city : keys){
            ServiceCity serviceCity = new ServiceCity();
            serviceCity.setCity(city);
            serviceCity.setAreaList(cityAreasMap.get(city));
            cityAdapter.addData(serviceCity);
        }
        cityAdapter.notifyDataSetChanged();

        // The first city in map order is checked by default, and its areas fill the lower list.
        if (cityAdapter.getItemCount() > 0){
            cityAdapter.setCheckedIndex(0);
            areaAdapter.addData(cityAdapter.getData().get(cityAdapter.getCheckedIndex()).getAreaList());
        }
        areaAdapter.notifyDataSetChanged();
    }

    /**
     * Collectors.groupingBy throws NullPointerException if any area's getCity returns null,
     * because it does not accept null keys.
     */
    public Map<String,List<ServiceArea>> groupList(List<ServiceArea> areaList){
        return areaList.stream().
                collect(
                        Collectors.groupingBy(ServiceArea::getCity)
                );
    }
}
