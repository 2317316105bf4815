/*
 * Loads what the withdrawal screen needs and submits withdrawals. selectWithdrawConfig fetches the
 * "cash_config" dictionary, picks its type-2 entry for the view, and then chains into
 * selectWithdrawAccount. Both loads therefore share one dialog, opened when the config request
 * starts and dismissed when the account request finishes. withdraw posts the application through
 * WithdrawModel; on success it broadcasts EVENT_WITHDRAW_APPLY_SUCCESS and closes the
 * WithdrawActivity.
 */
package com.quarevo.tech.view.common.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.quarevo.tech.bean.SystemDict;
import com.quarevo.tech.bean.WithdrawAccount;
import com.quarevo.tech.event.EventName;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.activity.WithdrawActivity;
import com.quarevo.tech.view.common.model.SystemModel;
import com.quarevo.tech.view.tech.model.WithdrawModel;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WithdrawPresenter {

    private final WithdrawActivity mView;
    private final SystemModel systemModel;
    private final WithdrawModel withdrawModel;

    public WithdrawPresenter(WithdrawActivity mView) {

        this.mView = mView;

        systemModel = new SystemModel();

        withdrawModel = new WithdrawModel();
    }

    /**
     * 获取提现配置
     */
    public void selectWithdrawConfig() {

        // Config and account load as one chain. The dialog opens in this start() and closes only
        // in the account request's finish(); this finish() goes on to the account if no response came.
        systemModel.selectSystemDict("cash_config", new ResponseCallback<BaseData<List<SystemDict>>>() {

            // Set as soon as onResponse runs; finish() checks it so that setWithdrawConfig is not
            // called a second time when onResponse has already done so.
            private boolean mResponded;

            @Override
            public void finish() {

                super.finish();

                if (!mResponded) {

                    setWithdrawConfig(null);
                }
            }

            @Override
            public void start() {

                super.start();

                mView.showDialog();
            }

            @Override
            public void onResponse(BaseData<List<SystemDict>> response) {

                mResponded = true;

                if (response.getData() != null) {

                    // Scans in list order and takes the first entry whose type is 2; for types [1,
                    // 2, 2] it picks index 1 and returns, so the later match is ignored.
                    for (int i = 0; i < response.getData().size(); i++) {

                        if (response.getData().get(i).getType() == 2) {

                            setWithdrawConfig(response.getData().get(i));

                            return;
                        }
                    }
                }

                // Reached when data is null or no entry has type 2, so the view is still told and
                // the account load still starts.
                setWithdrawConfig(null);
            }

            // Hands the config to the view, which receives null when none was found, and then
            // starts the account request that will close the shared dialog.
            private void setWithdrawConfig(SystemDict value) {

                mView.onGetWithdrawConfigSuccess(value);

                selectWithdrawAccount();
            }
        });

    }

    /**
     * 获取提现账号
     */
    public void selectWithdrawAccount() {

        // There is no start() override, so this request opens no dialog of its own; after the
        // config step it relies on the dialog already shown, and its finish() dismisses it.
        withdrawModel.selectWithdrawAccount(new ResponseCallback<BaseData<WithdrawAccount>>() {

            @Override
            public void finish() {

                super.finish();

                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<WithdrawAccount> response) {

                // The data goes to the view without checking isSuccess, so the view may receive
                // null.
                mView.onGetWithdrawAccountSuccess(response.getData());
            }
        });
    }

    /**
     * 提现申请
     */
    public void withdraw(Map<String, Object> params) {

        withdrawModel.withdraw(params, new ResponseCallback<BaseDataSimple>() {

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
            public void onResponse(BaseDataSimple response) {

                if (response.isSuccess()) {

                    mView.showToast("提现申请成功");

                    // The balance screen, the withdrawal records and MyFragment refresh on this
                    // event after a withdrawal.
                    EventBus.getDefault().post(EventName.EVENT_WITHDRAW_APPLY_SUCCESS);

                    // The screen closes only after a successful application; a failure leaves it
                    // open with the server's message.
                    mView.finish();
                } else {

                    mView.showToast(response);
                }
            }
        });
    }

}
