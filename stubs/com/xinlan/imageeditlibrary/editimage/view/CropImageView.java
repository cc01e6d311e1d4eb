/*
 * Stand-in for com.xinlan.imageeditlibrary (image edit library), which no registry serves: the
 * crop box drawn over the image; it keeps inside the image's rectangle and moves with a drag.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final Paint shade = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;
    private boolean dragging;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(0x99000000);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3);
    }

    /** The image's rectangle on screen; the box covers all of it. */
    public void setCropRect(RectF rect) {
        if (rect == null) {
            return;
        }
        imageRect.set(rect);
        cropRect.set(rect);
        invalidate();
    }

    /**
     * The largest box of the ratio (width / height) centred in the image rectangle; a ratio of 0
     * or less gives the whole image.
     */
    public void setRatioCropRect(RectF rect, float ratio) {
        if (rect == null) {
            return;
        }
        imageRect.set(rect);
        if (ratio <= 0) {
            cropRect.set(rect);
        } else {
            float w = rect.width(), h = rect.height();
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
            float cx = rect.centerX(), cy = rect.centerY();
            cropRect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        }
        invalidate();
    }

    /** A copy of the box, in view coordinates. */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        int w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, cropRect.top, shade);
        canvas.drawRect(0, cropRect.bottom, w, h, shade);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, shade);
        canvas.drawRect(cropRect.right, cropRect.top, w, cropRect.bottom, shade);
        canvas.drawRect(cropRect, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = cropRect.contains(x, y);
                lastX = x;
                lastY = y;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveBy(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                return dragging;
            default:
                dragging = false;
                return true;
        }
    }

    /** Moves the box, stopping at the image's edges. */
    private void moveBy(float dx, float dy) {
        dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
        cropRect.offset(dx, dy);
        invalidate();
    }
}
