/*
 * Fills the technician's profile page through a three-step chain in which each request starts only
 * when the previous response arrives: profile, then joined shops, then work statistics. Results
 * are written both into fields on the fragment (loginInfo, merchantList) and straight into its
 * view binding. The avatar, user name and audit status are also cached in the UserUtils singleton.
 * Only the final statistics request dismisses the fragment's dialog, in its finish. Service-time
 * updates are handled separately: they show and dismiss their own dialog and broadcast a refresh
 * event on success.
 */
package com.quarevo.tech.view.tech.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.tech.App;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.LoginInfo;
import com.quarevo.tech.bean.MerchantDetail;
import com.quarevo.tech.bean.WorkerSum;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.model.UserModel;
import com.quarevo.tech.view.tech.fragment.MyFragment;
import com.quarevo.tech.view.tech.model.TechModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyPresenter {

    /**
     * The fragment whose public fields and binding every callback reads and writes directly.
     */
    private final MyFragment mView;
    private final UserModel userModel;
    private final TechModel techModel;


    public MyPresenter(MyFragment mView) {
        this.mView = mView;
        this.userModel = new UserModel();
        this.techModel = new TechModel();
    }

    /**
     * Entry point of the chain; selectShopList and then selectWorkerSum follow from its response.
     */
    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<LoginInfo>>() {
            @Override
            public void onResponse(BaseData<LoginInfo> response) {
                // Assigned before the null check, so a response without data leaves loginInfo null
                // on the fragment.
                mView.loginInfo = response.getData();
                // Whether or not data is present, the shop list is still requested below with the
                // same, possibly null, LoginInfo.
                if (response.getData() != null) {
                    UserUtils.getInstance().setAvatar(response.getData().getAvatar());
                    UserUtils.getInstance().setUserName(response.getData().getUserName());
                    UserUtils.getInstance().setAuditStatus(response.getData().getAuditStatus());

                    Glide.with(App.getApp()).load(response.getData().getAvatar())
                            .placeholder(R.mipmap.ic_work_card_default)
                            .into(mView.binding.avatar);
                    // An empty or null user name falls back to a fixed placeholder name.
                    mView.binding.userName.setText(TextUtils.isEmpty(response.getData().getUserName()) ?
                            "示例技师" : response.getData().getUserName());

                    // Each audit status value sets the badge background, icon visibility, label
                    // and text colour together. Only value 1 shows the icon and uses the primary
                    // colour. A value outside the four cases leaves the badge as it was.
                    switch (response.getData().getAuditStatus()) {
                        case 0:
                            mView.binding.verifyView.setBackgroundResource(R.drawable.my_verify_status_uncomplete);
                            mView.binding.verifyIcon.setVisibility(View.GONE);
                            mView.binding.verifyText.setText("审核中");
                            mView.binding.verifyText.setTextColor(ContextCompat.getColor(mView.mActivity, R.color.white));
                            break;
                        case 1:
                            mView.binding.verifyView.setBackgroundResource(R.drawable.my_verify_status_complete);
                            mView.binding.verifyIcon.setVisibility(View.VISIBLE);
                            mView.binding.verifyText.setText("完成");
                            mView.binding.verifyText.setTextColor(ContextCompat.getColor(mView.mActivity, R.color.colorPrimary));
                            break;
                        case 2:
                            mView.binding.verifyView.setBackgroundResource(R.drawable.my_verify_status_uncomplete);
                            mView.binding.verifyIcon.setVisibility(View.GONE);
                            mView.binding.verifyText.setText("未通过");
                            mView.binding.verifyText.setTextColor(ContextCompat.getColor(mView.mActivity, R.color.white));
                            break;
                        case -1:
                            mView.binding.verifyView.setBackgroundResource(R.drawable.my_verify_status_uncomplete);
                            mView.binding.verifyIcon.setVisibility(View.GONE);
                            mView.binding.verifyText.setText("去完成");
                            mView.binding.verifyText.setTextColor(ContextCompat.getColor(mView.mActivity, R.color.white));
                            break;
                    }

                    mView.binding.income.setText("累计收入：¥" + response.getData().getTotalBalance());
                    // Both dates must be present; otherwise the field is cleared so a range from
                    // an earlier load is not left on screen.
                    if (response.getData().getStartDate() != null && response.getData().getEndDate() != null) {
                        mView.binding.serviceTime.setText(response.getData().getStartDate() + "~" + response.getData().getEndDate());
                    } else {
                        mView.binding.serviceTime.setText(null);
                    }
                }

                // 请求商家信息
                selectShopList(response.getData());
            }
        });
    }

    /**
     * Receives the profile from the previous step so visibility can depend on both the shop list
     * and the audit status.
     */
    private void selectShopList(LoginInfo userinfo) {
        userModel.selectShopList(new ResponseCallback<BaseData<List<MerchantDetail>>>() {
            @Override
            public void onResponse(BaseData<List<MerchantDetail>> response) {
                mView.merchantList = response.getData();
                if (ListUtils.isListNotEmpty(mView.merchantList)) {
                    // memberView is hidden only when at least one shop exists and the audit status
                    // is 1. For example, status 0 with two shops keeps it visible, and a null
                    // profile always keeps it visible.
                    if (userinfo != null && userinfo.getAuditStatus() == 1) {
                        // 技师已审核并且有入驻商家
                        mView.binding.memberView.setVisibility(View.GONE);
                    } else {
                        mView.binding.memberView.setVisibility(View.VISIBLE);
                    }
                } else {
                    mView.binding.memberView.setVisibility(View.VISIBLE);
                }

                if (ListUtils.isListNotEmpty(mView.merchantList)) {
                    mView.binding.shopStatesView.setBackgroundResource(R.drawable.my_verify_status_complete);
                    mView.binding.shopStatesIcon.setVisibility(View.VISIBLE);
                    mView.binding.shopStatesText.setText("完成");
                    mView.binding.shopStatesText.setTextColor(ContextCompat.getColor(mView.mActivity, R.color.colorPrimary));

                    // With shops A, B and C, the label becomes the prefix plus "A" plus the "more
                    // shops" suffix, and the count reads "3" followed by the shops unit. With a
                    // single shop, the suffix is omitted.
                    StringBuilder sb = new StringBuilder();
                    sb.append("商家：").append(mView.merchantList.get(0).getShopName());
                    if(mView.merchantList.size() > 1){
                        sb.append("等商家");
                    }
                    mView.binding.tvUserState.setText(sb);
                    mView.binding.shopStates.setText(mView.merchantList.size() + "家商家");
                } else {
                    mView.binding.shopStatesView.setBackgroundResource(R.drawable.my_verify_status_uncomplete);
                    mView.binding.shopStatesIcon.setVisibility(View.GONE);
                    mView.binding.shopStatesText.setText("去完成");
                    mView.binding.shopStatesText.setTextColor(ContextCompat.getColor(mView.mActivity, R.color.white));
                    // Cleared so text from an earlier non-empty load does not remain.
                    mView.binding.tvUserState.setText(null);
                    mView.binding.shopStates.setText(null);
                }
                // Runs after the shop UI is updated, so it is always the last step of the chain.
                selectWorkerSum();
            }
        });
    }

    /**
     * Public, so it can also run alone; its finish dismisses the dialog whether or not the
     * response succeeded.
     */
    public void selectWorkerSum() {
        techModel.selectWorkSum(new ResponseCallback<BaseData<WorkerSum>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<WorkerSum> response) {
                WorkerSum sum = response.getData();
                if (sum != null) {
                    // Counts are converted with String.valueOf, while the two rates are shown
                    // exactly as the returned strings.
                    mView.binding.tvGuanzhu.setText(String.valueOf(sum.getFollow()));
                    mView.binding.tvDan.setText(String.valueOf(sum.getSuccessOrder()));
                    mView.binding.tvBack.setText(sum.getReturnRate());
                    mView.binding.tvGood.setText(sum.getGoodRate());
                }

            }
        });
    }

    /**
     * Sends the new start and end dates. The dialog is shown on start and dismissed on finish, so
     * it closes even on failure.
     */
    public void techUpdateServiceTime(String startDate, String endDate) {
        userModel.techUpdateServiceTime(startDate, endDate, new ResponseCallback<BaseDataSimple>() {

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
            public void onResponse(BaseDataSimple baseDataSimple) {
                if (baseDataSimple.isSuccess()) {
                    mView.showToast("修改成功");
                    // Posts a plain String event; only subscribers that accept a String and check
                    // this exact value will refresh.
                    EventBus.getDefault().post("event_refresh_busy_time");
                } else {
                    // On failure, the toast shows the server's response object rather than a fixed
                    // message.
                    mView.showToast(baseDataSimple);
                }
            }
        });
    }
}
