/*
 * Loads one page of customers, optionally filtered by a phone-number keyword, into
 * CustomerActivity's list adapter. The keyword is checked before any request is sent. The first
 * page also resets the list and refreshes the four summary counters. The size of each page decides
 * whether load-more stays open.
 */
package com.quarevo.tech.view.saler.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.CustomsVo;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.saler.activity.CustomerActivity;
import com.quarevo.tech.view.saler.model.CustomerModel;

public class CustomerPresenter {

    private final CustomerActivity mView;
    private final CustomerModel customerModel;

    /**
     * Serves as both the requested page size and the end-of-data threshold: a page of 12 rows is
     * short of 20, so paging stops.
     */
    private final int pageSize = 20;

    public CustomerPresenter(CustomerActivity view) {
        mView = view;

        customerModel = new CustomerModel();
    }

    /**
     * Page 1 replaces the current rows. Any later page appends to them.
     */
    public void selectMyCustomer(int pageNo) {
        String keyword = mView.binding.keyword.getText().toString();
        // An empty keyword passes and means no filter. A non-empty one must be 11 digits starting
        // with 1: "13800000000" passes, while "1380000" shows a toast and sends no request.
        if (
                !StringUtils.isNoChars(keyword) &&
                        !StringUtils.isMatcher(keyword, "^1[0-9]{10}$")
        ) {
            mView.showToast("请输入合法的手机号");
            return;
        }
        customerModel.selectMyCustomer(pageNo, pageSize, keyword, new ResponseCallback<BaseData<CustomsVo>>() {
            @Override
            public void onResponse(BaseData<CustomsVo> data) {
                CustomsVo customs = data.getData();
                // The list is cleared only for the first page, so later pages append to what is
                // already shown.
                if (pageNo == 1) {
                    mView.customerAdapter.getData().clear();
                }
                if (pageNo == 1) {
                    // The counters change only with page 1 and non-null data; otherwise the
                    // previous numbers stay on screen.
                    if (customs != null) {
                        mView.binding.count1.setText(String.valueOf(customs.getCount1()));
                        mView.binding.count2.setText(String.valueOf(customs.getCount2()));
                        mView.binding.count3.setText(String.valueOf(customs.getCount3()));
                        mView.binding.count4.setText(String.valueOf(customs.getCount4()));
                    }
                }
                // Stays 0 when the data or its list is missing, and that zero then ends load-more
                // below.
                int size = 0;
                if (customs != null && customs.getList() != null) {
                    size = customs.getList().size();
                    mView.customerAdapter.addData(customs.getList());
                }
                mView.customerAdapter.getLoadMoreModule().loadMoreComplete();
                // Exactly 20 rows keeps load-more open; 19 or fewer marks the end.
                if (size < pageSize) {
                    mView.customerAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                // Runs after every response with the adapter, image and message for the empty
                // state.
                mView.showEmptyView(mView.customerAdapter, R.mipmap.ic_search_empty, "暂无客户数据！", null, null, null);
                mView.customerAdapter.notifyDataSetChanged();
            }
        });
    }
}
