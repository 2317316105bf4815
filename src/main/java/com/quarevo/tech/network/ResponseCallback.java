/*
 * Base JSON callback that supplies the stored token and user id. On an invalid-token response it
 * hides the loading dialog, logs the user out and shows a dialog on the current activity.
 */
package com.quarevo.tech.network;

import com.foin.baselibrary.network.JsonCallback;
import com.foin.baselibrary.utils.AppManager;
import com.foin.baselibrary.view.dialog.LoadingDialog;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.dialog.TokenInvalidDialog;

public abstract class ResponseCallback<T> extends JsonCallback<T> {

    public ResponseCallback() {
        // The token and id are read once, at construction, so a callback built before login or
        // logout keeps the values from that moment.
        super(UserUtils.getInstance().getToken(), UserUtils.getInstance().getUserId());
    }

    public ResponseCallback(String token, long userId) {
        super(token, userId);
    }

    @Override
    public void onTokenInvalid() {
        LoadingDialog.dismiss();
        UserUtils.getInstance().logout();
        TokenInvalidDialog.build(AppManager.currentActivity());
    }
}
