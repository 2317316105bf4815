/*
 * Places orders and runs payment for OrderConfirmActivity. createOrder submits the price
 * parameters and either hands the new order id to a callback or opens OrderPayActivity and closes
 * this screen. createPayUrl does the same open-and-close for a request map. payOrder picks a
 * channel by type: type 1 runs the Alipay SDK on a worker thread, whose result comes back through
 * mHandler to onGetPayStatus. Type 2 sends a WeChat PayReq, and type 3 reports success directly.
 * sendSmsCode sends a code and starts a resend countdown. Each request shows the activity's dialog
 * on start and dismisses it on finish.
 */
package com.quarevo.tech.view.saler.presenter;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.interces.TypeCallback;
import com.foin.baselibrary.utils.FCountDownTimer;
import com.foin.baselibrary.utils.WechatUtils;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.AliPayResult;
import com.quarevo.tech.bean.AlipayData;
import com.quarevo.tech.bean.OrderVo;
import com.quarevo.tech.bean.WeichatData;
import com.quarevo.tech.bean.WeichatPayInfo;
import com.quarevo.tech.databinding.SalerBalancePaySmsCodeDialogBinding;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.network.params.CalculatePriceParam;
import com.quarevo.tech.view.common.model.ServiceModel;
import com.quarevo.tech.view.common.model.UserModel;
import com.quarevo.tech.view.saler.activity.OrderConfirmActivity;
import com.quarevo.tech.view.saler.activity.OrderPayActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderConfirmPresenter {

    private final OrderConfirmActivity mView;
    private final ServiceModel serviceModel;
    private final UserModel userModel;

    /**
     * Tags the message posted by the Alipay worker thread; mHandler ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter. So the
     * result posted from the pay thread is handled there, not on the worker.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    mView.onGetPayStatus(TextUtils.equals(resultStatus, "9000"));
                    break;
                }
                default:
                    break;
            }
        }
    };

    public OrderConfirmPresenter(OrderConfirmActivity view) {
        mView = view;
        serviceModel = new ServiceModel();
        userModel = new UserModel();
    }

    /**
     * Passes a null callback, so success always takes the navigation path.
     */
    public void createOrder(CalculatePriceParam param, boolean isMeal) {
        createOrder(param, isMeal, null);
    }

    /**
     * With a callback, success only passes on the order id: no events are posted and the screen
     * stays open. On success getData() must not be null, since it is dereferenced without a check.
     */
    public void createOrder(CalculatePriceParam param, boolean isMeal, TypeCallback<Integer> callback) {
        serviceModel.createOrder(param, new ResponseCallback<BaseData<OrderVo>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<OrderVo> data) {
                if (data.isSuccess()) {
                    if (callback != null) {
                        callback.callback(data.getData().getOrderId());
                    } else {
                        // A null url gives a toast, and the user stays on this screen.
                        if (data.getData().getUrl() != null) {
                            // Both string events are posted on the default EventBus before the pay
                            // screen opens and this activity finishes.
                            EventBus.getDefault().post("event_finish_saler_place_order");
                            EventBus.getDefault().post("event_refresh_service_order");
                            // Passes the activity's orderMoney, the pay type from the parameters,
                            // and the isMeal flag.
                            OrderPayActivity.goIntent(mView, data.getData(), mView.orderMoney, param.getPayType(), isMeal);
                            mView.finish();
                        } else {
                            mView.showToast("生成支付二维码失败");
                        }
                    }
                } else {
                    // On failure the whole response is passed to showToast.
                    mView.showToast(data);
                }
            }
        });
    }

    /**
     * On success the send button is disabled for 60 s. It shows the seconds left once per second
     * (e.g. "剩余59S") and is re-enabled with its primary style and first label when the
     * countdown finishes.
     */
    public void sendSmsCode(SalerBalancePaySmsCodeDialogBinding dialogBinding, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        userModel.sendSmsCode(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple simple) {
                if (simple.isSuccess()) {
                    // The current label is captured before the countdown overwrites it, so the
                    // finish delegate can restore it.
                    CharSequence sendLabel = dialogBinding.send.getText();
                    dialogBinding.send.setEnabled(false);
                    dialogBinding.send.setBackgroundResource(R.drawable.solid_f3f3f3_corner_3_shape);
                    dialogBinding.send.setTextColor(Color.parseColor("#666666"));
                    // Integer division in the tick truncates, so 59999 ms left shows 59.
                    FCountDownTimer.getCountDownTimer()
                            .setMillisInFuture(60 * 1000)
                            .setCountDownInterval(1000)
                            .setFinishDelegate(() -> {
                                dialogBinding.send.setEnabled(true);
                                dialogBinding.send.setBackgroundResource(R.drawable.solid_primary_corner_3_shape);
                                dialogBinding.send.setTextColor(Color.WHITE);
                                dialogBinding.send.setText(sendLabel);
                            })
                            .setTickDelegate(millisLeft -> dialogBinding.send.setText("剩余" +
                                    millisLeft / 1000 + "S"))
                            .start();
                } else {
                    mView.showToast(simple);
                }
            }
        });
    }

    /**
     * A payType other than 1, 2 or 3 sends nothing and shows no dialog.
     */
    public void payOrder(int payType, Map<String, Object> map) {
        switch (payType) {
            case 1:
                serviceModel.payOrder(map, new ResponseCallback<BaseData<AlipayData>>() {
                    @Override
                    public void start() {
                        super.start();
                        mView.showDialog();
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        mView.dismiss();
                    }

                    @Override
                    public void onResponse(BaseData<AlipayData> data) {
                        // Alipay starts only with a successful response carrying a non-empty body.
                        if (data.isSuccess() && data.getData() != null && !TextUtils.isEmpty(data.getData().getBody())) {
                            alipay(data.getData().getBody());
                        } else {
                            mView.showToast("支付宝预订单生成失败");
                        }
                    }
                });
                break;
            case 2:
                serviceModel.payOrder(map, new ResponseCallback<BaseData<WeichatData>>() {
                    @Override
                    public void start() {
                        super.start();
                        mView.showDialog();
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        mView.dismiss();
                    }

                    @Override
                    public void onResponse(BaseData<WeichatData> data) {
                        // WeChat pay needs the sign map; without it a toast is shown and no
                        // request is sent.
                        if (data.isSuccess() && data.getData() != null && data.getData().getPaySignMap() != null) {
                            WeichatPayInfo info = data.getData().getPaySignMap();
                            wechatPay(info);
                        } else {
                            mView.showToast("微信预订单生成失败");
                        }
                    }
                });
                break;
            case 3:
                serviceModel.payOrder(map, new ResponseCallback<BaseDataSimple>() {
                    @Override
                    public void start() {
                        super.start();
                        mView.showDialog();
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        mView.dismiss();
                    }

                    @Override
                    public void onResponse(BaseDataSimple data) {
                        if (data.isSuccess()) {
                            // Type 3 calls onGetPayStatus(true) straight from the server response,
                            // with no third-party SDK involved.
                            mView.onGetPayStatus(true);
                        } else {
                            mView.showToast(data);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Copies the seven server-signed fields into a PayReq and sends it through the API built with
     * the wx_app_id string resource. The payment result is not handled in this class.
     */
    private void wechatPay(WeichatPayInfo info) {
        PayReq request = new PayReq();
        request.appId = info.getAppid();
        request.partnerId = info.getPartnerid();
        request.prepayId = info.getPrepayid();
        request.packageValue = info.getWpackage();
        request.nonceStr = info.getNoncestr();
        request.timeStamp = info.getTimestamp();
        request.sign = info.getSign();
        WechatUtils.getWechatApi(mView, mView.getString(R.string.wx_app_id)).sendReq(request);
    }

    private void alipay(String body) {
        // payV2 blocks until the Alipay flow ends, so it runs on a separate thread. The result map
        // is handed back through mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mView);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(body, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void createPayUrl(Map<String, String> map, boolean isMeal) {
        // The map must hold a numeric "payType"; a missing or non-numeric value throws
        // NumberFormatException before any request is sent.
        int payType = Integer.parseInt(map.get("payType"));
        serviceModel.createPayUrl(map, new ResponseCallback<BaseData<OrderVo>>() {

            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<OrderVo> data) {
                if (data.isSuccess()) {
                    // Unlike createOrder, no EventBus events are posted before opening the pay
                    // screen.
                    if (data.getData().getUrl() != null) {
                        OrderPayActivity.goIntent(mView, data.getData(), mView.orderMoney, payType, isMeal);
                        mView.finish();
                    } else {
                        mView.showToast("生成支付二维码失败");
                    }
                } else {
                    mView.showToast(data);
                }
            }
        });
    }
}
