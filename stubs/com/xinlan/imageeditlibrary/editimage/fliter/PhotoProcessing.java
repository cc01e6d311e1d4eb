/*
 * Stand-in for com.xinlan.imageeditlibrary (image edit library), which no registry serves: the
 * called members in plain Java. filterPhoto applies one colour transform per filter index (0 is
 * the photo unchanged, as many as R.array.filters names); handleSmoothAndWhiteSkin smooths and
 * whitens in place.
 */
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public final class PhotoProcessing {
    /**
     * Colour matrices (4 rows by 5, as android.graphics.ColorMatrix: R, G, B, A rows; the fifth
     * column is an offset in 0..255), one per filter index. Index 0 is the identity.
     */
    private static final float[][] FILTERS = {
            // 0 original
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0},
            // 1 black and white
            {.299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, 0, 0, 0, 1, 0},
            // 2 sepia (old photo)
            {.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0},
            // 3 warm
            {1.1f, 0, 0, 0, 20, 0, 1.05f, 0, 0, 8, 0, 0, .85f, 0, -10, 0, 0, 0, 1, 0},
            // 4 cool
            {.85f, 0, 0, 0, -10, 0, 1.02f, 0, 0, 5, 0, 0, 1.15f, 0, 25, 0, 0, 0, 1, 0},
            // 5 negative
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0},
            // 6 bright
            {1.2f, 0, 0, 0, 30, 0, 1.2f, 0, 0, 30, 0, 0, 1.2f, 0, 30, 0, 0, 0, 1, 0},
            // 7 faded
            {.8f, .1f, .1f, 0, 30, .1f, .8f, .1f, 0, 30, .1f, .1f, .8f, 0, 30, 0, 0, 0, 1, 0},
            // 8 lime
            {.9f, 0, 0, 0, 0, 0, 1.2f, 0, 0, 15, 0, 0, .8f, 0, 0, 0, 0, 0, 1, 0},
            // 9 rose
            {1.2f, 0, 0, 0, 25, 0, .9f, 0, 0, 0, 0, 0, 1.05f, 0, 15, 0, 0, 0, 1, 0},
            // 10 vivid (saturation 1.6)
            {1.4822f, -.4288f, -.0534f, 0, 0, -.1278f, 1.1712f, -.0434f, 0, 0, -.1278f, -.4288f, 1.5566f, 0, 0, 0, 0, 0, 1, 0},
            // 11 high contrast
            {1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0},
    };

    private PhotoProcessing() {
    }

    /**
     * Applies filter number index to the bitmap and returns it: in place when the bitmap is
     * mutable, otherwise on a mutable copy. Index 0, or one out of range, leaves it unchanged.
     */
    public static Bitmap filterPhoto(Bitmap bitmap, int index) {
        if (bitmap == null || index <= 0 || index >= FILTERS.length) {
            return bitmap;
        }
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        float[] m = FILTERS[index];
        int w = out.getWidth(), h = out.getHeight();
        int[] px = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int a = c >>> 24, r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            px[i] = (a << 24) | (nr << 16) | (ng << 8) | nb;
        }
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Smooths (a box blur of radius about smooth, blended in by smooth / 10) and whitens (a
     * logarithmic lift of strength white) the mutable bitmap in place. 0 and 0 change nothing.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, float smooth, float white) {
        if (bitmap == null || (smooth <= 0 && white <= 0)) {
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        if (smooth > 0) {
            int radius = Math.max(1, Math.round(smooth));
            float mix = Math.min(1f, smooth / 10f);
            int[] blurred = boxBlur(px, w, h, radius);
            for (int i = 0; i < px.length; i++) {
                px[i] = blend(px[i], blurred[i], mix);
            }
        }
        if (white > 0) {
            double beta = 1 + white;
            int[] curve = new int[256];
            for (int v = 0; v < 256; v++) {
                curve[v] = clamp((float) (255 * Math.log(v / 255.0 * (beta - 1) + 1) / Math.log(beta)));
            }
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                px[i] = (c & 0xff000000) | (curve[(c >> 16) & 0xff] << 16) | (curve[(c >> 8) & 0xff] << 8) | curve[c & 0xff];
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int[] boxBlur(int[] px, int w, int h, int radius) {
        // summed-area table per channel, (w + 1) x (h + 1)
        long[][] sum = new long[3][(w + 1) * (h + 1)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                int i = (y + 1) * (w + 1) + x + 1;
                for (int k = 0; k < 3; k++) {
                    int v = (c >> (16 - 8 * k)) & 0xff;
                    sum[k][i] = v + sum[k][i - 1] + sum[k][i - w - 1] - sum[k][i - w - 2];
                }
            }
        }
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            int y0 = Math.max(0, y - radius), y1 = Math.min(h, y + radius + 1);
            for (int x = 0; x < w; x++) {
                int x0 = Math.max(0, x - radius), x1 = Math.min(w, x + radius + 1);
                int n = (y1 - y0) * (x1 - x0);
                int c = px[y * w + x] & 0xff000000;
                for (int k = 0; k < 3; k++) {
                    long s = sum[k][y1 * (w + 1) + x1] - sum[k][y0 * (w + 1) + x1]
                            - sum[k][y1 * (w + 1) + x0] + sum[k][y0 * (w + 1) + x0];
                    c |= (int) (s / n) << (16 - 8 * k);
                }
                out[y * w + x] = c;
            }
        }
        return out;
    }

    private static int blend(int a, int b, float t) {
        int r = Math.round(((a >> 16) & 0xff) * (1 - t) + ((b >> 16) & 0xff) * t);
        int g = Math.round(((a >> 8) & 0xff) * (1 - t) + ((b >> 8) & 0xff) * t);
        int bl = Math.round((a & 0xff) * (1 - t) + (b & 0xff) * t);
        return (a & 0xff000000) | (r << 16) | (g << 8) | bl;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
