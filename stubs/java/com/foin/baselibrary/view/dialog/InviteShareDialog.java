// Stand-in for the base library (com.foin.baselibrary): a bottom sheet that answers 1 for a WeChat chat, 2 for moments.
package com.foin.baselibrary.view.dialog;

import android.content.Context;

import com.foin.baselibrary.R;
import com.foin.baselibrary.interces.TypeCallback;

public class InviteShareDialog {

    private InviteShareDialog() {
    }

    public static void build(Context context, TypeCallback<Integer> callback) {
        Dialogs.twoChoices(context, R.layout.baselib_invite_share_dialog, R.id.baselib_share_friend, R.id.baselib_share_moments, callback);
    }
}
