/*
 * Bridges the busy-time fragment and TechModel: setBusyTime saves the time slots chosen for a
 * date, and selectBusyTime reloads the user's schedule. Both are keyed by the user id held in
 * UserUtils. setBusyTime opens a dialog and closes it only on failure, while selectBusyTime
 * dismisses it in finish. Calling selectBusyTime after a successful save therefore closes the
 * dialog left open by the save.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.tech.bean.ServiceDate;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.tech.fragment.BusyFragment;
import com.quarevo.tech.view.tech.model.TechModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusyPresenter {
    private final BusyFragment mView;
    private final TechModel techModel;

    public BusyPresenter(BusyFragment view){
        mView = view;
        techModel = new TechModel();
    }

    public void setBusyTime(String date, List<String> timeList, int position) {
        mView.showDialog();
        Map<String,String> params = new HashMap<>();
        params.put("date",date);
        // A null or empty list still sends the times key, as an empty string; otherwise the
        // entries are joined into one comma-separated string by StringUtils.addComma.
        if(timeList != null && timeList.size() > 0){
            params.put("times", StringUtils.addComma(timeList,false));
        }else{
            params.put("times","");
        }
        params.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        techModel.setBusyTime(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple baseDataSimple) {
                if(baseDataSimple.isSuccess()){
                    // position is passed through unchanged so the fragment can tell which item the
                    // save belongs to.
                    mView.onSetBusyTimeSuccess(position);
                }else{
                    mView.dismiss();
                    mView.showToast(baseDataSimple.getMessage());
                }
            }
        });
    }

    public void selectBusyTime(int position){
        Map<String,String> params = new HashMap<>();
        params.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));

        techModel.selectBusyTime(params, new ResponseCallback<BaseData<List<ServiceDate>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<ServiceDate>> listBaseData) {
                // The list may be null; it is forwarded as is, together with the caller's
                // position.
                mView.onGetServiceDateSuccess(listBaseData.getData(),position);
            }
        });
    }
}
