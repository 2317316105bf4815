/*
 * Loads a verify-status record through SystemModel for the welcome screen, sets the global
 * Constant.isVerify from its remark, and then lets the caller continue. The callback receives true
 * whenever a response arrives, whether or not it carried data, so the flag never holds the caller
 * back.
 */
package com.quarevo.tech.view.common.presenter;

import android.text.TextUtils;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.interces.TypeCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarevo.tech.bean.VerifyStatus;
import com.quarevo.tech.bean.VerifyStatusData;
import com.quarevo.tech.constant.Constant;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.activity.WelcomeActivity;
import com.quarevo.tech.view.common.model.SystemModel;

public class WelcomePresenter {

    private final WelcomeActivity mView;
    private final SystemModel systemModel;

    public WelcomePresenter(WelcomeActivity mView) {

        this.mView = mView;

        systemModel = new SystemModel();
    }

    public void selectVerifyStatus(TypeCallback<Boolean> call) {

        systemModel.selectVerifyStatus(new ResponseCallback<BaseData<VerifyStatusData>>() {

            @Override
            public void onResponse(BaseData<VerifyStatusData> response) {

                if (response.getData() != null) {

                    // An empty or null remark leaves Constant.isVerify at its current value;
                    // otherwise the remark is parsed as a VerifyStatus, and isVerify becomes true
                    // only when its android value is 1.
                    if (!TextUtils.isEmpty(response.getData().getRemark())) {

                        // The remark holds the JSON body without its outer braces
                        Constant.isVerify = ((VerifyStatus) new Gson().fromJson("{" + response.getData().getRemark() + "}", new TypeToken<VerifyStatus>() {

                        }.getType())).getAndroid() == 1;
                    }

                }

                // Runs for every response with or without data and always passes true; a null
                // callback is simply skipped.
                if (call != null) {

                    call.callback(true);
                }
            }
        });
    }
}
