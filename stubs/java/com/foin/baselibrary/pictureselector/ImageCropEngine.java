// Stand-in for the base library (com.foin.baselibrary): PictureSelector's crop engine; a centred crop to the aspect ratio (none given: the whole image).
package com.foin.baselibrary.pictureselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageCropEngine implements CropFileEngine {

    private final int aspectX;
    private final int aspectY;

    /**
     * aspectX and aspectY above 0 fix the ratio (1, 1: square); -1, -1 leaves it free.
     */
    public ImageCropEngine(Context context, int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void onStartCrop(Context context, Uri srcUri, Uri destinationUri, OnKeyValueResultCallbackListener call) {
        call.onCallback(srcUri.toString(), crop(srcUri, destinationUri));
    }

    private String crop(Uri srcUri, Uri destinationUri) {
        String src = filePath(srcUri);
        String dest = filePath(destinationUri);
        if (src == null || dest == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                width = (int) ((long) height * aspectX / aspectY);
            } else {
                height = (int) ((long) width * aspectY / aspectX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        File out = new File(dest);
        File dir = out.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return null;
        }
        try (OutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private static String filePath(Uri uri) {
        return uri == null || !(uri.getScheme() == null || "file".equals(uri.getScheme())) ? null : uri.getPath();
    }
}
