// Stand-in for the base library (com.foin.baselibrary): the WeChat API registered for the app id.
package com.foin.baselibrary.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatUtils {

    private WechatUtils() {
    }

    public static IWXAPI getWechatApi(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
        return api;
    }
}
