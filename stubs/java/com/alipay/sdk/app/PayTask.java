// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): a billing stand-in with no Alipay app, so nothing is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /**
     * Alipay's result code for "the user left the payment without paying".
     */
    private static final String RESULT_USER_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Answers as Alipay does when the payer backs out: resultStatus 6001, empty result. Like the
     * real call it blocks, so it must not run on the main thread.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_USER_CANCELLED);
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
