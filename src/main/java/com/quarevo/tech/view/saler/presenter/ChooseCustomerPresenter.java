/*
 * Backs the customer picker screen. It keeps a local history of searched keywords in LitePal and
 * looks up a single customer by mobile number. It pages the seller's own customers into the
 * activity's adapter, and returns the chosen customer to the caller as the activity result. Every
 * method reads and writes the activity's public fields (history list, adapters, binding) directly,
 * so the activity must create them before any call.
 */
package com.quarevo.tech.view.saler.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.CustomsVo;
import com.quarevo.tech.bean.HistorySearch;
import com.quarevo.tech.bean.OrderUserVo;
import com.quarevo.tech.databinding.SalerCustomerHeaderViewBinding;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.saler.activity.ChooseCustomerActivity;
import com.quarevo.tech.view.saler.model.CustomerModel;

import java.util.Objects;

import org.litepal.LitePal;

/**
 * @ Describe 选择客户
 */
public class ChooseCustomerPresenter {
    private final CustomerModel customerModel;
    /**
     * Rows requested per page of "my customers"; a page with fewer rows than this ends load-more.
     */
    private final int pageSize = 20;
    private final ChooseCustomerActivity mView;

    public ChooseCustomerPresenter(ChooseCustomerActivity view) {
        this.mView = view;
        customerModel = new CustomerModel();
    }

    /**
     * 查询历史搜索
     */
    public void selectHistorySearch() {
        // Clears and reloads the whole table so the list mirrors it exactly; no sort or limit is
        // applied here, so order is whatever LitePal returns.
        mView.mHistorySearchList.clear();
        mView.mHistorySearchList.addAll(LitePal.findAll(HistorySearch.class));

        mView.mHistorySearchAdapter.notifyDataChanged();
        // The clear button and the history tag layout are shown or hidden together, so an empty
        // history shows neither.
        if (mView.mHistorySearchList.size() > 0) {
            mView.binding.clearView.setVisibility(View.VISIBLE);
            mView.binding.searchHistoryTfl.setVisibility(View.VISIBLE);
        } else {
            mView.binding.clearView.setVisibility(View.GONE);
            mView.binding.searchHistoryTfl.setVisibility(View.GONE);
        }
    }


    /**
     * 查询客户
     */
    public void searchCustomer(final String keyword) {
        // Checks the live text of the input field, not the keyword argument; requireNonNull throws
        // if getText returns null.
        if (StringUtils.isNoChars(Objects.requireNonNull(mView.binding.keyword
                .getText()).toString())) {
            mView.showToast("请输入关键字");
            return;
        }
        // Needs exactly 11 digits starting with 1: "13812345678" passes, while "0381234567" and
        // "+8613812345678" are rejected before anything is saved or sent.
        if (!StringUtils.isMatcher(keyword, "^1[0-9]{10}$")) {
            mView.showToast("请输入合法的手机号");
            return;
        }
        //保存到db
        HistorySearch p = new HistorySearch();
        p.setKeyword(keyword);
        p.setTime(System.currentTimeMillis());
        p.save();
        //查询历史搜
        selectHistorySearch();

        customerModel.searchCustomer(keyword, new ResponseCallback<BaseData<OrderUserVo>>() {
            @Override
            public void onResponse(BaseData<OrderUserVo> data) {
                // Removes the direct-customer header that selectMyCustomer may have added, because
                // the search result replaces that list.
                mView.customerAdapter.removeAllHeaderView();
                mView.customerAdapter.getData().clear();
                // A result counts only with a non-zero userId and a phone; otherwise the list
                // stays empty.
                if (data.getData() != null && data.getData().getUserId() != 0 && data.getData().getPhone() != null) {
                    mView.customerAdapter.addData(data.getData());
                }
                // The empty view's button returns an OrderUserVo carrying only the typed phone, so
                // an order can go ahead for a number the search did not find.
                mView.showEmptyView(mView.customerAdapter, R.mipmap.ic_search_empty, "没有搜索到相关用户~", null, "用此手机号继续下单", new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        OrderUserVo bean = new OrderUserVo();
                        bean.setPhone(keyword);
                        goFinish(bean);
                    }
                });
                mView.customerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 查询我的客户
     */
    public void selectMyCustomer(final int pageNo) {
        customerModel.selectMyCustomer(pageNo, pageSize, new ResponseCallback<BaseData<CustomsVo>>() {
            @Override
            public void onResponse(BaseData<CustomsVo> data) {
                CustomsVo customsVo = data.getData();
                // Page 1 resets the list and the header; later pages only append.
                if (pageNo == 1) {
                    mView.customerAdapter.getData().clear();
                    //header
                    if (customsVo != null && customsVo.getCount4() != 0) {
                        SalerCustomerHeaderViewBinding headerViewBinding = SalerCustomerHeaderViewBinding.inflate(mView.getLayoutInflater(), mView.binding.customerRv, false);
                        headerViewBinding.getRoot().setText("直属客户（" + customsVo.getCount4() + "）");
                        mView.customerAdapter.setHeaderView(headerViewBinding.getRoot());
                    }
                }

                //数据
                int dataSize = 0;
                if (customsVo != null && customsVo.getList() != null) {
                    dataSize = customsVo.getList().size();
                    mView.customerAdapter.addData(customsVo.getList());
                }

                mView.customerAdapter.getLoadMoreModule().loadMoreComplete();
                // A full page of 20 leaves load-more open; a page of 7 calls loadMoreEnd(false) so
                // no further page is requested.
                if (dataSize < pageSize) {
                    mView.customerAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                mView.showEmptyView(mView.customerAdapter, R.mipmap.ic_search_empty, "暂无客户数据！", null, null, null);
                mView.customerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 结束当前页面返回
     */
    public void goFinish(OrderUserVo customer) {
        // The caller reads the customer back under "extra_customer" when the result is RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("extra_customer", customer);
        mView.setResult(Activity.RESULT_OK, intent);
        mView.finish();
    }
}
