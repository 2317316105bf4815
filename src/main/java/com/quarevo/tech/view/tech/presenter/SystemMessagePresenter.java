/*
 * Requests one page of system messages for the logged-in worker through MessageModel and passes
 * the returned list to SystemMessageActivity. The caller supplies the page number, while the page
 * size and worker id are filled in here.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.tech.bean.SystemMessage;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.model.MessageModel;
import com.quarevo.tech.view.tech.activity.SystemMessageActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemMessagePresenter {

    private final SystemMessageActivity mView;
    private final MessageModel messageModel;

    public SystemMessagePresenter(SystemMessageActivity mView) {
        this.mView = mView;
        this.messageModel = new MessageModel();
    }

    public void selectSystemMessage(int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        // Page size is fixed at 20 messages per request, whatever page number the caller passes.
        params.put("pageSize", String.valueOf(20));
        params.put("workId", String.valueOf(UserUtils.getInstance().getUserId()));
        messageModel.selectSystemMessage(params, new ResponseCallback<BaseData<List<SystemMessage>>>() {
            @Override
            public void onResponse(BaseData<List<SystemMessage>> response) {
                // The data is forwarded without a success or null check.
                mView.onGetSystemMessageSuccess(response.getData());
            }
        });
    }
}
