/*
 * Stand-in for com.xiaopo.flying.sticker (StickerView library), which no registry serves: the
 * members the app calls. A FrameLayout that draws its stickers over its children; a drag moves
 * the touched sticker, the delete handle (top-left) removes it, the zoom handle (bottom-right)
 * scales and rotates it about its centre, and two taps within 200 ms are a double tap.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    static final long DOUBLE_TAP_MS = 200;
    private static final int NONE = 0, DRAG = 1, ZOOM_ROTATE = 2;

    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        /**
         * Nothing in this stub ever calls this, since it draws only the delete and zoom handles;
         * the library also has a flip handle at the top-right corner that mirrors the sticker and
         * reports it here.
         */
        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private final int touchSlop;
    private OnStickerOperationListener listener;
    private Sticker handlingSticker;
    private boolean showIcons = true;
    private int mode = NONE;
    private float downX, downY;
    private boolean moved;
    private Sticker lastTapped;
    private long lastTapTime;

    /**
     * Only the XML-inflation constructor exists here, whereas the library also has one that takes
     * just a Context, for building the view in code.
     */
    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        iconRadius = 12 * context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.WHITE);
        iconPaint.setColor(Color.GRAY);
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
        return this;
    }

    public StickerView setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
        return this;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /** Adds the sticker centred, scaled to fit half the view; waits for layout if needed. */
    public StickerView addSticker(@NonNull Sticker sticker) {
        if (isLaidOut()) {
            addStickerImmediately(sticker);
        } else {
            post(() -> addStickerImmediately(sticker));
        }
        return this;
    }

    private void addStickerImmediately(Sticker sticker) {
        Matrix m = sticker.getMatrix();
        m.reset();
        float scale = Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()) / 2f;
        if (scale <= 0) {
            scale = 1;
        }
        m.postScale(scale, scale);
        m.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        handlingSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /** Puts the sticker in place of the one being handled, keeping that one's placement. */
    public boolean replace(Sticker sticker) {
        if (handlingSticker == null || sticker == null) {
            return false;
        }
        int index = stickers.indexOf(handlingSticker);
        if (index < 0) {
            return false;
        }
        if (sticker != handlingSticker) {
            sticker.setMatrix(handlingSticker.getMatrix());
            stickers.set(index, sticker);
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    public boolean remove(Sticker sticker) {
        if (!stickers.remove(sticker)) {
            return false;
        }
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        if (listener != null) {
            listener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker s : stickers) {
            s.draw(canvas);
        }
        if (showIcons && handlingSticker != null) {
            float[] p = handlingSticker.getMappedPoints();
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[6], p[7], p[4], p[5], borderPaint);
            canvas.drawLine(p[4], p[5], p[0], p[1], borderPaint);
            // delete handle: a circle with a cross; zoom handle: a circle with a diagonal
            float r = iconRadius;
            canvas.drawCircle(p[0], p[1], r, iconPaint);
            canvas.drawLine(p[0] - r / 2, p[1] - r / 2, p[0] + r / 2, p[1] + r / 2, borderPaint);
            canvas.drawLine(p[0] - r / 2, p[1] + r / 2, p[0] + r / 2, p[1] - r / 2, borderPaint);
            canvas.drawCircle(p[6], p[7], r, iconPaint);
            canvas.drawLine(p[6] - r / 2, p[7] - r / 2, p[6] + r / 2, p[7] + r / 2, borderPaint);
        }
    }

    private boolean onIcon(float x, float y, float ix, float iy) {
        return Math.hypot(x - ix, y - iy) <= iconRadius * 1.5f;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private boolean hits(float x, float y) {
        if (showIcons && handlingSticker != null) {
            float[] p = handlingSticker.getMappedPoints();
            if (onIcon(x, y, p[0], p[1]) || onIcon(x, y, p[6], p[7])) {
                return true;
            }
        }
        return findSticker(x, y) != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN && hits(ev.getX(), ev.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(x, y);
            case MotionEvent.ACTION_MOVE:
                onMove(x, y);
                return true;
            case MotionEvent.ACTION_UP:
                onUp(x, y, event.getEventTime());
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
            default:
                // Second-finger events such as ACTION_POINTER_DOWN end up here and are ignored, so
                // a two-finger pinch neither scales nor rotates a sticker. In the library, a
                // second finger starts a pinch that zooms and rotates the handled sticker.
                return true;
        }
    }

    private boolean onDown(float x, float y) {
        downX = x;
        downY = y;
        moved = false;
        mode = NONE;
        if (showIcons && handlingSticker != null) {
            float[] p = handlingSticker.getMappedPoints();
            if (onIcon(x, y, p[0], p[1])) {
                remove(handlingSticker);
                return true;
            }
            if (onIcon(x, y, p[6], p[7])) {
                mode = ZOOM_ROTATE;
                downMatrix.set(handlingSticker.getMatrix());
                return true;
            }
        }
        Sticker touched = findSticker(x, y);
        if (touched == null) {
            handlingSticker = null;
            invalidate();
            return false;
        }
        handlingSticker = touched;
        mode = DRAG;
        downMatrix.set(touched.getMatrix());
        if (listener != null) {
            listener.onStickerTouchedDown(touched);
        }
        invalidate();
        return true;
    }

    private void onMove(float x, float y) {
        if (handlingSticker == null || mode == NONE) {
            return;
        }
        if (Math.hypot(x - downX, y - downY) > touchSlop) {
            moved = true;
        }
        Matrix m = new Matrix(downMatrix);
        if (mode == DRAG) {
            m.postTranslate(x - downX, y - downY);
        } else {
            handlingSticker.setMatrix(downMatrix);
            float[] c = handlingSticker.getMappedCenter();
            float d0 = (float) Math.hypot(downX - c[0], downY - c[1]);
            float d1 = (float) Math.hypot(x - c[0], y - c[1]);
            if (d0 > 0) {
                m.postScale(d1 / d0, d1 / d0, c[0], c[1]);
            }
            double a0 = Math.toDegrees(Math.atan2(downY - c[1], downX - c[0]));
            double a1 = Math.toDegrees(Math.atan2(y - c[1], x - c[0]));
            m.postRotate((float) (a1 - a0), c[0], c[1]);
        }
        handlingSticker.setMatrix(m);
        invalidate();
    }

    private void onUp(float x, float y, long time) {
        Sticker s = handlingSticker;
        int doneMode = mode;
        mode = NONE;
        if (s == null || doneMode == NONE) {
            return;
        }
        if (doneMode == ZOOM_ROTATE) {
            if (listener != null) {
                listener.onStickerZoomFinished(s);
            }
            return;
        }
        if (moved) {
            lastTapped = null;
            if (listener != null) {
                listener.onStickerDragFinished(s);
            }
            return;
        }
        if (listener != null) {
            listener.onStickerClicked(s);
        }
        if (lastTapped == s && time - lastTapTime <= DOUBLE_TAP_MS) {
            lastTapped = null;
            if (listener != null) {
                listener.onStickerDoubleTapped(s);
            }
        } else {
            lastTapped = s;
            lastTapTime = time;
        }
    }
}
