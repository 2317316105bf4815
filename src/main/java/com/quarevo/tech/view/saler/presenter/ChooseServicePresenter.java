/*
 * Backs the service picker. Merchants and categories are fetched for caller-supplied callbacks,
 * and the staff service list is loaded into the activity's adapter. When a service is picked, its
 * SKUs are fetched once and cached per service id. Then either a bottom sheet opens to choose a
 * SKU or, with no SKUs, the service itself is returned. Both paths end in goFinish, which returns
 * a ServicePlaceOrder of quantity 1 as the activity result.
 */
package com.quarevo.tech.view.saler.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.ServiceAndSku;
import com.foin.baselibrary.bean.ServicePlaceOrder;
import com.foin.baselibrary.interces.TypeCallback;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.quarevo.tech.bean.Classify;
import com.quarevo.tech.bean.MService;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.bean.ServiceSku;
import com.quarevo.tech.databinding.SalerChooseServiceSkuDialogBinding;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.model.ServiceModel;
import com.quarevo.tech.view.common.model.SystemModel;
import com.quarevo.tech.view.common.model.UserModel;
import com.quarevo.tech.view.saler.activity.ChooseServiceActivity;
import com.quarevo.tech.view.saler.adapter.ServiceSkuAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ Describe 选择服务
 */
public class ChooseServicePresenter {
    private final UserModel userModel;
    private final SystemModel systemModel;
    private final ServiceModel serviceModel;
    /**
     * Cache of service id to SKU list for the presenter's lifetime; an empty list is cached too,
     * so a service without SKUs is not requested again.
     */
    private final Map<Long, List<ServiceSku>> skuMap = new HashMap<>();
    private final ChooseServiceActivity mView;
    /**
     * Holds the sheet most recently built; its close and order buttons read this field when
     * clicked, after it has been assigned.
     */
    private ApplicationDialog skuDialog;

    public ChooseServicePresenter(ChooseServiceActivity view) {
        this.mView = view;
        userModel = new UserModel();
        systemModel = new SystemModel();
        serviceModel = new ServiceModel();
    }

    /**
     * 查询商家
     */
    public void selectShopList(final TypeCallback<List<MerchantDetail>> callback) {
        userModel.selectShopList(new ResponseCallback<BaseData<List<MerchantDetail>>>() {
            @Override
            public void onResponse(BaseData<List<MerchantDetail>> data) {
                // A null callback skips delivery; data.getData() is passed through as is, so the
                // callback may receive null.
                if (callback != null) {
                    callback.callback(data.getData());
                }
            }
        });
    }

    /**
     * 查询全部分类
     */
    public void selectAllClassify(final TypeCallback<List<Classify>> callback) {
        systemModel.selectAllClassify(new ResponseCallback<BaseData<List<Classify>>>() {
            @Override
            public void onResponse(BaseData<List<Classify>> data) {
                if (callback != null) {
                    callback.callback(data.getData());
                }
            }
        });
    }

    /**
     * 查询服务
     */
    public void selectService(Map<String, String> map) {
        // start and finish show and hide the loading dialog around the request.
        serviceModel.selectStaffService(map, new ResponseCallback<BaseData<List<MService>>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<MService>> data) {
                // The list is replaced on every response; a null or empty result leaves the
                // adapter empty.
                mView.serviceAdapter.getData().clear();
                if (ListUtils.isListNotEmpty(data.getData())) {
                    mView.serviceAdapter.addData(data.getData());
                }
                mView.serviceAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 查询服务sku
     */
    public void selectServiceSku(MService service, boolean isVip) {
        long serviceId = service.getId();
        // On a cache hit the sheet opens with no request and no loading dialog.
        List<ServiceSku> list = skuMap.get(serviceId);
        if (list != null) {
            showChooseSkuDialog(service, list, isVip);
        } else {
            serviceModel.selectServiceSku(serviceId, new ResponseCallback<BaseData<List<ServiceSku>>>() {
                @Override
                public void start() {
                    super.start();
                    mView.showDialog();
                }

                @Override
                public void finish() {
                    super.finish();
                    mView.dismiss();
                }

                @Override
                public void onResponse(BaseData<List<ServiceSku>> data) {
                    // A null response becomes an empty list, which is cached and then takes the
                    // no-SKU branch of showChooseSkuDialog.
                    List<ServiceSku> list = new ArrayList<>();
                    if (data.getData() != null) {
                        list.addAll(data.getData());
                    }
                    skuMap.put(serviceId, list);
                    showChooseSkuDialog(service, list, isVip);
                }
            });
        }
    }

    /**
     * 选择服务sku
     */
    private void showChooseSkuDialog(MService service, List<ServiceSku> list, boolean isVip) {
        // With SKUs the user picks one in a sheet; without SKUs the service is returned at once
        // using its own sale and VIP prices.
        if (ListUtils.isListNotEmpty(list)) {
            SalerChooseServiceSkuDialogBinding binding = SalerChooseServiceSkuDialogBinding.inflate(mView.getLayoutInflater());
            // SKUs are laid out in two columns with 10dp spacing.
            binding.attrRv.setLayoutManager(new GridLayoutManager(mView, 2));

            final ServiceSkuAdapter attrSkuAdapter = new ServiceSkuAdapter(isVip);
            attrSkuAdapter.addData(list);
            // Tapping an item marks that SKU as checked; the order button reads it back through
            // getCheckedSku.
            attrSkuAdapter.setOnItemClickListener((adapter, view, position) -> attrSkuAdapter.setCheckedSku(attrSkuAdapter.getData().get(position)));
            binding.attrRv.setAdapter(attrSkuAdapter);
            binding.attrRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10), false));

            binding.closeAttr.setOnClickListener(new ViewSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    skuDialog.dismiss();
                }
            });
            binding.placeOrder.setOnClickListener(new ViewSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ServiceSku sku = attrSkuAdapter.getCheckedSku();
                    // With nothing checked the button does nothing and the sheet stays open.
                    if (sku == null) {
                        return;
                    }
                    // The sheet is dismissed before goFinish finishes the activity.
                    skuDialog.dismiss();
                    ServicePlaceOrder bean = new ServicePlaceOrder();
                    ServiceAndSku serviceAndSku = new ServiceAndSku();
                    serviceAndSku.setServiceId(service.getId());
                    serviceAndSku.setServiceImage(service.getImage());
                    serviceAndSku.setServiceName(service.getServiceName());
                    // Quantity starts at 1, with the service's minimum quantity stored beside it
                    // as lowNumber.
                    serviceAndSku.setNumber(1);
                    serviceAndSku.setLowNumber(service.getLowNum());
                    // SKU id, name, prices and unit come from the chosen SKU; id, image, name and
                    // minimum come from the service.
                    serviceAndSku.setSkuId(sku.getId());
                    serviceAndSku.setSkuName(sku.getName());
                    serviceAndSku.setPrice(sku.getPrice());
                    serviceAndSku.setVipPrice(sku.getVipPrice());
                    serviceAndSku.setUnitType(sku.getUnitTypeName());
                    bean.setSku(serviceAndSku);

                    // The package flag and meal count are copied from the service in both
                    // branches.
                    bean.setIsSetmeal(service.getIsSetmeal());
                    bean.setMealCount(service.getMealCount());
                    goFinish(bean);
                }
            });

            // A new sheet is built on each call and replaces the reference in skuDialog.
            skuDialog = new ApplicationDialog.Builder(mView)
                    .setContentView(binding.getRoot())
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .fromBottom(true)
                    .show();
        } else {
            // No SKU id or name is set on this path; price and VIP price are the service's own
            // salePrice and vipPrice.
            ServicePlaceOrder bean = new ServicePlaceOrder();
            ServiceAndSku serviceAndSku = new ServiceAndSku();
            serviceAndSku.setServiceId(service.getId());
            serviceAndSku.setServiceImage(service.getImage());
            serviceAndSku.setServiceName(service.getServiceName());
            serviceAndSku.setNumber(1);
            serviceAndSku.setLowNumber(service.getLowNum());
            serviceAndSku.setPrice(service.getSalePrice());
            serviceAndSku.setVipPrice(service.getVipPrice());
            serviceAndSku.setUnitType(service.getUnitTypeName());
            bean.setSku(serviceAndSku);

            bean.setIsSetmeal(service.getIsSetmeal());
            bean.setMealCount(service.getMealCount());
            goFinish(bean);
        }
    }

    /**
     * 结束当前页面返回
     */
    private void goFinish(ServicePlaceOrder bean) {
        Intent intent = new Intent();
        // The caller reads the order back under "extra_service" when the result is RESULT_OK.
        intent.putExtra("extra_service", bean);
        mView.setResult(Activity.RESULT_OK, intent);
        mView.finish();
    }
}
