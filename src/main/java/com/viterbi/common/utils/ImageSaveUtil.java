package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves bitmaps as JPEG files in the app's storage. */
public final class ImageSaveUtil {
    private ImageSaveUtil() {
    }

    /**
     * Writes bitmap as fileName in the storage folder folder; scan tells the media scanner.
     * Returns the file's path, or null when there is no bitmap or the write fails.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String folder, String fileName, boolean scan) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        File file = new File(FileUtils.getStorageDir(context, folder), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        if (scan) {
            FileUtils.scanFile(context, file.getAbsolutePath());
        }
        return file.getAbsolutePath();
    }
}
