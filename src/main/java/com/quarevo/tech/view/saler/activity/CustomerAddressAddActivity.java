/*
 * Builds a new UserAddress from a contact name, phone, a location picked on a map screen and
 * detail text, then posts it as EventSalerPlaceOrderAddress and closes; the address is not stored
 * by this code. The location comes from ChooseAddressActivity through onActivityResult, which
 * keeps the PoiItem and shows its title. Saving checks the four fields in order and stops at the
 * first empty one.
 */
package com.quarevo.tech.view.saler.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.bean.UserAddress;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SalerCustomerAddressAddActivityBinding;
import com.quarevo.tech.event.EventSalerPlaceOrderAddress;
import com.quarevo.tech.view.common.activity.ChooseAddressActivity;

import org.greenrobot.eventbus.EventBus;

public class CustomerAddressAddActivity extends BaseActivity<SalerCustomerAddressAddActivityBinding, BasePresenter> {

    /**
     * Request code matched in onActivityResult to recognise the location pick.
     */
    private static final int REQUEST_CODE_CHOOSE_ADDRESS = 1;
    /**
     * Null until a location result arrives; the save branch reads it.
     */
    private PoiItem poiItem;
    /**
     * One shared listener for both buttons, dispatched by view id.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id == R.id.chooseAddress) {
                startActivity(ChooseAddressActivity.class, REQUEST_CODE_CHOOSE_ADDRESS);
            } else if (id == R.id.save) {
                if (TextUtils.isEmpty(binding.name.getText())) {
                    showToast("请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(binding.telephone.getText())) {
                    showToast("请输入联系电话");
                    return;
                }
                // addressTitle is filled only in onActivityResult, together with poiItem, so a
                // non-empty title means the lines below have a poiItem to read.
                if (TextUtils.isEmpty(binding.addressTitle.getText())) {
                    showToast("请选择定位");
                    return;
                }
                if (TextUtils.isEmpty(binding.detail.getText())) {
                    showToast("请输入详细地址");
                    return;
                }
                UserAddress userAddress = new UserAddress();
                // Province, city, district and place name come from the picked PoiItem.
                userAddress.setProvince(poiItem.getProvinceName());
                userAddress.setCity(poiItem.getCityName());
                userAddress.setCity(poiItem.getCityName());
                userAddress.setDistrict(poiItem.getAdName());
                userAddress.setPointsOfInterest(poiItem.getTitle());
                // Coordinates are stored as strings built from the PoiItem's point.
                userAddress.setLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                userAddress.setLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                userAddress.setDetail(binding.detail.getText().toString());
                // Every address built here gets isDefault 0; name, phone and detail come from the
                // text fields.
                userAddress.setIsDefault(0);
                userAddress.setPhone(binding.telephone.getText().toString());
                userAddress.setRealName(binding.name.getText().toString());
                // A non-sticky post, so the screen waiting for the address must already be
                // subscribed.
                EventBus.getDefault().post(new EventSalerPlaceOrderAddress(userAddress));
                finish();
            }
        }
    };

    /**
     * 初始化导航条
     */
    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("使用新地址")
                .builder();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        super.initView();
        binding.chooseAddress.setOnClickListener(onClick);
        binding.save.setOnClickListener(onClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a cancelled or empty result keeps the previous location
        // and title.
        if (requestCode == REQUEST_CODE_CHOOSE_ADDRESS && resultCode == RESULT_OK && data != null) {
            // Read under the literal key "extra_poi".
            poiItem = data.getParcelableExtra("extra_poi");
            binding.addressTitle.setText(poiItem.getTitle());
        }
    }
}
