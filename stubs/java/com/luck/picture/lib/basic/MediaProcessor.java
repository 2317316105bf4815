// Stand-in for PictureSelector v3 (com.luck.picture.lib): crops then compresses new picks through the engines and delivers the result.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class MediaProcessor {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final CropFileEngine cropEngine;
    private final CompressFileEngine compressEngine;

    MediaProcessor(Activity activity, CropFileEngine cropEngine, CompressFileEngine compressEngine) {
        this.activity = activity;
        this.cropEngine = cropEngine;
        this.compressEngine = compressEngine;
    }

    /**
     * Crops and compresses each image of picked in turn (videos pass as they are), then hands
     * kept + picked to the listener on the main thread, or calls onCancel when both are empty.
     */
    void process(ArrayList<LocalMedia> kept, List<LocalMedia> picked, OnResultCallbackListener<LocalMedia> listener) {
        mainHandler.post(() -> next(kept, picked, 0, listener));
    }

    private void next(ArrayList<LocalMedia> result, List<LocalMedia> picked, int index,
                      OnResultCallbackListener<LocalMedia> listener) {
        if (index == picked.size()) {
            if (result.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onResult(result);
            }
            return;
        }
        LocalMedia media = picked.get(index);
        result.add(media);
        Runnable then = () -> mainHandler.post(() -> next(result, picked, index + 1, listener));
        if (MediaStoreFiles.isVideo(media.getMimeType())) {
            then.run();
            return;
        }
        crop(media, () -> compress(media, then));
    }

    private void crop(LocalMedia media, Runnable then) {
        if (cropEngine == null) {
            then.run();
            return;
        }
        File dir = new File(activity.getCacheDir(), "picture_crop");
        dir.mkdirs();
        File dest = new File(dir, "CROP_" + System.currentTimeMillis() + "_" + new File(media.getRealPath()).getName());
        Uri src = Uri.fromFile(new File(media.getRealPath()));
        cropEngine.onStartCrop(activity, src, Uri.fromFile(dest), (srcPath, resultPath) -> {
            if (resultPath != null && new File(resultPath).isFile()) {
                media.setCut(true);
                media.setCutPath(resultPath);
            }
            then.run();
        });
    }

    private void compress(LocalMedia media, Runnable then) {
        if (compressEngine == null) {
            then.run();
            return;
        }
        ArrayList<Uri> source = new ArrayList<>();
        source.add(Uri.fromFile(new File(media.isCut() ? media.getCutPath() : media.getRealPath())));
        compressEngine.onStartCompress(activity, source, (srcPath, resultPath) -> {
            if (resultPath != null && new File(resultPath).isFile()) {
                media.setCompressed(true);
                media.setCompressPath(resultPath);
            }
            then.run();
        });
    }
}
