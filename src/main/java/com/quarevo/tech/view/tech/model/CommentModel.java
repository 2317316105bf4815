/*
 * Wraps four comment endpoints of the work API as POST calls. Each method merges the caller's map
 * into the request URL through ParamsUtils.appParams and passes the OkGo request straight to the
 * given callback. Parsing the response, threading and any check on which keys are present are left
 * to the caller and its callback, since nothing here adds or validates parameters.
 */
package com.quarevo.tech.view.tech.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.tech.utils.ParamsUtils;

import java.util.Map;

public class CommentModel {
    public void selectComment(Map<String,String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.workservice.example/work-api/work/api/comment/page",params))
                .execute(callback);
    }

    public void supportComment(Map<String,String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.workservice.example/work-api/work/api/comment/like",params))
                .execute(callback);
    }

    public void selectCommentSum(Map<String,String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.workservice.example/work-api/work/api/comment/sum",params))
                .execute(callback);
    }

    public void commentReply(Map<String,String> params, Callback callback){
        OkGo.post(ParamsUtils.appParams("https://api.workservice.example/work-api/work/api/comment/comment",params))
                .execute(callback);
    }
}
