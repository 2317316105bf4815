/*
 * Loads one order for the technician's detail screen and sends accept, reject and cancel actions
 * for it. selectOrderDetail shows a dialog, passes the order to the activity, and then requests
 * the work records for that order. That second request's finish closes the dialog. If the detail
 * request fails, the presenter dismisses the dialog, shows a toast and closes the screen. Each of
 * the three actions posts a map and calls the matching success callback, or otherwise toasts the
 * server response.
 */
package com.quarevo.tech.view.tech.presenter;

import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.bean.WorkOrderRecord;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.tech.bean.Order;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.tech.activity.OrderDetailActivity;
import com.quarevo.tech.view.tech.model.OrderModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailPresenter {
    private final OrderDetailActivity mView;
    private final OrderModel orderModel;

    public OrderDetailPresenter(OrderDetailActivity mView) {
        this.mView = mView;
        this.orderModel = new OrderModel();
    }

    /**
     * The request combines the order id with the logged-in user's id.
     */
    public void selectOrderDetail(int id) {
        mView.showDialog();

        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        orderModel.selectOrderDetail(map, new ResponseCallback<BaseData<Order>>() {

            @Override
            public void onResponse(BaseData<Order> response) {
                Order order = response.getData();
                // The success flag and non-null data are both required; otherwise the activity is
                // finished, since there is nothing to display.
                if (response.isSuccess() && order != null) {
                    mView.onGetOrderDetailSuccess(order);
                    // The follow-up request uses the order's userOrderId, not the id passed in.
                    selectTechWorkRecord(order.getUserOrderId());
                } else {
                    mView.dismiss();
                    mView.showToast("获取订单详情失败");
                    mView.finish();
                }
            }
        });
    }

    /**
     * The dialog from selectOrderDetail is dismissed here in finish, so it stays open across both
     * requests.
     */
    private void selectTechWorkRecord(int userOrderId){
        orderModel.selectTechWorkRecord(userOrderId, new ResponseCallback<BaseData<List<WorkOrderRecord>>>(){

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<WorkOrderRecord>> response) {
                // Stored even when null, so the activity's workRecord reflects the latest
                // response.
                mView.workRecord = response.getData();
                if (ListUtils.isListNotEmpty(response.getData())){
                    mView.binding.workInfoView.setVisibility(View.VISIBLE);
                    // Only the first record is shown. Type 1 or 2 sets the status text; any other
                    // type keeps the text from before, while the date is still updated.
                    WorkOrderRecord workOrderRecord = response.getData().get(0);
                    if (workOrderRecord.getType() == 1){
                        mView.binding.workType.setText("服务人员开始工作");
                    } else if (workOrderRecord.getType() == 2){
                        mView.binding.workType.setText("服务人员已完成订单");
                    }
                    mView.binding.workDate.setText(DateUtils.format(workOrderRecord.getCreateDate(), "yyyy-MM-dd HH:mm"));
                } else {
                    mView.binding.workInfoView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * These action requests do not show or dismiss a dialog themselves.
     */
    public void rejectOrder(Map<String, String> map) {
        orderModel.rejectOrder(map, new ResponseCallback<BaseDataSimple>() {

            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    mView.onRejectOrderSuccess();
                } else {
                    mView.showToast(data);
                }
            }
        });
    }

    public void cancelOrder(Map<String, String> map) {
        orderModel.cancelOrder(map, new ResponseCallback<BaseDataSimple>() {

            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    mView.onCancelOrderSuccess();
                } else {
                    mView.showToast(data);
                }
            }
        });
    }

    public void acceptOrder(Map<String, String> map) {
        orderModel.acceptOrder(map, new ResponseCallback<BaseDataSimple>() {

            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    mView.onAcceptOrderSuccess();
                } else {
                    mView.showToast(data);
                }
            }
        });
    }
}
