/*
 * Holds app-wide paths built from the external storage root, plus the mutable static flag
 * isVerify.
 */
package com.quarevo.tech.constant;

import android.os.Environment;

public class Constant {

    public static final String FILE_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String FILE_APPLICATION = FILE_ROOT + "/轻洁到家/";

    public static boolean isVerify = false;
}
