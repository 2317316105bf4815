/*
 * Backs the appointment time picker. Bookable dates are fetched first, then the bookable times for
 * one chosen date, both for the same service ids. Each list goes back through the activity's
 * success callbacks, and missing response data is reported as a null list, so the activity must
 * accept null.
 */
package com.quarevo.tech.view.saler.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.tech.bean.DateList;
import com.quarevo.tech.bean.MDateData;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.model.ServiceModel;
import com.quarevo.tech.view.saler.activity.ChooseServiceTimeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * @ Describe 选择预约时间
 */
public class ChooseServiceTimePresenter {
    private final ServiceModel serviceModel;
    private final ChooseServiceTimeActivity mView;

    public ChooseServiceTimePresenter(ChooseServiceTimeActivity view) {
        this.mView = view;
        serviceModel = new ServiceModel();
    }

    /**
     * 查询可预约日期
     */
    public void selectServiceDate(String serviceIds) {
        // serviceIds is sent unchanged as one string parameter; its format is up to the caller.
        Map<String, String> map = new HashMap<>();
        map.put("serviceIds", serviceIds);
        serviceModel.selectServiceDate(map, new ResponseCallback<BaseData<DateList>>() {
            @Override
            public void onResponse(BaseData<DateList> data) {
                if (data.getData() != null) {
                    // Only the timeNums field of the response is handed on.
                    mView.onGetDateListSuccess(data.getData().getTimeNums());
                } else {
                    mView.onGetDateListSuccess(null);
                }
            }
        });
    }

    /**
     * 查询可预约时间
     */
    public void selectTimeList(String serviceIds, String date) {
        // The date string is sent exactly as the caller gives it, alongside the same serviceIds
        // used for the date query.
        Map<String, String> map = new HashMap<>();
        map.put("serviceIds", serviceIds);
        map.put("date", date);
        serviceModel.selectServiceTimes(map, new ResponseCallback<BaseData<MDateData>>() {
            @Override
            public void onResponse(BaseData<MDateData> data) {
                if (data.getData() != null) {
                    // Only timeList is handed on; null data yields a null list.
                    mView.onGetTimeListSuccess(data.getData().getTimeList());
                } else {
                    mView.onGetTimeListSuccess(null);
                }
            }
        });
    }
}
