/*
 * Receives the payment result that WeChat returns to the app and forwards it on EventBus. The SDK
 * handler is created with the app id from resources. handleIntent, on the launching intent or a
 * new one, calls back onReq or onResp, and the screen closes when the intent is not handled.
 */
package com.quarevo.tech.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarevo.tech.R;
import com.quarevo.tech.event.EventWechatPayResult;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback for payments: the result is posted as EventWechatPayResult with its errCode
 * (0 paid, -1 failed, -2 cancelled), then the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest intent when this instance is reused
        // for a new result.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are posted; any other response type just closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new EventWechatPayResult(resp.errCode));
        }
        finish();
    }
}
