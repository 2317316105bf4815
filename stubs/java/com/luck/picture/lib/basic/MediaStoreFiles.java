// Stand-in for PictureSelector v3 (com.luck.picture.lib): the media the device holds, read from its Pictures folder.
package com.luck.picture.lib.basic;

import android.os.Environment;

import com.luck.picture.lib.config.SelectMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class MediaStoreFiles {

    private MediaStoreFiles() {
    }

    /**
     * The files of the Pictures folder (and its sub-folders) that chooseMode offers, newest first.
     */
    static List<File> newestFirst(int chooseMode) {
        List<File> files = new ArrayList<>();
        // This stub walks only the public Pictures folder on disk, whereas PictureSelector queries
        // the MediaStore content provider for the device's media.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), chooseMode, files);
        Collections.sort(files, (a, b) -> {
            int byTime = Long.compare(b.lastModified(), a.lastModified());
            return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
        });
        return files;
    }

    private static void collect(File dir, int chooseMode, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, chooseMode, out);
                continue;
            }
            String mimeType = mimeTypeOf(child);
            if (mimeType.startsWith("image/")
                    || (chooseMode == SelectMimeType.ofAll() && isVideo(mimeType))) {
                out.add(child);
            }
        }
    }

    /**
     * Types here come from the file extension alone, while PictureSelector reads them from
     * MediaStore records.
     */
    static String mimeTypeOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "webp":
                return "image/webp";
            case "gif":
                return "image/gif";
            case "bmp":
                return "image/bmp";
            case "heic":
                return "image/heic";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "webm":
                return "video/webm";
            case "mkv":
                return "video/x-matroska";
            default:
                return "application/octet-stream";
        }
    }

    static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
