// Stand-in for the base library (com.foin.baselibrary): a bottom sheet that answers 1 for the album, 2 for the camera.
package com.foin.baselibrary.view.dialog;

import android.content.Context;

import com.foin.baselibrary.R;
import com.foin.baselibrary.interces.TypeCallback;

public class ChooseImageDialog {

    private ChooseImageDialog() {
    }

    public static void build(Context context, TypeCallback<Integer> callback) {
        Dialogs.twoChoices(context, R.layout.baselib_choose_image_dialog, R.id.baselib_choose_album, R.id.baselib_choose_camera, callback);
    }
}
