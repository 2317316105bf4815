/*
 * Fetches a page of system notices by passing the endpoint and the caller's map to
 * ParamsUtils.appParams and posting to the result, with the reply handed to the callback.
 */
package com.quarevo.tech.view.common.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.tech.utils.ParamsUtils;

import java.util.Map;

public class MessageModel {

    public void selectSystemMessage(Map<String, String> map, Callback callback) {
        OkGo.post(ParamsUtils.appParams("https://api.app.example/work-api/work/api/notice/page", map))
                .execute(callback);
    }

}
