/*
 * Loads the extra data shown on the salesperson's order detail screen: the technician work records
 * for an order, and a customer profile looked up by user id. Work records come from the
 * technician-side OrderModel and are written into OrderDetailActivity's workRecordList field and
 * binding. Customer info is returned through a TypeCallback instead of being bound directly. Both
 * requests close the activity's dialog in finish.
 */
package com.quarevo.tech.view.saler.presenter;

import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.WorkOrderRecord;
import com.foin.baselibrary.interces.TypeCallback;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.tech.bean.OrderUserVo;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.saler.activity.OrderDetailActivity;
import com.quarevo.tech.view.saler.model.CustomerModel;
import com.quarevo.tech.view.tech.model.OrderModel;

import java.util.List;

public class SalerOrderDetailPresenter {
    private final OrderDetailActivity mView;
    private final OrderModel orderModel;
    private final CustomerModel customerModel;

    public SalerOrderDetailPresenter(OrderDetailActivity mView) {
        this.mView = mView;
        orderModel = new OrderModel();
        customerModel = new CustomerModel();
    }

    /**
     * 获取技工工作记录
     */
    public void selectTechWorkRecord(int orderId) {
        orderModel.selectTechWorkRecord(orderId, new ResponseCallback<BaseData<List<WorkOrderRecord>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<WorkOrderRecord>> baseData) {
                // The whole list is kept on the activity, possibly null, even though only its
                // first entry is displayed.
                mView.workRecordList = baseData.getData();
                if (ListUtils.isListNotEmpty(baseData.getData())) {
                    mView.binding.workInfoView.setVisibility(View.VISIBLE);
                    mView.binding.workRecordLine.setVisibility(View.VISIBLE);

                    // Only the first record drives the summary, and its type picks the text: 1 for
                    // work started, 2 for order completed. Any other type leaves the earlier
                    // workType text in place while the date is still updated.
                    WorkOrderRecord record = baseData.getData().get(0);
                    if (record.getType() == 1) {
                        mView.binding.workType.setText("服务人员开始工作");
                    } else if (record.getType() == 2) {
                        mView.binding.workType.setText("服务人员已完成订单");
                    }
                    // Dates are formatted with the pattern yyyy-MM-dd HH:mm, i.e. minutes
                    // precision without seconds.
                    mView.binding.workDate.setText(DateUtils.format(record.getCreateDate(), "yyyy-MM-dd HH:mm"));
                } else {
                    mView.binding.workInfoView.setVisibility(View.GONE);
                    mView.binding.workRecordLine.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取用户信息By UserId
     */
    public void selectCustomerInfo(long userId, TypeCallback<OrderUserVo> callback) {
        // The dialog is opened here, before the request, rather than in a start hook; finish
        // closes it.
        mView.showDialog();
        customerModel.selectCustomerInfoByUserId(userId, new ResponseCallback<BaseData<OrderUserVo>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<OrderUserVo> baseData) {
                // The callback runs only for a successful response carrying data, and a null
                // callback is skipped silently. Any failure shows a fixed toast instead of the
                // response's own message.
                if (baseData.isSuccess() && baseData.getData() != null) {
                    if (callback != null) {
                        callback.callback(baseData.getData());
                    }
                } else {
                    mView.showToast("获取客户信息失败");
                }
            }
        });
    }
}
