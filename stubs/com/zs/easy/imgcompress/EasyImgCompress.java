/*
 * Stand-in for com.zs.easy.imgcompress (EasyImgCompress), which no registry serves: compresses
 * one picture on a worker thread (down-sampled to at most maxPx on its longer side, re-encoded
 * as JPEG until it is at most maxSize KB) into the cache folder; callbacks on the main thread.
 */
package com.zs.easy.imgcompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses one picture file: start calls onStart on the calling thread, runs compress on one
 * shared daemon worker and posts onSuccess or onError to the main looper. The decode sample size
 * doubles while the longer side stays at least maxPx (4000 px, maxPx 1200: sample 2, decoded 2000,
 * scaled to 1200); JPEG quality then drops by 10 from 90 until the bytes fit maxSize KB or quality
 * reaches 10.
 */
public final class EasyImgCompress {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "EasyImgCompress");
        t.setDaemon(true);
        return t;
    });

    private EasyImgCompress() {
    }

    public static SinglePicBuilder withSinglePic(Context context, String path) {
        return new SinglePicBuilder(context, path);
    }

    public static final class SinglePicBuilder {
        private final Context context;
        private final String path;
        private int maxPx = 1200;
        private int maxSizeKb = 200;
        private OnCompressSinglePicListener listener;

        SinglePicBuilder(Context context, String path) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.path = path;
        }

        /** The longest side of the result, in pixels. */
        public SinglePicBuilder maxPx(int maxPx) {
            this.maxPx = maxPx;
            return this;
        }

        /** The largest size of the result, in KB. */
        public SinglePicBuilder maxSize(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        public SinglePicBuilder setOnCompressSinglePicListener(OnCompressSinglePicListener listener) {
            this.listener = listener;
            return this;
        }

        public void start() {
            Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) {
                listener.onStart();
            }
            WORKER.execute(() -> {
                try {
                    File out = compress();
                    main.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(out);
                        }
                    });
                } catch (Exception e) {
                    String msg = e.getMessage() != null ? e.getMessage() : e.toString();
                    main.post(() -> {
                        if (listener != null) {
                            listener.onError(msg);
                        }
                    });
                }
            });
        }

        File compress() throws IOException {
            if (path == null || !new File(path).isFile()) {
                throw new IOException("no picture at " + path);
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int longest = Math.max(bounds.outWidth, bounds.outHeight);
            if (longest <= 0) {
                throw new IOException("not a picture: " + path);
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            while (longest / (opts.inSampleSize * 2) >= maxPx) {
                opts.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (side > maxPx) {
                float scale = maxPx / (float) side;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            while (bytes.size() > maxSizeKb * 1024L && quality > 10) {
                quality -= 10;
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            }
            File dir = new File(context.getCacheDir(), "easy_img_compress");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName().replaceAll("\\.[^.]*$", "") + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bytes.writeTo(fos);
            }
            return out;
        }
    }
}
