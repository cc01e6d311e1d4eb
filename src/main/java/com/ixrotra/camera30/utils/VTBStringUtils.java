package com.ixrotra.camera30.utils;

import android.content.Context;
import android.media.MediaActionSound;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Texts of the permission prompts, the shutter sound and the path of a picked media file.
 */
public class VTBStringUtils {

    /** The note shown when a permission the feature needs is refused. */
    public static String getPersmissionsPrompt(Context context) {
        return appName(context) + "需要您授予以上权限才能使用该功能，您可以在“设置-应用-权限”中开启";
    }

    /**
     * The same note, naming the feature for a purpose the home tab passes (WATERMARK_CAMERA,
     * FILTER_CAMERA, MIRROR_CAMERA, MAGNIFYING_GLASS_CAMERA); another purpose gives the plain note.
     */
    public static String getPersmissionsPrompt(Context context, String purpose) {
        String feature;
        if ("WATERMARK_CAMERA".equals(purpose)) {
            feature = "水印相机";
        } else if ("FILTER_CAMERA".equals(purpose)) {
            feature = "滤镜相机";
        } else if ("MIRROR_CAMERA".equals(purpose)) {
            feature = "镜子";
        } else if ("MAGNIFYING_GLASS_CAMERA".equals(purpose)) {
            feature = "放大镜";
        } else {
            return getPersmissionsPrompt(context);
        }
        return appName(context) + "的" + feature + "需要使用相机权限，您可以在“设置-应用-权限”中开启";
    }

    private static String appName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    private static MediaActionSound shutterSound;

    /** Plays the camera's shutter sound (one player, loaded on first use and kept). */
    public static synchronized void playShutterSound(Context context) {
        if (shutterSound == null) {
            shutterSound = new MediaActionSound();
            shutterSound.load(MediaActionSound.SHUTTER_CLICK);
        }
        shutterSound.play(MediaActionSound.SHUTTER_CLICK);
    }

    /**
     * The file a picked item stands for: its real path on the device, else the path the picker
     * makes available (its compressed, cropped or sandbox copy, or its content path).
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String real = media.getRealPath();
        return TextUtils.isEmpty(real) ? media.getAvailablePath() : real;
    }
}
