package com.ixrotra.camera30.utils;

import android.graphics.Bitmap;

/**
 * Brightness, saturation and contrast of one photo, each held as a 0..255 progress with 127
 * neutral. handleImage renders the original with all three.
 */
public class PhotoEnhance {
    private static final float NEUTRAL = 127f;

    private final Bitmap bitmap;
    private float brightness = NEUTRAL;
    private float saturation = NEUTRAL;
    private float contrast = NEUTRAL;

    public PhotoEnhance(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public synchronized float getBrightness() {
        return brightness;
    }

    public synchronized void setBrightness(int progress) {
        brightness = clampProgress(progress);
    }

    public synchronized float getSaturation() {
        return saturation;
    }

    public synchronized void setSaturation(int progress) {
        saturation = clampProgress(progress);
    }

    public synchronized float getContrast() {
        return contrast;
    }

    public synchronized void setContrast(int progress) {
        contrast = clampProgress(progress);
    }

    /**
     * A new bitmap: the original with saturation, then contrast, then brightness applied. type
     * names the setting just changed (0 saturation, 1 brightness, 2 contrast); all three are
     * always applied, so the result never depends on the order of edits.
     */
    public synchronized Bitmap handleImage(int type) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        float s = saturation / NEUTRAL;            // 0 grey .. 1 as is .. 2
        float c = contrast / NEUTRAL;              // 0 flat grey .. 1 as is .. 2
        float offset = brightness - NEUTRAL;       // -127 .. +128 added to each channel
        float lr = 0.213f * (1 - s), lg = 0.715f * (1 - s), lb = 0.072f * (1 - s);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            float nr = (lr + s) * r + lg * g + lb * b;
            float ng = lr * r + (lg + s) * g + lb * b;
            float nb = lr * r + lg * g + (lb + s) * b;
            nr = (nr - 128) * c + 128 + offset;
            ng = (ng - 128) * c + 128 + offset;
            nb = (nb - 128) * c + 128 + offset;
            px[i] = (p & 0xff000000) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static float clampProgress(int progress) {
        return Math.max(0, Math.min(255, progress));
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
