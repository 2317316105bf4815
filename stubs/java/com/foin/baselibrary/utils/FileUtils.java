// Stand-in for the base library (com.foin.baselibrary): writes a bitmap into a folder as a JPEG file.
package com.foin.baselibrary.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtils {

    private FileUtils() {
    }

    /**
     * Saves the bitmap as a new JPEG in the folder (made when missing) and answers its path, or null on failure.
     */
    public static String saveBitmap2Sdcard(Bitmap bitmap, String dirPath) {
        if (bitmap == null || dirPath == null) {
            return null;
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
