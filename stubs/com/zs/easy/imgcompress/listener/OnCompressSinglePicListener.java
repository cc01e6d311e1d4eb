/*
 * Stand-in for com.zs.easy.imgcompress (EasyImgCompress), which no registry serves.
 */
package com.zs.easy.imgcompress.listener;

import java.io.File;

/** Told on the main thread: onStart, then onSuccess with the compressed file or onError. */
public interface OnCompressSinglePicListener {
    void onStart();

    void onSuccess(File file);

    void onError(String error);
}
