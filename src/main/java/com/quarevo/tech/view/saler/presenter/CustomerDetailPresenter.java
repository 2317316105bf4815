/*
 * Pages one customer's orders, filtered by status, into the activity's order adapter at 20 per
 * page. The first page also clears the list and fills the order-count and total-amount header
 * views. A page shorter than 20 ends load-more.
 */
package com.quarevo.tech.view.saler.presenter;

import android.text.Html;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.MoneyDigit;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.UserDetailVo;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.saler.activity.CustomerDetailActivity;
import com.quarevo.tech.view.saler.model.CustomerModel;

/**
 * @ Describe 客户详情
 */
public class CustomerDetailPresenter {
    private final CustomerModel customerModel;
    /**
     * Rows per page; a shorter page marks the end of the list.
     */
    private final int pageSize = 20;
    private final CustomerDetailActivity mView;

    public CustomerDetailPresenter(CustomerDetailActivity view) {
        this.mView = view;
        customerModel = new CustomerModel();
    }

    /**
     * 查询客户订单
     */
    public void selectCustomerOrder(final int pageNo, long userId, int status) {
        customerModel.selectCustomerOrder(pageNo, pageSize, userId, status, new ResponseCallback<BaseData<UserDetailVo>>() {
            @Override
            public void onResponse(BaseData<UserDetailVo> data) {
                UserDetailVo userDetail = data.getData();
                // Only page 1 writes the totals, so loading later pages never overwrites them.
                if (pageNo == 1) {
                    mView.orderAdapter.getData().clear();
                    if (userDetail != null) {
                        mView.binding.orderNumber.setText(Html.fromHtml("<b>" + userDetail.getOrderCount() + "</b>", Html.FROM_HTML_MODE_LEGACY));
                        // The amount is split into a front part and a back part; the back part is
                        // drawn in small type after a small yen sign, matching the fallback below,
                        // where they are 0 and .00.
                        MoneyDigit amount = StringUtils.getMoneyDigit(userDetail.getOrderMoney(), true);
                        mView.binding.amount.setText(Html.fromHtml("<b><small>¥</small>" + amount.getFrontDigit()
                                + "<small>" + amount.getBackDigit() + "</small></b>", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        // With no data the header shows an order count of 0 and ¥0.00.
                        mView.binding.orderNumber.setText(Html.fromHtml("<b>0</b>", Html.FROM_HTML_MODE_LEGACY));
                        mView.binding.amount.setText(Html.fromHtml("<b><small>¥</small>0<small>.00</small></b>", Html.FROM_HTML_MODE_LEGACY));
                    }
                }
                //加载数据
                int dataSize = 0;
                if (userDetail != null && userDetail.getList() != null) {
                    dataSize = userDetail.getList().size();
                    mView.orderAdapter.addData(userDetail.getList());
                }

                mView.orderAdapter.getLoadMoreModule().loadMoreComplete();
                // e.g. 20 rows keep load-more open, while 12 rows call loadMoreEnd(false).
                if (dataSize < pageSize) {
                    mView.orderAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                // The empty view is set on every response, for an empty first page as well as
                // later pages.
                mView.showEmptyView(mView.orderAdapter, R.mipmap.ic_empty, "暂无订单数据！", null, null, null);

                mView.orderAdapter.notifyDataSetChanged();
            }
        });
    }
}
